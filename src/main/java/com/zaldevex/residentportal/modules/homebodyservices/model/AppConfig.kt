/*
 * Gson model for one app entry: an enabled flag that defaults to false, plus optional display
 * details.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppConfig(
    @Expose
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,

    @Expose
    @SerializedName("display")
    val display: DisplayConfig? = null
)
