/*
 * Keeps one observable list of hub-and-device states and a live subscription per hub.
 * setConnectedHubData compares the incoming hubs with the subscription map: it disposes dropped
 * hubs and removes them from the list, keeps unchanged ones, and resubscribes new or changed ones
 * through the LoadingStateTracker. The tracker fetches device summaries via onNetworkUpdate and,
 * for embedded hubs only, listens to device-lifecycle SSE events that queue another fetch.
 * pushUpdate merges a single state into the list under a lock.
 */
package com.bratelor.core.manager.hubdevice

import callbacks.HubErrorForwarder
import callbacks.HubEventForwarder
import callbacks.ForegroundChangeHandler
import callbacks.HubSubscription
import callbacks.HubSummaryMapper
import callbacks.HubUpdateContext
import callbacks.HubUpdateSubscriber
import callbacks.NoCacheChangeMapper
import callbacks.StateIdentityMatcher
import com.bratelor.core.common.state.LoadingStateTracker
import com.bratelor.core.manager.foreground.AppForegroundManager
import com.bratelor.core.manager.hubdevice.model.ConnectedHubAndDevicesState
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.restclient.configuration.ConnectedHubData
import com.bratelor.core.restclient.internal.device.HubDeviceOperations
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.util.andSubscribeTo
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.util.ListUtil
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.ConcurrentHashMap

class ConnectedHubDeviceManagerImpl(
    private val hubDeviceOperations: HubDeviceOperations,
    private val sseConnectManager: SseConnectManager,
    networkChangeManager: NetworkChangeManager,
    private val appForegroundManager: AppForegroundManager,
    schedulerManager: SchedulerManager
) : ConnectedHubDeviceManager {
    /**
     * Starts with an empty list rather than no value, so the `!!` reads of dataProcessor.value in
     * pushUpdate and setConnectedHubData never see null.
     */
    private val dataProcessor =
        BehaviorProcessor.createDefault<List<ConnectedHubAndDevicesState>>(listOf())

    /**
     * Keyed by hubIdentifier; storing the hub data next to its disposable lets setConnectedHubData
     * spot unchanged hubs and dispose replaced or removed ones.
     */
    private val hubIdentifierRequestDataMap = ConcurrentHashMap<String, HubSubscription>()

    /**
     * With shouldIgnoreRequest returning false, every pushed request is acted on.
     */
    private val loadingStateTracker = LoadingStateTracker<ConnectedHubData>(
        sseConnectManager,
        networkChangeManager,
        appForegroundManager,
        schedulerManager,
        ::onNetworkUpdate,
        { },
        ::createSseFlowablesIfNecessary,
        ::onSseEvent,
        shouldIgnoreRequest = { false }
    )

    private fun createSseFlowables(data: ConnectedHubData): List<Flowable<Event>> {
        return listOf(
            sseConnectManager.getEventsByLocationId(
                data.locationId,
                Event.DeviceLifecycle::class.java
            )
        )
    }

    /**
     * Non-embedded hubs get an empty list, so the tracker receives no SSE events for them.
     */
    private fun createSseFlowablesIfNecessary(data: ConnectedHubData): List<Flowable<Event>> {
        return if (data.isEmbedded) {
            val deviceLifecycleFlowable = sseConnectManager.getEventsByLocationId(
                data.locationId,
                Event.DeviceLifecycle::class.java
            )
            listOf(deviceLifecycleFlowable)
        } else listOf()
    }

    /**
     * The request uses the hub's identifier, base URL and access token, and its result passes
     * through HubSummaryMapper (built with this hub's data) and then NoCacheChangeMapper.
     */
    private fun onNetworkUpdate(update: LoadingStateTracker.Request.NetworkUpdate<ConnectedHubData>): Single<*> {
        val data = update.key
        return hubDeviceOperations.getHubConnectedDeviceSummaries(
            data.hubIdentifier,
            data.hubBaseUrl,
            data.hubAccessToken
        ).map(HubSummaryMapper(data)).map(NoCacheChangeMapper)
    }

    private fun onSseEvent(
        data: ConnectedHubData,
        event: Event
    ) {
        // A lifecycle event is not applied directly; it queues a fresh summary fetch for the same
        // hub.
        if (event is Event.DeviceLifecycle) {
            loadingStateTracker.pushRequest(LoadingStateTracker.Request.NetworkUpdate(data))
        }
    }

    private fun pushUpdate(state: ConnectedHubAndDevicesState) {
        // The lock makes read, merge and emit one step, so two concurrent updates cannot both
        // start from the same list and lose one result; StateIdentityMatcher decides which
        // existing entry counts as the same state.
        synchronized(this) {
            val updatedList = ListUtil.replaceOrAdd(dataProcessor.value!!, state, StateIdentityMatcher)
            dataProcessor.onNext(updatedList)
        }
    }

    /**
     * Each read builds a new chain: serialize orders emissions from several threads, the buffer
     * absorbs slow consumers, and distinctUntilChanged drops a list equal to the previous one;
     * subscribers first get the current list.
     */
    override val updates: Flowable<List<ConnectedHubAndDevicesState>>
        get() = dataProcessor.serialize().onBackpressureBuffer().distinctUntilChanged()

    override fun setConnectedHubData(data: List<ConnectedHubData>) {
        val hubIdentifiers = data.map { it.hubIdentifier }
        val knownHubIdentifiers =
            hubIdentifierRequestDataMap.keys.toList()
        // Known identifiers absent from the new data; e.g. known [h1, h2] and incoming [h2, h3]
        // gives [h1].
        val hubsToRemove = knownHubIdentifiers - hubIdentifiers

        hubsToRemove.forEach {
            val disposable = hubIdentifierRequestDataMap[it]?.disposable
            disposable?.dispose()
            hubIdentifierRequestDataMap.remove(it)
            // Emits one shortened list per removed hub.
            val filteredData = dataProcessor.value!!.filter { item -> item.hubIdentifier != it }
            dataProcessor.onNext(filteredData)
        }

        data.forEach { requestData ->
            val existingRequest = hubIdentifierRequestDataMap[requestData.hubIdentifier]
            if (existingRequest?.hubData == requestData) {
                // Nothing changed for this hub, so its existing subscription is kept.
                return@forEach
            } else {
                // The hub is new or its data has changed. Dispose any older subscription.
                existingRequest?.disposable?.dispose()
            }

            val context = HubUpdateContext(this, requestData)
            var subscribable = loadingStateTracker.getUpdates(
                requestData,
                HubEventForwarder(context),
                HubErrorForwarder(context)
            )

            if (!requestData.isEmbedded) {
                // non-embedded hubs get no SSE streams, so foreground changes are observed here
                val additionalSignals =
                    appForegroundManager.foregroundStateFlowable.doOnNext(
                        ForegroundChangeHandler(
                            this,
                            requestData
                        )
                    ).ignoreElements()
                // Because of ignoreElements the foreground stream adds no items; only the
                // handler's side effects matter.
                subscribable = subscribable.andSubscribeTo(additionalSignals)
            }

            // Overwrites any earlier entry for this hub, whose disposable was already disposed
            // above.
            hubIdentifierRequestDataMap[requestData.hubIdentifier] =
                HubSubscription(
                    requestData,
                    subscribable.subscribeBy(
                        onNext = HubUpdateSubscriber(this, requestData)
                    )
                )
        }
    }
}
