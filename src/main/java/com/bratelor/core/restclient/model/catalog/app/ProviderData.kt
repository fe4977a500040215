/*
 * Describes an app's provider by id, name and icon URL. Only providerName has no default and is
 * declared non-null.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProviderData(
    @SerializedName("providerId") val providerId: String? = null,
    @SerializedName("providerName") val providerName: String,
    @SerializedName("providerIconUrl") val providerIconUrl: String? = null) : Serializable {
  companion object {
    private const val serialVersionUID = 1L
  }
}
