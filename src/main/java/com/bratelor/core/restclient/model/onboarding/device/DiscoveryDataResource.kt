/*
 * Holds one resource entry of device onboarding data, where Gson reads type and subType as strings
 * and the "vi" object into an OnboardingDataAnimation; a field missing from the JSON stays null.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The representation of onboarding data's resource of a device
 *
 */
data class DiscoveryDataResource(
        @SerializedName("type")
        val type: String? = null,

        @SerializedName("subType")
        val subtype: String? = null,

        @SerializedName("vi")
        val animation: OnboardingDataAnimation? = null
) : Serializable {

    companion object {
        /**
         * A fixed id keeps the Java serialization version the same across rebuilds; change it only
         * when the fields change incompatibly.
         */
        private const val serialVersionUID = 1L
    }
}
