/*
 * Models the type-specific details of a catalog app as a closed hierarchy that Gson fills from
 * JSON, with one data class per app kind plus a singleton fallback. The subclass to build is
 * chosen outside these classes, by the polymorphic container that reads the "appType" key and uses
 * Unknown as its default. Collection fields are held privately in raw parsed form. Public getters
 * wrap them with the immutable helpers on every read, so callers never hold the backing lists or
 * maps.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.hub.StHubType
import com.bratelor.core.util.toImmutableList
import com.bratelor.core.util.toImmutableMap
import java.io.Serializable

/**
 * Details of a catalog app.
 */
sealed class AppDetails : Serializable {

    companion object {
        /**
         * A fixed version id keeps earlier serialized instances readable while the field layout
         * stays compatible.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * Each subclass returns a constant here and the value is never read from JSON, so callers can
     * branch on kind without type checks.
     */
    abstract val type: Type

    enum class Type {
        AUTOMATION, SERVICE, SETUP, VOICE, UNKNOWN
    }

    /**
     * Details of an automation app.
     */
    data class AutomationApp(
            @SerializedName("endpointAppId")
            val endpointAppId: String? = null,

            @SerializedName("smartAppName")
            val smartAppName: String? = null,

            @SerializedName("smartAppNamespace")
            val smartAppNamespace: String? = null
    ) : AppDetails() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type get() = Type.AUTOMATION
    }

    /**
     * Details of a service app.
     */
    data class ServiceApp(
            @SerializedName("serviceCode")
            val serviceCode: String? = null,

            @SerializedName("endpointAppId")
            val endpointAppId: String,

            @SerializedName("appServicePlugins")
            private val _servicePlugins: List<ServicePlugin>
    ) : AppDetails() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type get() = Type.SERVICE

        val servicePlugins: List<ServicePlugin> get() = _servicePlugins.toImmutableList()
    }

    /**
     * Details of a setup app.
     */
    data class SetupApp(
            @SerializedName("type")
            val setupAppType: SetupAppType,

            @SerializedName("smartAppName")
            val smartAppName: String? = null,

            @SerializedName("smartAppNamespace")
            val smartAppNamespace: String? = null,

            @SerializedName("endpointAppId")
            val endpointAppId: String? = null,

            @SerializedName("ocfDeviceType")
            val ocfDeviceType: String? = null,

            @SerializedName("pluginName")
            val pluginName: String? = null,

            @SerializedName("gatewaySsids")
            private val _gatewaySsids: List<String>? = null,

            @SerializedName("ssid")
            val ssid: String? = null,

            @SerializedName("mnid")
            val manufacturerId: String? = null,

            @SerializedName("hubtypes")
            private val _hubTypes: List<String>,

            @SerializedName("protocols")
            private val _protocol: List<String>,

            @SerializedName("setupId")
            val setupId: String? = null
    ) : AppDetails() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type get() = Type.SETUP

        val gatewaySsids: List<String> get() = _gatewaySsids.toImmutableList()

        /**
         * Each raw string goes through StHubType.from, and distinct drops repeats while keeping
         * first-occurrence order, so ["x","y","x"] yields two entries; this work is redone on
         * every access.
         */
        val hubTypes: List<StHubType>
            get() = _hubTypes
                    .map { StHubType.Companion.from(it) }
                    .distinct()
                    .toImmutableList()

        val protocol: List<String> get() = _protocol.toImmutableList()
    }

    /**
     * Details of a voice app.
     */
    data class VoiceApp(
            @SerializedName("endpointAppId")
            val endpointAppId: String? = null,

            @SerializedName("smartAppName")
            val smartAppName: String? = null,

            @SerializedName("smartAppNamespace")
            val smartAppNamespace: String? = null,

            @SerializedName("appLinks")
            private val _appLinksMap: Map<String, AppLink>,

            @SerializedName("voiceAppMetadata")
            private val _voiceAppMetadata: Map<String, String>? = null
    ) : AppDetails() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type get() = Type.VOICE

        /**
         * The keys are the country codes that getDeeplink looks up.
         */
        val appLinksMap: Map<String, AppLink> get() = _appLinksMap.toImmutableMap()

        val voiceAppMetadata: Map<String, String> get() = _voiceAppMetadata.toImmutableMap()

        /**
         * Reads the raw map directly and needs an exact key match; returns null both when no entry
         * exists for the code and when the entry has no deep link URL.
         */
        fun getDeeplink(countryCode: String): String? {
            return _appLinksMap[countryCode]?.deepLinkUrl
        }
    }

    object Unknown : AppDetails() {

        private const val serialVersionUID = 1L

        override val type: Type
            get() = Type.UNKNOWN

        /**
         * Java deserialization would otherwise create a second Unknown instance; returning the
         * object keeps identity comparisons and when branches working.
         */
        private fun readResolve(): Any = Unknown
    }
}
