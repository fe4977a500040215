/*
 * Gson model pairing a nullable string "a" with a nested B, which starts as an empty B.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("a")
    var a: String? = null,
    @SerializedName("b")
    var b: B? = B()
)
