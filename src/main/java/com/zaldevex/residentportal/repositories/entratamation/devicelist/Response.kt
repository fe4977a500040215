/*
 * Reply envelope with request id, status code, fan-mode result and error; each SerializedName pins
 * its JSON key, so renaming a property keeps the wire format.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.google.gson.annotations.SerializedName

data class Response(

    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ThermostatFanMode,
    @SerializedName("error")
    val error: SetThermostatFanModeError
)
