/*
 * Holds a nickname-update reply's code and request id, plus nullable result and error objects.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class UpdateDeviceNickNameResponse(
    val code: Int,
    val requestId: String,
    val result: UpdateDeviceNickNameResult?,
    val error: UpdateDeviceNickNameError?
)
