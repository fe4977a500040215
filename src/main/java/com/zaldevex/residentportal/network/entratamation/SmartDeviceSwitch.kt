/*
 * Minimal command value carrying a device id and two levels.
 */
package com.zaldevex.residentportal.network.entratamation

/**
 * level is typed String here, unlike the Int levels in the sibling classes.
 */
data class SmartDeviceSwitch(
    val command           : String,
    val deviceId          : Int,
    val lightLevel        : Int =0,
    val level             : String =""
) : State
