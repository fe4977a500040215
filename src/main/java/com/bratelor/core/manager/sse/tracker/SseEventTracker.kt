/*
 * Merges events from a replaceable set of SseFlowable sources into one stream and reports whether
 * the current connection data still covers their filters. setSseFlowables swaps the source list,
 * pushes the latest connection data through dataRefreshProcessor when the combined filter set
 * changed, then replaces the old subscriptions with new ones that forward into eventProcessor.
 * sseConnectionUpdates merges the manager's connection data with those refreshes, checks each
 * against the filters, and records the result in isSseConnected.
 */
package com.bratelor.core.manager.sse.tracker

import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.restclient.model.sse.SseConnectionData
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.bratelor.core.util.CollectionUtil
import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.CopyOnWriteArrayList

class SseEventTracker(private val connectManager: SseConnectManager) {
    private val dataRefreshProcessor: FlowableProcessor<SseConnectionData> =
        PublishProcessor.create<SseConnectionData>().toSerialized()
    private val eventProcessor: FlowableProcessor<Event<*>> =
        PublishProcessor.create<Event<*>>().toSerialized()
    private val disposableManager = DisposableManager()
    private val flowables = CopyOnWriteArrayList<SseFlowable<out Event<*>>>()
    /**
     * Starts true and changes only while something subscribes to sseConnectionUpdates.
     */
    var isSseConnected = true
        private set

    val events: Flowable<out Event<*>> get() = eventProcessor.hide()

    /**
     * The filters are re-read on every emission, so a refresh is checked against the new
     * flowables; isSseConnected is set before distinctUntilChanged, so repeated values still
     * update it.
     */
    val sseConnectionUpdates: Flowable<Boolean> get() = Flowable.merge(connectManager.connectionData, dataRefreshProcessor)
        .map { data ->
            data.areFiltersAppliedAndActive(
                flowables.flatMap { it.filters },
            )
        }
        .doOnNext { isSseConnected = it }
        .distinctUntilChanged()

    @Synchronized
    fun setSseFlowables(sseFlowables: List<SseFlowable<out Event<*>>>) {
        val oldFilters = flowables.flatMap { it.filters }.toSet()
        CollectionUtil.clearAndAddAll(flowables, sseFlowables)
        val newFilters = sseFlowables.flatMap { it.filters }.toSet()
        // Same filter set: the flowables are still resubscribed but no refresh is emitted.

        // Data has changed, re-check whether the connection is still in a valid state
        // and pass the results on
        if (newFilters != oldFilters) dataRefreshProcessor.onNext(connectManager.connectionData.blockingFirst())
        // New subscriptions are made before the old ones are disposed, so both sets can forward
        // events for a moment; an empty list only disposes.
        sseFlowables.map { it.subscribe(EventForwarder(eventProcessor)) }
            .apply { disposableManager.dispose() }
            .apply { disposableManager.refresh() }
            .forEach { disposableManager += it }
    }

    fun clearSseFlowables() {
        setSseFlowables(emptyList())
    }
}
