/*
 * Gson model for one hub-listed device, keeping only its identifier. It is serializable with a
 * fixed serialVersionUID.
 */
package com.bratelor.core.restclient.internal.device.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HubConnectedDeviceSummary(@SerializedName("deviceId") val deviceId: String) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
