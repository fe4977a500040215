/*
 * Joins an error, a request id and a device list result, all declared non-nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SmartAmenityGetDeviceListResponse(
    val error: GetDeviceListError ,
    val requestId: String ,
    val result: SmartAmenityDeviceListResult
)
