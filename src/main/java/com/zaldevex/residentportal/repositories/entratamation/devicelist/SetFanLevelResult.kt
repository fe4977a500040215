/*
 * Holds residentToken and a success flag; deviceId is nullable and, as a var, can be reassigned
 * after construction.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetFanLevelResult(
    val residentToken: String,
    val success: Boolean,
    var deviceId: Int?
)
