package com.bratelor.core.restclient.internal.sse.protocol

/**
 * Decides after a failed or dropped connection whether the [EventSource] reconnects.
 */
interface ConnectionErrorHandler {
    fun onConnectionError(t: Throwable): Action

    enum class Action {
        PROCEED,
        SHUTDOWN
    }
}
