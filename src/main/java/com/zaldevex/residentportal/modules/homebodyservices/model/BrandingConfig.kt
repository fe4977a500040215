/*
 * Gson model for one branding entry: an enabled flag that defaults to false and an optional asset
 * location string.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrandingConfig(
    @Expose
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,

    @Expose
    @SerializedName("asset_location")
    val assetLocation: String? = null
)
