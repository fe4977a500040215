/*
 * Links one device at one location to its icon's URL and format, and can be Java-serialized.
 */
package com.bratelor.core.restclient.model.icon

import java.io.Serializable

data class DeviceIcon(
        val locationId: String,
        val deviceId: String,
        val iconUrl: String,
        val contentType: IconContentType
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
