/*
 * Holds the URLs of an animation file and its effect file, both optional and null by default.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceGuideAnimation(
    @SerializedName("file")
    val fileUrl: String? = null,
    @SerializedName("effectFile")
    val effectFileUrl: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
