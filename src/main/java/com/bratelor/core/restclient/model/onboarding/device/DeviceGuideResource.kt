/*
 * Describes one media resource for the guide: type strings, an animation and a map of content
 * URLs. The map is read through a getter that wraps it with MapUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class DeviceGuideResource(
        @SerializedName("resourceType") val resourceType: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("subType") val subtype: String? = null,
        @SerializedName("vi") val animation: DeviceGuideAnimation? = null,
        @SerializedName("contentUrls") private val _resourceUrls: Map<String, String>? = null

) : Serializable {

    /**
     * This is rebuilt on each read from the private map that Gson fills from contentUrls.
     */
    val resourceUrls: Map<String, String>? get() = MapUtil.toImmutableMap(_resourceUrls)

    companion object {

        private const val serialVersionUID = 1L
    }
}
