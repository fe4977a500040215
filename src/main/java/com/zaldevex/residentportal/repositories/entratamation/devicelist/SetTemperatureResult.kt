/*
 * Reports a temperature change with its current and previous mode and the previous temperature;
 * deviceId stays mutable and nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetTemperatureResult(
    val currentMode: String,
    val previousMode: String,
    val previousTemperature: Int,
    val residentToken: String,
    val success: Boolean,
    var deviceId: Int?
)
