package com.bratelor.core.manager.sse

import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.EventOrConnectionStatus
import com.bratelor.core.restclient.operation.sse.SseEventOperations
import com.bratelor.core.restclient.operation.sse.SseOperations

import io.reactivex.Flowable

/**
 * Manages an SSE connection, exposing its event and connection operations.
 */
interface SseConnectManager : SseEventOperations, SseOperations {

    class Configuration(
        internal val lifecyclePolicy: SseLifecyclePolicy,
        internal val closeWhenNoFilters: Boolean = false
    )

    /**
     * Produces a [Flowable] that emits events in the order they arrive as well as
     * [EventOrConnectionStatus.ConnectionStatus] occurrences.
     */
    fun getEventsWithConnectionStatus(
        vararg sseFlowables: SseFlowable<out Event<*>>
    ): Flowable<EventOrConnectionStatus<Event<*>>> {
        /**
         * Merging first means the connection status is computed against the combined filters of
         * every source, not those of any single one.
         */
        return SseFlowable
            .merge(*sseFlowables)
            .withConnectionStatus(this)
    }
}
