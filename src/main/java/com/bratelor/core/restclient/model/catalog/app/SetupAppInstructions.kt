/*
 * Describes one step of a setup app's instructions, an image with text and subtext tagged by a
 * step type, as read by Gson. getType never returns null.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

import java.io.Serializable

data class SetupAppInstructions(
    @SerializedName("type") private val _type: Type? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("subText") val subText: String? = null) : Serializable {
  @Enumerable(defaultName = "unknown")
  enum class Type {
    @SerializedName("prepare")
    PREPARE,

    @SerializedName("popup")
    POPUP,

    @SerializedName("confirm")
    CONFIRM,

    /**
     * Has no JSON name; getType returns it in place of a null type.
     */
    UNKNOWN
  }

  fun getType(): Type {
    return _type ?: Type.UNKNOWN
  }

  companion object {
    private const val serialVersionUID = 1L
  }

}
