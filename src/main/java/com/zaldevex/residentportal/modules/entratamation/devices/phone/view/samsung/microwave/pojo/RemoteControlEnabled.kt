/*
 * Gson model for the remote-control-enabled flag, kept as a nullable string under "value".
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class RemoteControlEnabled(
    @SerializedName("value")
    var value: String? = null
)
