/*
 * Carries a command for a numbered device and can be passed wherever a State is expected; level
 * defaults to 0.
 */
package com.zaldevex.residentportal.network.entratamation

data class SmartDeviceDoorLock(
        val command: String,
        val deviceId: Int,
        val level: Int = 0
) : State
