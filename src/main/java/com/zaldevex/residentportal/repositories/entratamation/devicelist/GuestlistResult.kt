/*
 * Pairs a resident token string with a guest list response.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GuestlistResult(
    val residentToken: String,
    val guest_list: GuestlistWithSettingsResponse
)
