/*
 * Gson request body that sends a list of DeviceShare items under the JSON key "share".
 */
package com.bratelor.core.restclient.internal.device.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class DeviceShareRequest(@SerializedName("share") val deviceShares: List<DeviceShare>) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
