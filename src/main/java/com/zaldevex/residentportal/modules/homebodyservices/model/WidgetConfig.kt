/*
 * Holds widget settings from Gson: is_enabled defaults to false and asset_location to null when
 * either key is absent.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WidgetConfig(
    @SerializedName("is_enabled") @Expose val isEnabled: Boolean = false,
    @SerializedName("asset_location") @Expose val assetLocation: String? = null,
)
