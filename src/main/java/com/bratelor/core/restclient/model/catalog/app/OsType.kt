/*
 * Lists the operating systems an entry can target, each read by Gson from its lowercase JSON name.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * The default name given here matches the serialized name of NONE.
 */
@Enumerable(defaultName = "none")
enum class OsType {
  @SerializedName("all")
  ALL,

  @SerializedName("android")
  ANDROID,

  @SerializedName("ios")
  IOS,

  @SerializedName("tizen")
  TIZEN,

  @SerializedName("none")
  NONE
}
