/*
 * Models a catalog lab's details as a closed set of variants, one for each Type value, which Gson
 * fills from the JSON field names in the annotations. The variants that carry service plugins keep
 * the parsed list private and expose it only through ListUtil.toImmutableList. Unknown is a
 * singleton fallback that stays the same object across Java serialization.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.app.ServicePlugin
import com.bratelor.core.util.ListUtil
import java.io.Serializable

sealed class LabDetails : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Type mirrors the four LabType kinds and adds UNKNOWN, but the two enums are separate, and
     * only LabType carries serialized names.
     */
    enum class Type { AUTOMATION, IN, PLUGIN, SERVICE, UNKNOWN }
    abstract val type: Type

    data class AutomationApp(
        @SerializedName("endpointAppId") val endpointAppId: String? = null,
        @SerializedName("smartAppName") val smartAppName: String? = null,
        @SerializedName("smartAppNamespace") val smartAppNamespace: String? = null
    ) : LabDetails() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.AUTOMATION
    }

    data class InApp(
        @SerializedName("appServicePlugins") private val _servicePlugins: List<ServicePlugin>
    ) : LabDetails() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.IN
        /**
         * The getter runs on every access, so each read calls ListUtil.toImmutableList again on
         * the backing list.
         */
        val servicePlugins
            get() = ListUtil.toImmutableList(_servicePlugins)
    }

    data class PluginApp(
        @SerializedName("appServicePlugins") private val _servicePlugins: List<ServicePlugin>
    ) : LabDetails() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.PLUGIN
        val servicePlugins
            get() = ListUtil.toImmutableList(_servicePlugins)
    }

    data class ServiceApp(
        @SerializedName("serviceCode") val serviceCode: String? = null,
        @SerializedName("endpointAppId") val endpointAppId: String,
        @SerializedName("appServicePlugins") private val _servicePlugins: List<ServicePlugin>
    ) : LabDetails() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.SERVICE
        val servicePlugins
            get() = ListUtil.toImmutableList(_servicePlugins)
    }

    object Unknown : LabDetails() {
        /**
         * The constant sits directly on the object because a Kotlin object cannot declare a
         * companion.
         */
        private const val serialVersionUID = 1L
        override val type: Type
            get() = Type.UNKNOWN

        //Prevent creating a new instance on deserialization
        private fun readResolve(): Any? {
            return Unknown
        }
    }
}
