package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys

import java.io.Serializable

/**
 * An registered device state.
 *
 * @property type  depending on the state a different model will be used.
 */

@Suppress("SealedClassTypesInspection")
sealed class AmigoDeviceState : Serializable {

    /**
     * Each subclass returns one fixed constant here, so callers can branch on type instead of
     * checking the subclass.
     */
    enum class Type {
        ACTIVATION,
        ACTIVATED
    }

    abstract val type: Type

    /**
     * Device that still needs to be activated.
     *
     * @property carrierConfiguration carrier configuration, built from the "app" and "web" keys.
     */
    @WrappedKeys(originalKeys = ["app", "web"], wrapperObjectKey = "carrierConfiguration")
    data class Activation(
        @SerializedName("carrierConfiguration") val carrierConfiguration: CarrierConfiguration
    ) : AmigoDeviceState() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * A getter with no backing field gives Gson nothing to read or write, so type never
         * appears in the JSON.
         */
        override val type: Type
            get() = Type.ACTIVATION

    }

    /**
     * Activated device.
     *
     * @property url the href of the device resource.
     */
    data class Activated(
        @SerializedName("href") val url: String
    ) : AmigoDeviceState() {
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
