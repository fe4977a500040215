package com.bratelor.core.restclient.internal.sse.protocol

import java.net.URI

/**
 * One dispatched server-sent event: its joined data lines, the last event id and the stream URI.
 */
class MessageEvent(val data: String, val lastEventId: String?, val origin: URI)
