package com.bratelor.core.restclient.operation.sse

import com.bratelor.core.restclient.model.sse.SseConnectionData

import io.reactivex.Flowable

/**
 * Collection of operations for an SSE connection.
 */
interface SseOperations {
    /**
     * returns a Flowable of the current SSE connection data
     */
    val connectionData: Flowable<SseConnectionData>
}
