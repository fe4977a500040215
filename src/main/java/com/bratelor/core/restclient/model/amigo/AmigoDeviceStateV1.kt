package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An registered device state.
 *
 * @property type  depending on the state a different model will be used.
 */
@Suppress("SealedClassTypesInspection")
@Deprecated("Please use the V2 API.")
sealed class AmigoDeviceStateV1 : Serializable {

    /**
     * These values match AmigoDeviceState.Type, but this is a separate enum, so values cannot be
     * passed from one to the other.
     */
    enum class Type {
        ACTIVATION,
        ACTIVATED
    }

    abstract val type: Type

    /**
     * Device that still needs to be activated.
     *
     * @property carrierWebsiteConfiguration carrier website config.
     * @property appDeepLinkUrl carrier app deep link url.
     */
    @Deprecated("Please use the V2 API.")
    data class Activation(
        @SerializedName("web") val carrierWebsiteConfiguration: CarrierWebsiteConfiguration,
        @SerializedName("appDeepLink") val appDeepLinkUrl: String? = null
    ) : AmigoDeviceStateV1() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * The getter has no backing field, so the type comes only from the subclass and is never
         * read from the JSON.
         */
        override val type: Type
            get() = Type.ACTIVATION

    }

    /**
     * Activated device.
     *
     * @property url the href of the device resource.
     */
    @Deprecated("Please use the V2 API.")
    data class Activated(
        @SerializedName("href") val url: String
    ) : AmigoDeviceStateV1() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.ACTIVATED
    }

    /**
     * Java serialization checks the UID of each class separately, so the parent and each subclass
     * declare their own.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
