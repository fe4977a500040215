/*
 * Holds the oven mode string from the value key, null if missing.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class OvenMode(
    @SerializedName("value")
    var value: String? = null
)
