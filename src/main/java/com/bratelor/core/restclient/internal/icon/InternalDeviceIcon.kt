/*
 * Holds one device icon as Gson parses it from the server's JSON, where the icon key is read into
 * iconUrl.
 */
package com.bratelor.core.restclient.internal.icon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Internal version of [DeviceIcon].
 */
internal data class InternalDeviceIcon(
    @SerializedName("locationId") val locationId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("icon") val iconUrl: String
) : Serializable {
    companion object {
        /**
         * Keep this fixed so previously Java-serialized instances stay readable.
         */
        private const val serialVersionUID: Long = 1
    }
}
