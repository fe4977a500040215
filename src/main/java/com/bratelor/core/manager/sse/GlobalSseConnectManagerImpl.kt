/*
 * Combines a cloud SSE manager and a hub SSE manager behind one interface. Every event query is
 * forwarded with the same arguments to both managers. createGlobalSseFlowable then merges the two
 * streams, drops events whose id was already seen and keeps the cloud stream's filters. Start and
 * stop fan out to both managers, cloud first, while connection data comes from the cloud side
 * alone.
 */
package com.bratelor.core.manager.sse

import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.SseConnectionData
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.filterable.AnyLocationIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceCapabilityFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.InstalledAppIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.LocationIdFilterable
import io.reactivex.Flowable

/**
 * Both managers are passed in from outside; this class only delegates to them and never creates or
 * replaces them.
 */
internal class GlobalSseConnectManagerImpl(
        private val cloudSseConnectManager: InternalSseConnectManager,
        private val hubSseConnectManager: HubSseConnectManager
) : GlobalSseConnectManager {
    /**
     * Only the cloud side's connection data is reported; the hub manager's connection data is not
     * included.
     */
    override fun getConnectionData(): Flowable<SseConnectionData> {
        return cloudSseConnectManager.getConnectionData()
    }

    /**
     * Pattern shared by every query below: if cloud and hub both deliver an event with eventId
     * "e1", the subscriber gets it once, from whichever stream emits first. Events with a null
     * eventId get a random key and all pass through. distinct remembers every id for as long as
     * the subscription lives.
     */
    override fun <T> getEventsByAnyLocationId(clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : AnyLocationIdFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByAnyLocationId(clazz),
            hubSseConnectManager.getEventsByAnyLocationId(clazz)
        )
    }

    /**
     * Collection overload; the same capability list goes unchanged to both managers.
     */
    override fun <T> getEventsByDeviceCapabilityInfo(capabilityInfo: Collection<DeviceCapabilityInfo>, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceCapabilityFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByDeviceCapabilityInfo(capabilityInfo, clazz),
            hubSseConnectManager.getEventsByDeviceCapabilityInfo(capabilityInfo, clazz)
        )
    }

    override fun <T> getEventsByDeviceId(deviceId: String, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceIdFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByDeviceId(deviceId, clazz),
            hubSseConnectManager.getEventsByDeviceId(deviceId, clazz)
        )
    }

    override fun <T> getEventsByInstalledAppId(installedAppId: String, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : InstalledAppIdFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByInstalledAppId(installedAppId, clazz),
            hubSseConnectManager.getEventsByInstalledAppId(installedAppId, clazz)
        )
    }

    override fun <T> getEventsByLocationId(locationId: String, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : LocationIdFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByLocationId(locationId, clazz),
            hubSseConnectManager.getEventsByLocationId(locationId, clazz)
        )
    }

    override fun getPassiveEventStream(): Flowable<out Event<*>> {
        // Passive events are merged and de-duplicated the same way but returned as a plain
        // Flowable without filters.
        return Flowable.merge(cloudSseConnectManager.getPassiveEventStream(), hubSseConnectManager.getPassiveEventStream())
            .distinctByEventId()
    }

    @Synchronized override fun startConnection() {
        cloudSseConnectManager.startConnection()
        hubSseConnectManager.startConnection()
    }

    /**
     * Stops in the same cloud-then-hub order; if the cloud call throws, the hub stop is not
     * reached.
     */
    @Synchronized override fun stopConnection() {
        cloudSseConnectManager.stopConnection()
        hubSseConnectManager.stopConnection()
    }

    /**
     * Single-capability overload, forwarded to both managers like the collection version.
     */
    override fun <T> getEventsByDeviceCapabilityInfo(capabilityInfo: DeviceCapabilityInfo, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceCapabilityFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByDeviceCapabilityInfo(capabilityInfo, clazz),
            hubSseConnectManager.getEventsByDeviceCapabilityInfo(capabilityInfo, clazz)
        )
    }

    /**
     * Both managers receive the same collection of device ids.
     */
    override fun <T> getEventsByDeviceId(deviceIds: Collection<String>, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceIdFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByDeviceId(deviceIds, clazz),
            hubSseConnectManager.getEventsByDeviceId(deviceIds, clazz)
        )
    }

    override fun <T> getEventsByInstalledAppId(installedAppIds: Collection<String>, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : InstalledAppIdFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByInstalledAppId(installedAppIds, clazz),
            hubSseConnectManager.getEventsByInstalledAppId(installedAppIds, clazz)
        )
    }

    override fun <T> getEventsByLocationId(locationIds: Collection<String>, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : LocationIdFilterable {
        return createGlobalSseFlowable(
            cloudSseConnectManager.getEventsByLocationId(locationIds, clazz),
            hubSseConnectManager.getEventsByLocationId(locationIds, clazz)
        )
    }
}
