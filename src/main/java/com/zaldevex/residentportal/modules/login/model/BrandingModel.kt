/*
 * Maps the primary, secondary and background_url JSON keys to strings. Absent keys keep the
 * empty-string defaults, and an explicit JSON null stores null.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrandingModel {
    @SerializedName("primary")
    @Expose
    var primary: String? = ""

    @SerializedName("secondary")
    @Expose
    var secondary: String? = ""

    @SerializedName("background_url")
    @Expose
    var backgroundUrl: String? = ""
}
