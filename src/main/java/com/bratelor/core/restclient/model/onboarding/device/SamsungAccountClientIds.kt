package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.JsonAdapter
import com.bratelor.core.restclient.internal.gson.SamsungAccountClientIdsTypeAdapterFactory

import java.io.Serializable

/**
 * The SAMSUNG account client ids a device uses, for BrateLor, for an auth code, or for both
 *
 */
@JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
sealed class SamsungAccountClientIds : Serializable {

    /**
     * A single client id used for BrateLor
     */
    @JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
    data class BrateLor(val clientId: String) : SamsungAccountClientIds() {
        /**
         * Each class in this hierarchy is serialized as its own class, so each declares its own
         * serialVersionUID.
         */
        companion object {
            @Suppress("ConstantConditionIf")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * A single client id used for an auth code
     */
    @JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
    data class AuthCode(val clientId: String) : SamsungAccountClientIds() {
        companion object {
            @Suppress("ConstantConditionIf")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Separate client ids for BrateLor and for an auth code
     */
    @JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
    data class BrateLorAndAuthCode(
            val clientIdForBrateLor: String,
            val clientIdForAuthCode: String)
        : SamsungAccountClientIds() {
        companion object {
            @Suppress("ConstantConditionIf")
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        @Suppress("ConstantConditionIf")

        private const val serialVersionUID = 1L
    }
}
