/*
 * Pairs a device id string with a full Device record.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class EventDevice(
    val deviceId: String,
    val device : Device,
)
