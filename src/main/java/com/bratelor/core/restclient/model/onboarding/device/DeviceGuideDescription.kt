/*
 * Holds one description entry with an optional type, text and link, each null when missing from
 * the JSON.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceGuideDescription(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
