/*
 * Holds a carrier website setup that Gson reads from JSON and that Java serialization can store.
 * It has a required url plus an optional method, presentation style, payload and list of
 * accessible urls. Each JSON key reaches its property through SerializedName, so the clientType
 * key fills style. The url list is kept private and is read only through a getter.
 */
package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil

import java.io.Serializable

@Deprecated(message = "Please use the V2 API.")
data class CarrierWebsiteConfiguration(
        @SerializedName("url")
        val url: String,

        @SerializedName("method")
        val method: CarrierWebsiteConfiguration.Method? = null,

        @SerializedName("clientType")
        val style: CarrierWebsiteConfiguration.PresentationStyle? = null,

        @SerializedName("requiredPayload")
        val payload: CarrierWebsiteConfiguration.Payload? = null,

        @SerializedName("accessibleUrls")
        private val _accessibleUrls: List<String>? = null
) : Serializable {

    /**
     * Computed on each access by passing the private list to ListUtil.toImmutableList, so callers
     * reach the Gson-filled list only through that call.
     */
    val accessibleUrls: List<String>
        get() = ListUtil.toImmutableList(_accessibleUrls)

    @Deprecated(message = "Please use the V2 API.")
    enum class Method {
        @SerializedName("GET")
        GET,
        @SerializedName("POST")
        POST
    }

    @Deprecated(message = "Please use the V2 API.")
    enum class PresentationStyle {
        @SerializedName("BROWSER")
        BROWSER,
        @SerializedName("WEBVIEW")
        WEBVIEW
    }

    /**
     * Must be Serializable itself, because the outer class holds it in a field; serializing a
     * non-null payload would otherwise throw NotSerializableException.
     */
    @Deprecated(message = "Please use the V2 API.")
    data class Payload(
            @SerializedName("sn")
            val serialNumber: String,

            @SerializedName("imei")
            val internationalMobileEquipmentId: String? = null
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        /**
         * Keeps the serialized form's version fixed at 1; changing it makes previously written
         * instances fail with InvalidClassException.
         */
        private const val serialVersionUID = 1L
    }
}
