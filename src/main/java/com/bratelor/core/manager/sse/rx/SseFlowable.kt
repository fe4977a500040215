/*
 * Wraps an event publisher as a Flowable while keeping the subscription filters behind it, so a
 * stream can later report whether those filters are applied and active. Factories and the
 * extension functions build instances, merge joins both streams and filter lists, and
 * withConnectionStatus interleaves the manager's connection data with the events. Subscribing only
 * forwards to the wrapped publisher.
 */
package com.bratelor.core.manager.sse.rx

import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.EventOrConnectionStatus

import io.reactivex.Flowable

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * A [Flowable] of SSE [Event]s that also carries the subscription [filters] they belong to.
 */
class SseFlowable<T> private constructor(
    private val publisher: Publisher<out T>,
    val filters: List<SseSubscriptionFilter>
) : Flowable<T>() where T : Event<*> {

    /**
     * Each subscriber goes straight to the wrapped publisher, so an instance adds no operators of
     * its own and only carries its filters.
     */
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        publisher.subscribe(subscriber)
    }

    /**
     * Produces a [Flowable] that emits events in the order they arrive as well as
     * [EventOrConnectionStatus.ConnectionStatus] occurrences based on whether the [filters] are
     * applied and active.
     */
    fun withConnectionStatus(
        sseConnectManager: SseConnectManager
    ): Flowable<EventOrConnectionStatus<T>> {
        // Each connection data item becomes a status that is true only when
        // areFiltersAppliedAndActive(filters) holds, and distinctUntilChanged drops repeats, so
        // true, true, false emits just true, false. Statuses and wrapped events interleave in
        // arrival order.
        return Flowable.merge(
            sseConnectManager.connectionData
                .map<EventOrConnectionStatus<T>> { connectionData ->
                    EventOrConnectionStatus.ConnectionStatus(
                        connectionData.areFiltersAppliedAndActive(filters)
                    )
                }
                .distinctUntilChanged(),
            map<EventOrConnectionStatus<T>> { EventOrConnectionStatus.Event(it) }
        )
    }

    companion object {
        internal fun <T : Event<*>> create(
            publisher: Publisher<out T>,
            filters: List<SseSubscriptionFilter>
        ): SseFlowable<T> {
            return SseFlowable(publisher, filters)
        }

        internal fun <T : Event<*>> create(
            publisher: Publisher<out T>,
            filter: SseSubscriptionFilter
        ): SseFlowable<T> {
            return SseFlowable(publisher, listOf(filter))
        }

        @JvmStatic
        fun <T : Event<*>> just(value: T): SseFlowable<T> {
            // Streams built from plain values, never or an error carry an empty filter list, as no
            // SSE subscription backs them.
            return SseFlowable(Flowable.just(value), listOf())
        }

        @JvmStatic
        fun <T : Event<*>> fromArray(vararg values: T): SseFlowable<T> {
            return SseFlowable(Flowable.fromArray(*values), listOf())
        }

        @JvmStatic
        fun <T : Event<*>> fromIterable(values: Iterable<T>): SseFlowable<T> {
            return SseFlowable(Flowable.fromIterable(values), listOf())
        }

        @JvmStatic
        fun <T : Event<*>> never(): SseFlowable<T> {
            return SseFlowable(Flowable.never<T>(), listOf())
        }

        @JvmStatic
        fun merge(vararg sseFlowables: SseFlowable<out Event<*>>): SseFlowable<Event<*>> {
            // Filter lists are flattened in argument order with duplicates kept, so inputs with
            // [a] and [b, a] give [a, b, a]; merging no inputs yields an empty stream with no
            // filters.
            return SseFlowable(
                Flowable.mergeArray(*sseFlowables),
                sseFlowables.flatMap { it.filters }
            )
        }

        @JvmStatic
        fun <T : Event<*>> fromError(throwable: Throwable): SseFlowable<T> {
            return SseFlowable(Flowable.error<T>(throwable), listOf())
        }
    }
}

/**
 * Tags an existing stream with one filter; the overload below keeps the given list as is.
 */
fun <T : Event<*>> Flowable<out T>.toSseFlowable(filter: SseSubscriptionFilter): SseFlowable<T> {
    return SseFlowable.create(this, filter)
}

fun <T : Event<*>> Flowable<out T>.toSseFlowable(filters: List<SseSubscriptionFilter>): SseFlowable<T> {
    return SseFlowable.create(this, filters)
}
