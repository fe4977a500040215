/*
 * Wraps one SmartAmenityGetDeviceListResponse in a read-only response property, adding nothing
 * else.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SmartAmenityGetDeviceListAPIResponse(
    val response: SmartAmenityGetDeviceListResponse
)
