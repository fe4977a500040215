/*
 * Immutable value bundling a command string, device id, fan level and separate fan and light
 * flags.
 */
package com.zaldevex.residentportal.network.entratamation

/**
 * lightOn may be left null, while level falls back to 0 when omitted.
 */
data class SmartDeviceFanDimmer(
    val        command      : String,
    val        deviceId     : Int,
    val        fanLevel     : Int,
    val        fanOn        : Boolean,
    val        lightOn      : Boolean?  = null,
    val        level        : Int       =0,
) :          State
