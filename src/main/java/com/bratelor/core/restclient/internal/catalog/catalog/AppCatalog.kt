/*
 * Models the app catalog response: the country and language it was built for, plus the URLs for
 * listing categories, all apps and the user's own apps.
 */
package com.bratelor.core.restclient.internal.catalog.catalog

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppCatalog(
    @SerializedName("country") val country: String,
    @SerializedName("language") val language: String,
    @SerializedName("categoriesUrl") val categoriesUrl: String,
    @SerializedName("myAppsUrl") val myAppsUrl: String,
    @SerializedName("appsUrl") val appsUrl: String
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

}
