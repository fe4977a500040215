/*
 * Immutable command value for a thermostat's mode and desired temperature on one device.
 */
package com.zaldevex.residentportal.network.entratamation

/**
 * desiredTemp and mode are optional and default to null.
 */
data class SmartDeviceThermostatMode(
    val command             : String,
    val deviceId            : Int,
    val desiredTemp         : Int? = null,
    val mode                : String? = null,
    val level: Int =0
    ):          State
