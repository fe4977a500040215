/*
 * Pairs a requestId with its result and error; none may be null, so the error must always be
 * present.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetNewDeviceListResponse(
    val error: GetDeviceListError,
    val requestId: String,
    val result: GetNewDeviceListResult
)
