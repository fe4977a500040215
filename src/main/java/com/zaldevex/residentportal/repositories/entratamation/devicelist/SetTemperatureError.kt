/*
 * Pairs a numeric error code with its message for a temperature request.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetTemperatureError(
    val code: Int,
    val message: String
)
