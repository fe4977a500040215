/*
 * Enumerates four connection states: connected, in progress, disconnected and closed.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class ConnectionState {
    CONNECTED,
    IN_PROGRESS,
    DISCONNECTED,
    CLOSED
}
