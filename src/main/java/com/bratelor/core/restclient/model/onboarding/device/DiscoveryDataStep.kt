package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

import java.io.Serializable

/**
 * The representation of an individual step in the discovery process
 *
 */
data class DiscoveryDataStep(
        @SerializedName("type")
        val type: Type,

        @SerializedName("descriptions")
        val descriptions: List<DiscoveryDataDescription>? = null
) : Serializable {

    /**
     * The onboarding step type
     */
    @Enumerable(defaultName = "unknown")
    enum class Type {
        /**
         * The wire value "step1" maps to STEP_1; the underscore exists only on the Kotlin side.
         */
        @SerializedName("step1")
        STEP_1,

        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
