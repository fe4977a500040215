/*
 * Carries an app's localized display names, descriptions, setup-app title, icon and instructions,
 * and connector URLs, all nullable and read by Gson from matching JSON keys. The object is
 * Serializable with a fixed serialVersionUID.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class AppLocalization(
    @SerializedName("metadataDisplayName") val metadataDisplayName: String? = null,
    @SerializedName("metadataDescription") val metadataDescription: String? = null,
    @SerializedName("metadataLongDescription") val metadataLongDescription: String? = null,
    @SerializedName("setupAppTitle") val setupAppTitle: String? = null,
    @SerializedName("setupAppDescription") val setupAppDescription: String? = null,
    @SerializedName("setupAppIconUrl") val setupAppIconUrl: String? = null,
    @SerializedName("setupAppInstructions") private val _setupAppInstructions: List<SetupAppInstructions>? = null,
    @SerializedName("connectorViewUrl") val connectorViewUrl: String? = null,
    @SerializedName("zwaveExclusionConnectorUrl") val zwaveExclusionConnectorUrl: String? = null) : Serializable {
  /**
   * Passes the raw field, which may be null, to ListUtil.toImmutableList and returns whatever list
   * that produces.
   */
  fun getSetupAppInstructions(): List<SetupAppInstructions> {
    return ListUtil.toImmutableList(_setupAppInstructions)
  }

  companion object {
    private const val serialVersionUID = 1L
  }
}
