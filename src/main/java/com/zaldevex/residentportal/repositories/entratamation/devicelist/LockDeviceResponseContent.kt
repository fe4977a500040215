/*
 * Groups a request id, status code, result and error, all non-null.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class LockDeviceResponseContent(
    val requestId: String,
    val code: Int,
    val result: LockDeviceResponseResult,
    val error: LockDeviceError
)
