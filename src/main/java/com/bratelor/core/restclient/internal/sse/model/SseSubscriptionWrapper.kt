/*
 * Wraps a possibly null SseSubscription in a data class that implements Serializable, with a fixed
 * serialVersionUID of 1.
 */
package com.bratelor.core.restclient.internal.sse.model

import com.bratelor.core.restclient.model.sse.SseSubscription

import java.io.Serializable

/** Serializable wrapper around an SSE subscription. */
data class SseSubscriptionWrapper(
    val subscription: SseSubscription? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
