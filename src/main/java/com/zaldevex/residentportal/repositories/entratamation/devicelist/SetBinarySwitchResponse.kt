/*
 * Switch reply with a non-null error, a request id and a reassignable result.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinarySwitchResponse(
    val error: SetBinarySwitchStateError,
    val requestId: String,
    var result: SetBinarySwitchStateResult
)
