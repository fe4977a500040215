/*
 * Outer wrapper whose single response field holds the temperature reply.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetTemperatureResponseModel(
    val response: SetTemperatureResponse
)
