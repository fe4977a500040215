package com.bratelor.core.restclient.operation.sse

/**
 * Internal interface for managing the SSE connection.
 */
interface InternalSseOperations {
    /**
     * Establish the connection to the SSE endpoint.
     */
    fun startConnection()

    /**
     * Stop the SSE connection.
     */
    fun stopConnection()
}
