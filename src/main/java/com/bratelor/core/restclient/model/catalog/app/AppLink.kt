/*
 * Holds one app's links as nullable strings read by Gson, where the JSON keys "android" and "web"
 * fill deepLinkUrl and url.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppLink(
    @SerializedName("android") val deepLinkUrl: String? = null,
    @SerializedName("web") val url: String? = null,
    @SerializedName("activationUri") val activationUri: String? = null) : Serializable {
  companion object {
    private const val serialVersionUID = 1L
  }
}
