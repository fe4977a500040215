/*
 * Holds a device's id, name, connection text and port number.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class Device(
    val id: String,
    val name: String,
    val connection: String,
    val port: Int,
)
