/*
 * Pairs a method name with its params inside the request.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class InsertElnorelUserMethod(
    val name: String,
    val params: InsertElnorelUserParams
)
