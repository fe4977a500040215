/*
 * Maps public Event types onto hub event types, and only DEVICE has a hub counterpart.
 */
package com.bratelor.core.restclient.internal.sse.util

import com.bratelor.core.restclient.internal.sse.model.event.HubEvent
import com.bratelor.core.restclient.model.sse.event.Event

/**
 * Throws IllegalArgumentException for any type that the nullable variant below maps to null.
 */
internal fun Event.Type.toHubEventType() : HubEvent.Type =
    toHubEventTypeOrNull()
            ?: throw IllegalArgumentException("$this Event.Type is not currently supported by the hub-based implementation of SSE.")

internal fun Event.Type.toHubEventTypeOrNull() : HubEvent.Type? =
    when(this)
    {
        Event.Type.DEVICE -> HubEvent.Type.DEVICE
        else -> null
    }
