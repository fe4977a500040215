/*
 * Success flag and resident token, with a nullable device id that can be reassigned after
 * construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinaryFanStateResult(
    val residentToken: String,
    val success: Boolean,
    var deviceId: Int?
)
