/*
 * Models a device's integration as a sealed hierarchy in which each variant reports one fixed Type
 * constant. The five variants without data are singleton objects. The four data classes take their
 * fields from JSON keys named by @SerializedName, and two of them keep nullable private backing
 * fields behind public getters that supply defaults or unwrap values. Every class is Serializable
 * with serialVersionUID 1.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.device.ir.IrDeviceDetails
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import java.io.Serializable

sealed class Integration : Serializable {
    /**
     * Fixed per subclass, so callers can branch on the kind without type checks; each of the nine
     * Type entries is returned by exactly one variant.
     */
    abstract val type: Type

    enum class Type {
        BLE_D2D,
        DTH,
        ENDPOINT_APP,
        HUB,
        IR,
        MOBILE,
        OCF,
        VIPER,
        UNKNOWN
    }

    object Hub : Integration() {
        override val type: Type
            get() = Type.HUB

        /**
         * Pinned at 1 so Java serialization treats streams as compatible across builds as long as
         * this class keeps the same shape.
         */
        private const val serialVersionUID: Long = 1L

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = Hub
    }

    object Mobile : Integration() {
        override val type: Type
            get() = Type.MOBILE

        private const val serialVersionUID: Long = 1L

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = Mobile
    }

    object Ocf : Integration() {
        override val type: Type
            get() = Type.OCF

        private const val serialVersionUID: Long = 1L

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = Ocf
    }

    object Viper : Integration() {
        override val type: Type
            get() = Type.VIPER

        private const val serialVersionUID: Long = 1L

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = Viper
    }

    object Unknown : Integration() {
        override val type: Type
            get() = Type.UNKNOWN

        private const val serialVersionUID: Long = 1L

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = Unknown
    }

    /**
     * The data-class equals, hashCode and copy cover all seven constructor fields, including the
     * private backing fields, so two handlers with the same visible values but a null and a
     * non-null raw field are not equal.
     */
    data class DeviceTypeHandler(
        @SerializedName("deviceTypeId") val id: String,
        @SerializedName("deviceTypeName") val name: String,
        @SerializedName("deviceNetworkType") private val _networkType: NetworkType?,
        @SerializedName("completedSetup") val completedSetup: Boolean,
        @SerializedName("networkSecurityLevel") private val _networkSecurityLevel: NetworkSecurityLevel?,
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("installedGroovyAppId") val installedGroovyAppId: String? = null
    ) : Integration() {
        override val type: Type
            get() = Type.DTH
        /**
         * Returns UNKNOWN when the stored value is null, for example when deviceNetworkType was
         * absent from the JSON, so callers never get null here.
         */
        val networkType: NetworkType get() = _networkType ?: NetworkType.UNKNOWN
        /**
         * Uses the same null-to-UNKNOWN fallback as networkType, applied to the raw
         * networkSecurityLevel value.
         */
        val networkSecurityLevel: NetworkSecurityLevel get() = _networkSecurityLevel ?: NetworkSecurityLevel.UNKNOWN

        @Enumerable(defaultName = "UNKNOWN")
        enum class NetworkType {
            @SerializedName("HUB")
            HUB,
            @SerializedName("NOVA")
            NOVA,
            @SerializedName("ZIGBEE")
            ZIGBEE,
            @SerializedName("ZWAVE")
            ZWAVE,
            UNKNOWN
        }

        @Enumerable(defaultName = "UNKNOWN")
        enum class NetworkSecurityLevel {
            @SerializedName("ZWAVE_LEGACY_NON_SECURE")
            ZWAVE_LEGACY_NON_SECURE,
            @SerializedName("ZWAVE_S0_LEGACY")
            ZWAVE_S0_LEGACY,
            @SerializedName("ZWAVE_S0_FALLBACK")
            ZWAVE_S0_FALLBACK,
            @SerializedName("ZWAVE_S0_FAILED")
            ZWAVE_S0_FAILED,
            @SerializedName("ZWAVE_S0_DOWNGRADE")
            ZWAVE_S0_DOWNGRADE,
            @SerializedName("ZWAVE_S2_UNAUTHENTICATED")
            ZWAVE_S2_UNAUTHENTICATED,
            @SerializedName("ZWAVE_S2_AUTHENTICATED")
            ZWAVE_S2_AUTHENTICATED,
            @SerializedName("ZWAVE_S2_ACCESS_CONTROL")
            ZWAVE_S2_ACCESS_CONTROL,
            @SerializedName("ZWAVE_S2_FAILED")
            ZWAVE_S2_FAILED,
            @SerializedName("ZWAVE_S2_DOWNGRADE")
            ZWAVE_S2_DOWNGRADE,
            @SerializedName("UNKNOWN")
            UNKNOWN
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The first three strings have no defaults and must be given to the constructor, while the
     * four optional fields default to null.
     */
    data class BluetoothD2d(
        @SerializedName("encryptionKey") val encryptionKey: String,
        @SerializedName("cipher") val cipher: String,
        @SerializedName("advertisingId") val advertisingId: String,
        @SerializedName("configurationUrl") val configurationUrl: String? = null,
        @SerializedName("configurationVersion") val configurationVersion: String? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("metadata") private val _metadata: JsonElementWrapper? = null
    ) : Integration() {
        override val type: Type
            get() = Type.BLE_D2D
        /**
         * Unwraps the stored JsonElementWrapper, giving null when metadata was absent.
         */
        val metadata: JsonElement?
            get() = _metadata?.jsonElement

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Profile comes from the "profile" key and is declared non-null, with no fallback.
     */
    data class EndpointApp(
        @SerializedName("installedAppId") val installedAppId: String,
        @SerializedName("externalId") val externalId: String,
        @SerializedName("profile") val profile: Profile
    ) : Integration() {
        override val type: Type
            get() = Type.ENDPOINT_APP

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Maps the "ir" JSON key onto irDeviceDetails, which is the only payload of this variant.
     */
    data class Infrared(
        @SerializedName("ir") val irDeviceDetails: IrDeviceDetails
    ) : Integration() {
        override val type: Type
            get() = Type.IR

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Set at 1 like every subclass, so a serialized Integration of any variant keeps a stable
     * version identifier.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
