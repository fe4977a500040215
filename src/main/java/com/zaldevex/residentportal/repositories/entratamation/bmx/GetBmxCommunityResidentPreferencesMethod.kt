/*
 * Pairs a method name with an untyped params object in a data class.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class GetBmxCommunityResidentPreferencesMethod(
    val name: String, val params: Any
)
