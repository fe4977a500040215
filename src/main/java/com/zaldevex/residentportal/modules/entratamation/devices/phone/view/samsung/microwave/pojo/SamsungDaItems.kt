/*
 * Gson model for one item whose JSON keys all carry the "x.com.samsung.da." prefix; each key maps
 * to a short Kotlin property name. Every field is a nullable string, so a value such as current or
 * increment arrives as text and must be parsed by whoever reads it.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class SamsungDaItems(
    @SerializedName("x.com.samsung.da.id")
    var id: String? = null,
    @SerializedName("x.com.samsung.da.description")
    var description: String? = null,
    @SerializedName("x.com.samsung.da.desired")
    var desired: String? = null,
    @SerializedName("x.com.samsung.da.current")
    var current: String? = null,
    @SerializedName("x.com.samsung.da.increment")
    var increment: String? = null,
    @SerializedName("x.com.samsung.da.unit")
    var unit: String? = null
)
