/*
 * Holds one appliance status reading as Gson maps it from JSON. Each property is read from its
 * namespaced key, or from a shorter alternate key for the first four, so either key form fills the
 * same field.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import com.google.gson.annotations.SerializedName

/**
 * All seven values are Strings, numeric ones included, so callers parse them themselves.
 */
data class StatusPayload(
    @field:SerializedName(value = "x.com.samsung.da.progressPercentage", alternate = ["progressPercentage"]) val progressPercentage: String,
    @field:SerializedName(value = "x.com.samsung.da.remainingTime", alternate = ["remainingTime"]) val remainingTime: String,
    @field:SerializedName(value = "x.com.samsung.da.state", alternate = ["currentMachineState"]) val machineState: String,
    @field:SerializedName(value = "x.com.samsung.da.progress", alternate = ["currentJobState"]) val dryerJobState: String,
    @field:SerializedName(value = "x.com.samsung.da.dryLevel") val dryerLevel: String,
    @field:SerializedName(value = "x.com.samsung.da.dryTime") val dryerTime: String,
    @field:SerializedName(value = "x.com.samsung.da.waterTemperature") val dryerTemperature: String
)
