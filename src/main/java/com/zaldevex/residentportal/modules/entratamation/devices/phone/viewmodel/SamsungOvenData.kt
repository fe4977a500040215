/*
 * Holds one oven's mutable state under its deviceId, with defaults for any field not given.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

/**
 * Only deviceId is required; temperatures start at 0, with "F" as the unit.
 */
data class SamsungOvenData(
    var deviceId: String,
    var machineState: String = "ready",
    var ovenJobState: String = "",

    var ovenMode: String = "",
    var ovenSetPoint: Int = 0,

    var ovenCurrentTemp: Int = 0,
    var ovenTempUnit: String = "F",

    var cookTop: String = "ready"
)
