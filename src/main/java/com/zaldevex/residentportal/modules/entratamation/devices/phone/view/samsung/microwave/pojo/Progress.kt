/*
 * Gson model for progress, a nullable integer read from JSON "value".
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class Progress(
    @SerializedName("value")
    var value: Int? = null
)
