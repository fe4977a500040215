/*
 * Pairs one hub with its legacy devices, read from one JSON object under the keys "hub" and
 * "devices".
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class HubAndDevices(
    @SerializedName("hub") val hub: Hub,
    @SerializedName("devices") private val _devices: List<Device>
) : Serializable {
    /**
     * Passes the private list through ListUtil.toImmutableList on every read.
     */
    val devices get() = ListUtil.toImmutableList(_devices)

    companion object {
        private const val serialVersionUID = 1L
    }
}
