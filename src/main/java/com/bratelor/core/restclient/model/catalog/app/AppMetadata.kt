/*
 * Holds an app's icon, card background and screenshot image URLs as read by Gson. The screenshot
 * list is exposed only through a getter that wraps it with ListUtil.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class AppMetadata(
    @SerializedName("appIconUrl") val appIconUrl: String,
    @SerializedName("cardBgImageUrl") val cardBgImageUrl: String? = null,
    @SerializedName("screenshotUrl") private val _screenshotUrls: List<String>) : Serializable {
  fun getScreenshotUrls(): List<String> {
    return ListUtil.toImmutableList(_screenshotUrls)
  }

  companion object {
    private const val serialVersionUID = 1L
  }
}
