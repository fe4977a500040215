/*
 * Describes one device in a kit guide: its catalog and type identifiers, how many are expected, a
 * display name, an icon link, and the pages shown for each KitGuideDeviceState. The pages are
 * exposed through ListUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class KitGuideDevice (
    @SerializedName("catalogProductId") val catalogProductId: String? = null,
    @SerializedName("oicDeviceType") val oicDeviceType: String? = null,
    @SerializedName("deviceCount") val deviceCount: Int? = null,
    @SerializedName("deviceName") val deviceName: String? = null,
    @SerializedName("icon") val iconUrl: String? = null,
    @SerializedName("pages") private val _pages: List<KitGuidePage<KitGuideDeviceState>>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }

    val pages: List<KitGuidePage<KitGuideDeviceState>>?
        get() = ListUtil.toImmutableList(_pages)
}
