package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

/**
 * Typed text description belonging to the discovery data of an onboarding device.
 */
data class DiscoveryDataDescription(
        @SerializedName("type")
        val type: Type, // non-null

        @SerializedName("text")
        val text: String // non-null
) : Serializable {

    @Enumerable(defaultName = "unknown")
    enum class Type {
        /**
         * The JSON value is "top". Renaming the constant keeps the wire format.
         */
        @SerializedName("top")
        TOP,
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
