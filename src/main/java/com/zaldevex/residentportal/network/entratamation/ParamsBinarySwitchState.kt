/*
 * Holds an integer light level, a cID and a device ID, each of which may be null.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamsBinarySwitchState(
    val lightLevel: Int?,
    val cID: String?,
    val deviceId: String?
)
