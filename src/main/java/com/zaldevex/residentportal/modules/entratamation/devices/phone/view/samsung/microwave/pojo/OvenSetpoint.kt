/*
 * Reads the setpoint from a nested inner ovenSetpoint key, defaulting to an empty
 * OvenSetpointTemp.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class OvenSetpoint(
    @SerializedName("ovenSetpoint")
    var ovenSetpoint: OvenSetpointTemp? = OvenSetpointTemp()
)
