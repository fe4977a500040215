/*
 * Holds a success flag, a resident token and a mutable device id.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class LockDeviceResponseResult(
    val success: Boolean,
    val residentToken: String,
    var deviceId: Int
)
