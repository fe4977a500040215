/*
 * Immutable value bundling a command, device id, fan flag and an Int light level.
 */
package com.zaldevex.residentportal.network.entratamation

/**
 * Unlike fanOn and lightLevel, lightOn defaults to null and level to 0.
 */
data class SmartDeviceFanSwitch(
    val command             : String,
    val deviceId            : Int,
    val lightOn             : Boolean? = null,
    val level               : Int = 0,
    val fanOn               : Boolean,
    val lightLevel          : Int,
) :         State
