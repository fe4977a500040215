/*
 * Like DeviceResponse, but with a String id instead of a Long.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class SystemDeviceResponse(
    val id: String,
    val name: String,
    val relayOpen: Boolean,
    val dps: Boolean,
    val dpsOpen: Boolean
)
