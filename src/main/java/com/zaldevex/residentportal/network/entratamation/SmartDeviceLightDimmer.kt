/*
 * Immutable light command value where lightOn is required and never null.
 */
package com.zaldevex.residentportal.network.entratamation

/**
 * Both level and lightLevel default to 0 when omitted.
 */
data class SmartDeviceLightDimmer(
    val command             : String,
    val deviceId            : Int,
    val lightOn             : Boolean,
    val level               : Int   = 0,
    val lightLevel          : Int   = 0,
) : State
