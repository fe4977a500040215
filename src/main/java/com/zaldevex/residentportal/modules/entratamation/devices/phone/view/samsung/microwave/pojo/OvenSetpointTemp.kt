/*
 * Holds the setpoint number from the value key as a nullable Int.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class OvenSetpointTemp(
    @SerializedName("value")
    var value: Int? = null
)
