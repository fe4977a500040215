/*
 * Holds a session id with ping interval and timeout, each nullable.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class PingMessage(
    val sid: String?,
    val pingInterval: Long?,
    val pingTimeout: Long?
)
