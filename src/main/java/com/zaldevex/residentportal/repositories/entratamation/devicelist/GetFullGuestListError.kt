/*
 * Pairs a numeric code with its message for guest list error reporting.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetFullGuestListError(
    val code: Int,
    val message: String
)
