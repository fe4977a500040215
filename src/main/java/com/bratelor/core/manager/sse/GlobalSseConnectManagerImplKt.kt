package com.bratelor.core.manager.sse

import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.restclient.model.sse.event.Event
import io.reactivex.Flowable
import java.util.UUID

// Merges the cloud and hub streams, keeping the cloud stream's filters.
internal fun <T : Event<*>> createGlobalSseFlowable(cloudSseFlowable: SseFlowable<T>, hubSseFlowable: SseFlowable<T>): SseFlowable<T> {
    // Both sources are subscribed to at once, and an error from either ends the merged stream.
    // distinct keeps every seen id while subscribed.
    return SseFlowable.create(Flowable.merge(cloudSseFlowable, hubSseFlowable)
        .distinctByEventId(),
        cloudSseFlowable.getFilters())
}

// Events without an id get a random key, so they are never dropped as duplicates.
internal fun <T : Event<*>> Flowable<T>.distinctByEventId(): Flowable<T> =
    this.distinct { event -> event.eventId ?: UUID.randomUUID().toString() }
