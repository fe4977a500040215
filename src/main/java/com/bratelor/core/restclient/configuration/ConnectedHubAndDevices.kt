/*
 * Pairs one hub's connection data with the IDs of its connected devices, as a Java-serializable
 * value.
 */
package com.bratelor.core.restclient.configuration

import java.io.Serializable

data class ConnectedHubAndDevices(
    val connectedHubData: ConnectedHubData,
    val connectedDeviceIds: List<String>
) : Serializable {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 1L
    }
}
