/*
 * Gson model for the settings payload: five optional maps from string keys to app, tab, widget,
 * branding and subtab configurations. A map is null when its JSON field is missing, so callers
 * must check for null before looking up any entry.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomebodySettings(
    @Expose
    @SerializedName("apps")
    val apps: Map<String, AppConfig>? = null,

    @Expose
    @SerializedName("tabs")
    val tabs: Map<String, TabConfig>? = null,

    @Expose
    @SerializedName("widgets")
    val widgets: Map<String, WidgetConfig>? = null,

    @Expose
    @SerializedName("branding")
    val branding: Map<String, BrandingConfig>? = null,

    @Expose
    @SerializedName("subtabs")
    val subtabs: Map<String, SubtabConfig>? = null
)
