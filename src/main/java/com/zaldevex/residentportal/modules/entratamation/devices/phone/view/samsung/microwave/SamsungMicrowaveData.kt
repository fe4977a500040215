/*
 * Holds one microwave's reported state, cook mode, set point and temperature, with mutable fields
 * defaulting to ready and Fahrenheit.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

data class SamsungMicrowaveData(
    var deviceId: String = "",
    var machineState: String = "ready",
    var cookMode: String = "",
    var microwaveSetPoint: Int = 0,
    var microwaveCurrentTemp: String = "",
    var microwaveTempUnit: String = "F",
    var microwaveJobState: String = "",
)
