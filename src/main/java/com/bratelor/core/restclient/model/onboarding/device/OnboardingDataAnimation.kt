/*
 * Carries the two animation file locations from the JSON keys "file" and "effectFile", which
 * DiscoveryDataResource holds under "vi"; either may be null.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The representation of onboarding data animation
 *
 */
data class OnboardingDataAnimation(
        @SerializedName("file")
        val fileUrl: String? = null,

        @SerializedName("effectFile")
        val effectFileUrl: String? = null
) : Serializable {

    companion object {
        /**
         * A fixed id keeps the serialized form stable.
         */
        private const val serialVersionUID = 1L
    }
}
