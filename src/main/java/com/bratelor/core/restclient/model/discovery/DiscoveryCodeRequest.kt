/*
 * Request body for submitting a discovery code: Gson writes code, euid and a type string taken
 * from the enum at construction, while the transient enum field itself is not written.
 */
package com.bratelor.core.restclient.model.discovery

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class DiscoveryCodeRequest(

    @Transient public val discoveryCode: DiscoveryCode,

    @SerializedName("code") val code: String,

    @SerializedName("euid") val zigbeeId: String? = null

) : Serializable {

    // Serialized discovery type, taken from the discovery code
    @SerializedName("type") val type: String = discoveryCode.value

    companion object {
        private const val serialVersionUID = 1L
    }
}
