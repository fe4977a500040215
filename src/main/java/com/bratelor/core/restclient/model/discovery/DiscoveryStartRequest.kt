/*
 * Request body that starts device discovery for a timeout in seconds, with secure join and S2 off
 * by default and an optional list of discovery types.
 */
package com.bratelor.core.restclient.model.discovery

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DiscoveryStartRequest @JvmOverloads constructor(

    @SerializedName("timeout") val timeoutInSeconds: Int,

    @SerializedName("secureJoin") val secureJoin: Boolean = false,

    @SerializedName("s2Supported") val s2Supported: Boolean = false,

    @SerializedName("discoveryTypes") val discoveryTypes: List<Type>? = null

) : Serializable {

    /**
     * Gson writes each constant by its SerializedName, so BLUETOOTH_MESH goes out as
     * "BLUETOOTH.MESH".
     */
    public enum class Type {

        @SerializedName("BLUETOOTH.MESH")
        BLUETOOTH_MESH,

        @SerializedName("LAN")
        LAN,

        @SerializedName("ZIGBEE")
        ZIGBEE,

        @SerializedName("ZWAVE")
        ZWAVE

    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
