/*
 * Of these response fields only error may be null; code, requestId and result are always required.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetFullGuestListResponse constructor(
    val code: Int,
    val requestId: String,
    val result: GuestlistResult,
    val error:GetFullGuestListError?
)
