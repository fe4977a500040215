/*
 * Wraps one temperature reply with its code and requestId, plus a nullable result and a nullable
 * error.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetTemperatureResponse(
    val code: Int,
    val requestId: String,
    val result: SetTemperatureResult?,
    val error: SetTemperatureError?
)
