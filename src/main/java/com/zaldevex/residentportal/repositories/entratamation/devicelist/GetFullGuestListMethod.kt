/*
 * Couples a method name with its GetFullGuestListParams to describe one guest list call.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetFullGuestListMethod(
    val name: String,
    val params: GetFullGuestListParams
)
