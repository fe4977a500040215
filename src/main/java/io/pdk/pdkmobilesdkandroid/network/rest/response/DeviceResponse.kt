/*
 * Device relay and dps flags; the id is a Long here, whereas SystemDeviceResponse keeps it as a
 * String.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class DeviceResponse(
    val id: Long,
    val name: String,
    val relayOpen: Boolean,
    val dps: Boolean,
    val dpsOpen: Boolean
)
