/*
 * Holds one localization's text for a kit guide: the display kit name, service name, intro and
 * outro descriptions, and device instructions keyed by string, which are exposed through MapUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class KitGuideLocalization (
    @SerializedName("displayKitName") val displayKitName: String? = null,
    @SerializedName("serviceName") val serviceName: String? = null,
    @SerializedName("introDescription") val introDescription: String? = null,
    @SerializedName("outroDescription") val outroDescription: String? = null,
    @SerializedName("devicesInstructions") private val _deviceInstructions: Map<String, KitGuideDeviceInstructions>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }

    val deviceInstructions: Map<String, KitGuideDeviceInstructions>?
        get() = MapUtil.toImmutableMap(_deviceInstructions)
}
