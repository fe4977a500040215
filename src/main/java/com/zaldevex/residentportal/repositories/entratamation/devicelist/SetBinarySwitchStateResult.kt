/*
 * Switch outcome: success flag, current state text, resident token, and a device id that can be
 * reassigned.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinarySwitchStateResult(
    val success: Boolean,
    val currentState: String,
    val residentToken: String,
    var deviceId: Int

)
