/*
 * Pairs a method name with its GetBMXUserAPIParams; GetBMXUserAPIRequest embeds it.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetBMXUserAPIMethod(
    val name: String,
    val params: GetBMXUserAPIParams
)
