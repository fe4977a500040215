/*
 * Holds UI settings read from JSON: pluginId may be null, while both dashboard flags have no
 * default, so Kotlin callers must always pass them when constructing.
 */
package com.bratelor.core.restclient.model.app.endpoint.installed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UiConfig(
    @SerializedName("pluginId") val pluginId: String? = null,
    @SerializedName("dashboardCardsEnabled") val dashboardCardsEnabled: Boolean,
    @SerializedName("preInstallDashboardCardsEnabled") val preInstallDashboardCardsEnabled: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
