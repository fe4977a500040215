/*
 * Gson model for how an app is presented: optional PNG and SVG icon references, a name and a
 * description, each null when the JSON omits it.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisplayConfig(
    @Expose
    @SerializedName("icon_png")
    val iconPng: String? = null,

    @Expose
    @SerializedName("icon_svg")
    val iconSvg: String? = null,

    @Expose
    @SerializedName("name")
    val name: String? = null,

    @Expose
    @SerializedName("description")
    val description: String? = null
)
