/*
 * Pairs an SSE connection state with an optional subscription and reports whether requested
 * filters are in force.
 */
package com.bratelor.core.restclient.model.sse

import com.bratelor.core.restclient.internal.sse.util.decompress
import java.io.Serializable

data class SseConnectionData(

    val sseConnectState: SseConnectState,

    val sseSubscription: SseSubscription? = null

) : Serializable {

    fun areFiltersApplied(sseFilters: List<SseSubscriptionFilter>): Boolean {
        val subscriptionFilters = sseSubscription?.subscriptionFilters ?: emptyList()
        return subscriptionFilters.decompress().containsAll(sseFilters.decompress())
    }

    /**
     * Outside CONNECTED, the result is true only when no filters are requested; for example,
     * STOPPED with one filter gives false, and STOPPED with none gives true.
     */
    fun areFiltersAppliedAndActive(sseFilters: List<SseSubscriptionFilter>) = when (sseConnectState) {
        SseConnectState.CONNECTED -> areFiltersApplied(sseFilters)
        else -> sseFilters.isEmpty()
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
