/*
 * Gson model holding a microwave power level, read as a nullable string from the JSON "value" key.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class PowerLevel(
    @SerializedName("value")
    var value: String? = null
)
