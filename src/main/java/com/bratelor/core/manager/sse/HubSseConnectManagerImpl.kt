/*
 * Keeps one SSE connection per hub, keyed by hub identifier, and presents all of them as a single
 * manager. setConnectedHubAndDevicesData adds, updates or removes hubs; startConnection and
 * stopConnection flip the shared started flag and pass it on, and a hub added later starts only if
 * that flag is set. Passive events from every hub are merged into one publisher, and each hub's
 * connection data triggers a recomputed combined value. Each event query builds a shared stream:
 * its filters come from the cloud manager, while on first subscription the same query is run
 * against every hub and the results are forwarded into one processor.
 */
package com.bratelor.core.manager.sse

import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.manager.sse.util.toCombinedSseConnectionData
import com.bratelor.core.restclient.configuration.ConnectedHubAndDevices
import com.bratelor.core.restclient.internal.sse.HubSseConnectFactory
import com.bratelor.core.restclient.internal.sse.SseConnect
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.SseConnectionData
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.filterable.AnyLocationIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceCapabilityFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.InstalledAppIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.LocationIdFilterable
import com.bratelor.core.restclient.operation.sse.SseEventOperations

import hub.HubConnection
import hub.HubSseConnectCallback
import hub.PublisherRequests
import hub.RequestSubscription

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.ConcurrentHashMap

/**
 * Internal implementation of [HubSseConnectManager]
 * @param cloudSseConnectManager [SseConnectManager] used to resolve the filters of requested event streams
 * @param hubSseConnectFactory factory used by implementation to create [SseConnect], one per hub
 * @param sseConnectionDataListToCombinedData function used to combine all of the sse connection data into a single value
 */
internal class HubSseConnectManagerImpl(
    private val cloudSseConnectManager: SseConnectManager,
    private val hubSseConnectFactory: HubSseConnectFactory,
    private val sseConnectionDataListToCombinedData: (configurations: List<SseConnectionData>, connectionStatus: Boolean) -> SseConnectionData = { configurations, connectionStatus ->
        configurations.toCombinedSseConnectionData(connectionStatus)
    }
) : HubSseConnectManager {
    // Set only under the lock but read without it in connectionData's map, so it is volatile; it
    // decides whether hubs added or changed later are started and is passed as the combined
    // connection status.
    @Volatile
    private var started: Boolean = false

    // Carries no data, only a signal to recompute; the default Unit makes a new connectionData
    // subscriber get a combined value at once. It is serialized because hub subscriptions and hub
    // removal can both emit into it.
    private val connectionDataNotifier =
        BehaviorProcessor.createDefault(Unit)
            .toSerialized()
    // One disposable per hub, kept so the subscription can be disposed when the hub is removed.
    private val connectionDataSubscriptions =
        ConcurrentHashMap<String, Disposable>()
    // Maps each hub id to its latest configuration and its SseConnect; updates replace the
    // configuration but keep the same SseConnect.
    private val hubSseConnectMap = ConcurrentHashMap<String, HubConnection>()
    // Serialized because each hub's passive stream may emit from a different thread.
    private val passiveEventStreamPublisher = PublishProcessor.create<Event<*>>().toSerialized()
    private val passiveEventSubscriptions = ConcurrentHashMap<String, Disposable>()

    // Keyed by the processor behind each requested event stream; an entry exists only while that
    // stream has subscribers, and it holds one subscription per attached hub plus the query used
    // to attach new hubs.
    private val publisherRequestMap = ConcurrentHashMap<PublishProcessor<Event<*>>, PublisherRequests>()

    // Each signal rebuilds the list from every current hub's first connectionData item, which
    // blocks until that hub's stream emits; with no hubs an empty list is combined.
    // distinctUntilChanged drops signals that leave the combined value equal.
    override val connectionData: Flowable<SseConnectionData>
        get() = connectionDataNotifier
            .map {
                val connectionDataList = hubSseConnectMap.values.map { it.sseConnect.connectionData.blockingFirst() }
                sseConnectionDataListToCombinedData(
                    connectionDataList,
                    started
                )
            }
            .distinctUntilChanged()

    // A PublishProcessor keeps no history, so subscribers only see passive events emitted after
    // they subscribe.
    override fun getPassiveEventStream(): Flowable<out Event<*>> = passiveEventStreamPublisher.serialize()

    // Holds the same monitor as start/stop and the publisher attach/detach blocks, so the hub and
    // publisher maps do not change while this runs.
    @Synchronized
    override fun setConnectedHubAndDevicesData(data: List<ConnectedHubAndDevices>) {
        data.forEach { connectedHubAndDevicesList ->
            val connectedHubData = connectedHubAndDevicesList.connectedHubData
            val hubIdentifier = connectedHubData.hubIdentifier
            val existingHubConnection = this.hubSseConnectMap[hubIdentifier]

            if (existingHubConnection != null) {
                val previousConnectedHubAndDevicesList = existingHubConnection.connectedHubAndDevices

                // update existing hub-sse-connect for changes
                val currentSseConnect = existingHubConnection.sseConnect
                // The SseConnect is reused, so its passive, connection-data and publisher
                // subscriptions stay attached through the update.
                hubSseConnectMap[hubIdentifier] = HubConnection(connectedHubAndDevicesList, currentSseConnect)

                // When only the devices change and connectedHubData is equal, the connection is
                // left running.
                if (connectedHubAndDevicesList.connectedHubData != previousConnectedHubAndDevicesList.connectedHubData) {
                    // only restart existing sse connections if the hub's connected data has changed
                    existingHubConnection.sseConnect.stopConnection()
                    // A stopped manager leaves the restarted hub stopped until startConnection is
                    // called.
                    if (started) {
                        existingHubConnection.sseConnect.startConnection()
                    }
                }
            } else {
                // create and start new hub-sse-connect
                val newHubSseConnect = hubSseConnectFactory.initSseConnect(
                    HubSseConnectCallback(this, hubIdentifier, connectedHubAndDevicesList)
                )
                // A hub added while stopped is started later by startConnection, which walks every
                // hub in the map.
                if (started) {
                    newHubSseConnect.startConnection()
                }
                hubSseConnectMap[hubIdentifier] = HubConnection(connectedHubAndDevicesList, newHubSseConnect)

                // setup passive event stream subscription
                val passiveEventSubscription = newHubSseConnect.passiveEventStream
                    .subscribe { passiveEventStreamPublisher.onNext(it) }
                passiveEventSubscriptions[hubIdentifier] = passiveEventSubscription

                // setup ConnectionDataSubscription
                val connectionDataSubscription = newHubSseConnect.connectionData
                    .subscribe { connectionDataNotifier.onNext(Unit) }
                connectionDataSubscriptions[hubIdentifier] = connectionDataSubscription

                // subscribe all existing event publishers
                publisherRequestMap.keys.forEach { existingPublisher ->
                    subscribeHubToPublisher(existingPublisher, hubIdentifier, newHubSseConnect)
                }
            }
        }
        // Every hub id not in the new data is removed: for example current [A, B, C] and new data
        // [A, C] gives [B]; an empty list removes every hub.
        val updatedHubIds = data.map { it.connectedHubData.hubIdentifier }
        val currentHubIds = hubSseConnectMap.entries.map { it.key }

        // remove old data since it is no longer needed
        val removedHubIds = currentHubIds.minus(updatedHubIds)
        removedHubIds.forEach { hubId ->
            hubSseConnectMap[hubId]?.sseConnect?.stopConnection()
            hubSseConnectMap.remove(hubId)

            passiveEventSubscriptions[hubId]?.dispose()
            passiveEventSubscriptions.remove(hubId)

            connectionDataSubscriptions[hubId]?.dispose()
            connectionDataSubscriptions.remove(hubId)

            // subscribeHubToPublisher allows at most one subscription per hub, so firstOrNull
            // finds the only one; setValue on a ConcurrentHashMap entry writes the trimmed copy
            // back to the map.
            publisherRequestMap.entries.forEach { entry ->
                val publisherRequests = entry.value
                val subscriptionToBeRemoved = publisherRequests.subscriptions.firstOrNull { it.hubId == hubId }
                if (subscriptionToBeRemoved != null) {
                    subscriptionToBeRemoved.disposable.dispose()
                    val subscriptionsWithoutHubId = publisherRequests.subscriptions
                        .minus(subscriptionToBeRemoved)
                    entry.setValue(
                        publisherRequests.copy(
                            subscriptions = subscriptionsWithoutHubId
                        )
                    )
                }
            }
            // Signals once per removed hub so the combined connection data stops including it.
            connectionDataNotifier.onNext(Unit)
        }
    }

    @Synchronized
    override fun startConnection() {
        // Set before starting so hubs added afterwards also start, and so connectionData reports
        // the new status.
        started = true
        hubSseConnectMap.values
            .map { it.sseConnect }
            .forEach { it.startConnection() }
    }

    @Synchronized
    override fun stopConnection() {
        started = false
        hubSseConnectMap.values
            .map { it.sseConnect }
            .forEach { it.stopConnection() }
    }

    // Each query overload passes a lambda that runs the same query on any SseEventOperations: once
    // on the cloud manager to get filters, then on each hub's SseConnect to get events.
    override fun <T> getEventsByDeviceCapabilityInfo(
        capabilityInfo: DeviceCapabilityInfo,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : DeviceCapabilityFilterable =
        createEventFlowable { it.getEventsByDeviceCapabilityInfo(capabilityInfo, clazz) }

    override fun <T> getEventsByDeviceCapabilityInfo(
        capabilityInfo: Collection<DeviceCapabilityInfo>,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : DeviceCapabilityFilterable =
        createEventFlowable { it.getEventsByDeviceCapabilityInfo(capabilityInfo, clazz) }

    override fun <T> getEventsByDeviceId(
        deviceId: String,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : DeviceIdFilterable =
        createEventFlowable { it.getEventsByDeviceId(deviceId, clazz) }

    override fun <T> getEventsByDeviceId(
        deviceIds: Collection<String>,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : DeviceIdFilterable =
        createEventFlowable { it.getEventsByDeviceId(deviceIds, clazz) }

    override fun <T> getEventsByInstalledAppId(
        installedAppId: String,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : InstalledAppIdFilterable =
        createEventFlowable { it.getEventsByInstalledAppId(installedAppId, clazz) }

    override fun <T> getEventsByInstalledAppId(
        installedAppIds: Collection<String>,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : InstalledAppIdFilterable =
        createEventFlowable { it.getEventsByInstalledAppId(installedAppIds, clazz) }

    override fun <T> getEventsByLocationId(
        locationId: String,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : LocationIdFilterable =
        createEventFlowable { it.getEventsByLocationId(locationId, clazz) }

    override fun <T> getEventsByAnyLocationId(
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : AnyLocationIdFilterable =
        createEventFlowable { it.getEventsByAnyLocationId(clazz) }

    override fun <T> getEventsByLocationId(
        locationIds: Collection<String>,
        clazz: Class<T>
    ): SseFlowable<T> where T : Event<*>, T : LocationIdFilterable =
        createEventFlowable { it.getEventsByLocationId(locationIds, clazz) }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Event<*>> createEventFlowable(
        cloudSseFlowableCreator: (SseEventOperations) -> SseFlowable<T>
    ): SseFlowable<T> {
        // Only the filters of this cloud stream are used; its events are never subscribed here.
        val cloudSseFlowable = cloudSseFlowableCreator(cloudSseConnectManager)
        val publisherRequests = PublisherRequests(
            subscriptions = emptyList(),
            subscribeFunction = cloudSseFlowableCreator
        )
        // Each call gets its own processor, so separate queries never share an entry in
        // publisherRequestMap.
        val publisher = PublishProcessor.create<Event<*>>()

        // Because of share, this runs once when the first subscriber arrives; after doFinally
        // removes the entry, a later subscriber registers a fresh entry with no subscriptions and
        // attaches every hub again.
        val flowable = publisher
            .doOnSubscribe {
                // Locks the same monitor as setConnectedHubAndDevicesData so a hub cannot be added
                // or removed while the hubs are being attached.
                synchronized(this@HubSseConnectManagerImpl) {
                    publisherRequestMap[publisher] = publisherRequests
                    hubSseConnectMap.forEach { (hubId, hubConnection) ->
                        subscribeHubToPublisher(publisher, hubId, hubConnection.sseConnect)
                    }
                }
            }
            .doFinally {
                // doFinally runs once the last subscriber is gone; it disposes every hub
                // subscription and drops the publisher, so later hubs are not attached to it.
                synchronized(this@HubSseConnectManagerImpl) {
                    publisherRequestMap[publisher]?.apply {
                        subscriptions.forEach {
                            it.disposable.dispose()
                        }
                        publisherRequestMap.remove(publisher)
                    }
                }
            }
            .share() as Flowable<T>
        // Subscribers get the merged hub events together with the filters from the cloud query.
        return SseFlowable.create<T>(
            flowable = flowable,
            filters = cloudSseFlowable.filters
        )
    }

    // Callers already hold this monitor, and the lock is reentrant; holding it keeps the read,
    // copy and write of the map entry from interleaving with other updates.
    @Synchronized
    private fun subscribeHubToPublisher(
        publisher: PublishProcessor<Event<*>>,
        hubId: String,
        hubSseConnect: SseConnect
    ) {
        val publisherRequests = publisherRequestMap[publisher] ?: return // if publisher isn't mapped, don't create subscriptions
        if (publisherRequests.subscriptions.any { it.hubId == hubId }) return // don't create duplicate subscriptions for same hub

        // Runs the stored query on this hub's connection and forwards every event into the shared
        // processor, where events from all attached hubs merge.
        val disposable = publisherRequests
            .subscribeFunction(hubSseConnect)
            .subscribe { event ->
                @Suppress("UNCHECKED_CAST")
                val typedEvent = event as Event<*>
                publisher.onNext(typedEvent)
            }
        // The hub id is stored with the disposable so hub removal can find and dispose it.
        val newSubscription = RequestSubscription(hubId, disposable)
        // add new subscription to publisher's map entry
        publisherRequestMap[publisher] = publisherRequests.copy(subscriptions = publisherRequests.subscriptions + newSubscription)
    }
}
