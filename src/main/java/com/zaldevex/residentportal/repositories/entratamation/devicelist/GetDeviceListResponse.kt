/*
 * Combines an error, a request id and the device list result; none is nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetDeviceListResponse(
    val error: GetDeviceListError,
    val requestId: String,
    val result: GetDeviceListResult
)
