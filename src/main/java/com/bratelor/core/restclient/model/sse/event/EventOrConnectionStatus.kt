/*
 * Carries either an event of type T or a connection flag under one sealed type, and callers tell
 * the two apart by subclass. Inside this class, the nested Event class shadows the top-level Event
 * type. The bounds therefore spell out the fully qualified name.
 */
package com.bratelor.core.restclient.model.sse.event

import java.io.Serializable

sealed class EventOrConnectionStatus<T : com.bratelor.core.restclient.model.sse.event.Event<*>> : Serializable {
    data class Event<T : com.bratelor.core.restclient.model.sse.event.Event<*>>(
        val event: T
    ) : EventOrConnectionStatus<T>() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class ConnectionStatus<T : com.bratelor.core.restclient.model.sse.event.Event<*>>(
        val isConnected: Boolean
    ) : EventOrConnectionStatus<T>() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
