/*
 * Bundles a success flag and resident token with a device id that stays reassignable after
 * construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GarageDoorResponseResult(
    val success: Boolean,
    val residentToken: String,
    var deviceId: Int,
)
