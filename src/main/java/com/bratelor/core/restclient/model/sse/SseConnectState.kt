/*
 * Connection lifecycle states; SseConnectionData treats only CONNECTED as live.
 */
package com.bratelor.core.restclient.model.sse

enum class SseConnectState {
    PENDING_INITIALIZATION,
    INITIALIZING,
    CONNECTING,
    CONNECTED,
    STOPPING,
    STOPPED,
    KILLING,
    KILLED
}
