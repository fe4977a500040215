/*
 * Wraps a fan-mode reply, and SerializedName binds the response field to the JSON key "response"
 * for Gson.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.google.gson.annotations.SerializedName

data class SetThermostatFanModeResponseModel(
    @SerializedName("response")
    val response: Response
)
