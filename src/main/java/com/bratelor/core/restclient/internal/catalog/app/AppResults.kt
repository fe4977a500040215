/*
 * Holds the apps that Gson parses from the apps JSON field, the body type of the catalog service's
 * app-results requests.
 */
package com.bratelor.core.restclient.internal.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.app.App
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class AppResults(
    @SerializedName("apps") private val _apps: List<App>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Recomputed on each access via ListUtil.toImmutableList of the parsed list.
     */
    val apps: List<App> get() {
        return ListUtil.toImmutableList(_apps)
    }
}
