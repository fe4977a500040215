/*
 * Carries a token, a success flag and a device id that stays reassignable after construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetWaterValveResult(
    val residentToken: String,
    val success: Boolean,
    var deviceId: Int?
)
