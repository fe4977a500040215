/*
 * Holds one device's valve command and level as a State value.
 */
package com.zaldevex.residentportal.network.entratamation

data class SmartDeviceWaterValve(
    val command: String,
    val deviceId: Int,
    val lightLevel: Int? = null,
    val level: String = ""
) : State
