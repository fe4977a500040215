package com.bratelor.core.restclient.internal.sse.protocol

/**
 * Receives what an [EventSource] reads from the stream.
 */
interface EventHandler {
    fun onOpen()
    fun onClosed()
    fun onMessage(event: String, messageEvent: MessageEvent)
    fun onComment(comment: String)
    fun onError(t: Throwable)
}
