/*
 * Same shape as OvenMode: one nullable string bound to value.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class OvenMode1(
    @SerializedName("value")
    var value: String? = null
)
