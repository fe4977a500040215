/*
 * Wraps a GetDeviceListResponse as the single field of an outer envelope.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetDeviceListAPIResponse(
    val response: GetDeviceListResponse
)
