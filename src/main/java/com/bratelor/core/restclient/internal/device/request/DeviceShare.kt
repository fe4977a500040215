/*
 * Gson request item that pairs a location identifier with whether the share is added or removed.
 */
package com.bratelor.core.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class DeviceShare(@SerializedName("locationId") val locationId: String,
                           @SerializedName("shareType") val shareType: ShareType) : Serializable {

    /**
     * The SerializedName values fix the JSON strings, so renaming a constant does not change the
     * wire format.
     */
    enum class ShareType {
        @SerializedName("ADD") ADD,
        @SerializedName("REMOVE") REMOVE
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
