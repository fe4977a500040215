/*
 * Carries the outcome of a light-level change, and deviceId is a nullable var that can be set
 * after construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetLightLevelResult(
    val residentToken: String,
    val success: Boolean,
    var deviceId: Int?
)
