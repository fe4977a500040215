package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Localized names and pages of the discovery data of an onboarding device.
 */
data class DiscoveryDataLocalization(
        @SerializedName("displayName")
        val displayName: String? = null, // nullable

        @SerializedName("discoverDisplayName")
        val discoverDisplayName: String? = null, // nullable

        @SerializedName("pages")
        val pages: List<DiscoveryDataPage>? = null // nullable
): Serializable {

    /**
     * All fields are optional, so a localization with nothing set still deserializes.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
