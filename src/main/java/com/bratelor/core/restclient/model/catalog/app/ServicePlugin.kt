/*
 * Describes how a service app is delivered: a plugin type plus an optional uri and store link.
 * getType turns an absent type into UNKNOWN.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

import java.io.Serializable

data class ServicePlugin(
    @SerializedName("pluginType") private val _type: Type? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("storeLink") val storeLink: String? = null) : Serializable {
  @Enumerable(defaultName = "unknown")
  enum class Type {
    @SerializedName("ppk")
    PPK,

    @SerializedName("hosted")
    HOSTED,

    @SerializedName("app")
    APP,

    @SerializedName("apk")
    APK,

    /**
     * Has no serialized name, so no listed JSON value maps to it; getType supplies it instead.
     */
    UNKNOWN
  }

  /**
   * A null _type, including one left unset by the constructor default, comes back as UNKNOWN, so
   * callers never see null.
   */
  fun getType(): Type {
    return _type ?: Type.UNKNOWN
  }

  companion object {
    private const val serialVersionUID = 1L
  }
}
