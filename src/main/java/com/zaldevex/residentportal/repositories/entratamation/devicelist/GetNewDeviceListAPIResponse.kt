/*
 * Adds one level of nesting around a GetNewDeviceListResponse and carries no other data.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetNewDeviceListAPIResponse constructor(
    val response: GetNewDeviceListResponse
)
