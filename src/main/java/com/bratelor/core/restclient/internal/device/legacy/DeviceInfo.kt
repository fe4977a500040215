/*
 * Wraps one legacy Device under the JSON key device, for Gson to read or write.
 */
package com.bratelor.core.restclient.internal.device.legacy

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.legacy.Device

import java.io.Serializable

data class DeviceInfo(@SerializedName("device") val device: Device) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
