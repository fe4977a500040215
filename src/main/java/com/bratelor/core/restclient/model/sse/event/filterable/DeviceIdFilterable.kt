/*
 * Gives every event that names a device one shared property for reading its id.
 */
package com.bratelor.core.restclient.model.sse.event.filterable

interface DeviceIdFilterable {
    val deviceId: String
}
