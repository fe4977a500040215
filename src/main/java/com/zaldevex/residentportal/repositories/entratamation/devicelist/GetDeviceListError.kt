/*
 * Pairs a numeric error code with its message for device list responses.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetDeviceListError(
    val code: Int,
    val message: String
)
