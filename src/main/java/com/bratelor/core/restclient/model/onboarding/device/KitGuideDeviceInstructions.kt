/*
 * Carries a device's display name, a troubleshooting link and one instruction string per
 * KitGuideDeviceState, exposed through MapUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class KitGuideDeviceInstructions (
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("catalogTroubleShootingUrl") val catalogTroubleshootingUrl: String? = null,
    @SerializedName("instructions") private val _instructions: Map<KitGuideDeviceState, String>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }

    val instructions: Map<KitGuideDeviceState, String>?
        get() = MapUtil.toImmutableMap(_instructions)
}
