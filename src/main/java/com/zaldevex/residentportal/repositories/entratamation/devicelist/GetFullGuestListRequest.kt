/*
 * Holds the five values sent to get the full guest list; none may be null, and being a data class
 * it compares by value.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.network.entratamation.Auth

data class GetFullGuestListRequest(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: GetFullGuestListMethod,
    val requestId: String
)
