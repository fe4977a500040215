/*
 * Gson fills these fields from the JSON keys named in each SerializedName: a success flag, current
 * and previous fan modes, and a token.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.google.gson.annotations.SerializedName

data class ThermostatFanMode(
    @SerializedName("success") val success: Boolean,
    @SerializedName("currentFanMode") val currentFanMode: String,
    @SerializedName("previousFanMode") val previousFanMode: String,
    @SerializedName("residentToken") val residentToken: String
)
