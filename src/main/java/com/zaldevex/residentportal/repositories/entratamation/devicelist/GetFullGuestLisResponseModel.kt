/*
 * Wraps a GetFullGuestListResponse as the single field of an outer envelope.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetFullGuestLisResponseModel(
    val response: GetFullGuestListResponse
)
