package com.bratelor.core.restclient.operation.sse

import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceCapabilityFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.InstalledAppIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.LocationIdFilterable

import io.reactivex.Flowable

/**
 * Operations for retrieving SSE Events.
 */
interface SseEventOperations {
    /**
     * Get the passive stream of SSE [Event]s.
     *
     * @return a Flowable of events.
     */
    fun getPassiveEventStream(): Flowable<out Event<*>>

    /**
     * Get an SSE Flowable that provides events of type [T] from
     * the Devices with the provided [deviceId].
     *
     * @param deviceId The id of the Device that should be notified.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByDeviceId(deviceId: String, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceIdFilterable

    /**
     * Get an SSE Flowable that provides events of type [T] from
     * the Devices with the provided set of [deviceIds].
     *
     * @param deviceIds The ids of the Devices that should be notified.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByDeviceId(deviceIds: Collection<String>, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceIdFilterable


    /**
     * Get an SSE Flowable that provides events of type [T] matching
     * the provided [capabilityInfo].
     *
     * @param capabilityInfo DeviceCapabilityInfo filter object.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByDeviceCapabilityInfo(
            capabilityInfo: DeviceCapabilityInfo,
            clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceCapabilityFilterable

    /**
     * Get an SSE Flowable that provides events of type [T] that match the provided set of [capabilityInfo].
     *
     * @param capabilityInfo DeviceCapabilityInfo filter objects.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByDeviceCapabilityInfo(
            capabilityInfo: Collection<DeviceCapabilityInfo>,
            clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : DeviceCapabilityFilterable

    /**
     * Get an SSE Flowable that provides events of type [T] for
     * the provided [locationId].
     *
     * @param locationId The id of the Location that should be notified.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByLocationId(locationId: String, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : LocationIdFilterable

    /**
     * Get an SSE Flowable that provides events of type [T] for
     * the provided set of [locationIds].
     *
     * @param locationIds The ids of the Locations that should be notified.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByLocationId(locationIds: Collection<String>, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : LocationIdFilterable

    /**
     * Get an SSE Flowable that provides events of type [T] for
     * the provided [installedAppId].
     *
     * @param installedAppId The id of the InstalledApp that should be notified.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByInstalledAppId(installedAppId: String, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : InstalledAppIdFilterable

    /**
     * Get an SSE Flowable that provides events of type [T] for
     * the provided set of [installedAppIds].
     *
     * @param installedAppIds The ids of the InstalledApps that should be notified.
     * @param clazz The type of the desired [Event].
     * @param <T> The type of events to subscribe to.
     * @return a Flowable of matching events.
     */
    fun <T> getEventsByInstalledAppId(installedAppIds: Collection<String>, clazz: Class<T>): SseFlowable<T>
            where T : Event<*>, T : InstalledAppIdFilterable
}
