/*
 * Fan-state reply with status code and request id; result and error are nullable, so either may be
 * absent.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinaryFanStateResponse(
    val code: Int,
    val requestId: String,
    val result:SetBinaryFanStateResult?,
    val error:SetBinaryFanStateError?
)
