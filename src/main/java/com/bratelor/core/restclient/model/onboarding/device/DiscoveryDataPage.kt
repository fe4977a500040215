package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

import java.io.Serializable

/**
 * The representation of a page of content as part of BrateLor device onboarding
 *
 */
data class DiscoveryDataPage(
        @SerializedName("type")
        val type: Type,

        @SerializedName("progressType")
        val progressType: ProgressType? = null,

        @SerializedName("steps")
        val steps: List<DiscoveryDataStep>? = null
) : Serializable {

    /**
     * The type of the steps page
     */
    @Enumerable(defaultName = "unknown")
    enum class Type {
        /**
         * Page types and progress types share the wire string "popup_v2" but are separate enums,
         * so either can change without touching the other.
         */
        @SerializedName("popup_v2")
        POPUP_V2,

        /**
         * UNKNOWN has no wire name of its own. The Enumerable default "unknown" uses the same
         * lowercase as the other wire names here.
         */
        UNKNOWN
    }

    /**
     * The type of progress when displayed
     */
    @Enumerable(defaultName = "unknown")
    enum class ProgressType {
        @SerializedName("popup_v2")
        POPUP_V2,

        UNKNOWN
    }

    companion object {
        /**
         * Fixed so that Java-serialized pages stay readable after compatible changes. As a private
         * const in the companion, it becomes the static field Java serialization looks for.
         */
        private const val serialVersionUID = 1L
    }
}
