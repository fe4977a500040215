/*
 * Turns raw SSE payload strings into typed Event objects and hands out filtered streams of them.
 * processEvent drops welcome control strings, parses the rest with Gson and pushes each parsed
 * event into one shared serialized publish processor. Every getEventsBy... method reads that same
 * processor and composes a SubscriptionFilterTransformer built from the filter manager and an
 * SseSubscriptionFilter. It then keeps only events whose ids match locally, narrows them to the
 * requested class and wraps the result with the filter as an SseFlowable. Single-value overloads
 * delegate to the collection overloads, and an empty collection returns a never-emitting stream.
 */
package com.bratelor.core.restclient.internal.sse.producer

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.manager.sse.rx.toSseFlowable
import com.bratelor.core.restclient.internal.sse.SseFilterManager
import com.bratelor.core.restclient.internal.sse.SubscriptionFilterTransformer
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter.SseFilterType
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceCapabilityFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.InstalledAppIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.LocationIdFilterable
import com.bratelor.core.restclient.operation.sse.SseEventOperations
import com.bratelor.core.util.ExceptionUtil

import io.reactivex.Flowable
import io.reactivex.functions.Predicate
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

import timber.log.Timber

/** Internal SSE event producing dispatcher. */
class SseEventProducer(
    private val filterManager: SseFilterManager,
    private val gson: Gson
) : SseEventOperations {
    /**
     * Shared by every stream handed out here; a publish processor replays nothing, so subscribers
     * see only events pushed after they subscribe, and toSerialized lets processEvent be called
     * from several threads while keeping onNext calls one at a time.
     */
    val eventsProcessor: FlowableProcessor<Event<*>> =
        PublishProcessor.create<Event<*>>().toSerialized()

    /**
     * Each call adds its own unbounded buffer, so a slow subscriber queues events instead of
     * receiving a MissingBackpressureException from the publish processor.
     */
    override fun getPassiveEventStream(): Flowable<out Event<*>> =
        eventsProcessor.onBackpressureBuffer()

    /**
     * Each capability entry becomes its own DEVICE_IDS filter holding one device id plus its
     * attribute, capability id and component id, so two entries give a list of two filters.
     */
    override fun <T> getEventsByDeviceCapabilityInfo(
        capabilityInfo: Collection<DeviceCapabilityInfo>,
        clazz: Class<T>
    ) : SseFlowable<T>
        where T : Event<*>, T : DeviceCapabilityFilterable{
            // An empty request yields a stream that never emits nor completes, and no filter is
            // built.
            if (capabilityInfo.isEmpty())
                return SseFlowable.never()

            val filter = capabilityInfo.map { cap ->
                SseSubscriptionFilter(
                    SseFilterType.DEVICE_IDS,
                    setOf(clazz.type),
                    setOf(cap.deviceId),
                    cap.attribute,
                    cap.capabilityId,
                    cap.componentId
                )
            }

            // Local predicates are still needed because the shared processor carries every parsed
            // event; type narrowing comes last so the predicate sees every Event kind.
            return getPassiveEventStream()
                .compose(SubscriptionFilterTransformer(filterManager, filter))
                .filter(CapabilityInfoPredicate(capabilityInfo))
                .filterAndMapAsType(clazz)
                .toSseFlowable(filter)
        }

    override fun <T> getEventsByDeviceCapabilityInfo(
        capabilityInfo: DeviceCapabilityInfo,
        clazz: Class<T>
    ) : SseFlowable<T>
        where T : Event<*>, T : DeviceCapabilityFilterable {
            return getEventsByDeviceCapabilityInfo(listOf(capabilityInfo), clazz)
    }


    override fun <T> getEventsByDeviceId(deviceId: String, clazz: Class<T>): SseFlowable<T>
        where T : Event<*>, T : DeviceIdFilterable {
        return getEventsByDeviceId(setOf(deviceId), clazz)
    }

    override fun <T> getEventsByDeviceId(
        deviceIds: Collection<String>,
        clazz: Class<T>
    ): SseFlowable<T>
        where T : Event<*>, T : DeviceIdFilterable {
        if (deviceIds.isEmpty())
            return SseFlowable.never()

        // clazz.type searches Event.Type for the entry whose clazz equals clazz and throws
        // NoSuchElementException when there is none; all ids go into one filter.
        val filter = SseSubscriptionFilter(
            SseFilterType.DEVICE_IDS,
            clazz.type,
            deviceIds
        )

        return  getPassiveEventStream()
            .compose(SubscriptionFilterTransformer(filterManager, filter))
            .filter(DeviceIdPredicate(deviceIds))
            .filterAndMapAsType(clazz)
            .toSseFlowable(filter)
    }

    override fun <T> getEventsByInstalledAppId(
        installedAppId: String,
        clazz: Class<T>
    ): SseFlowable<T>
        where T : Event<*>, T : InstalledAppIdFilterable {
        return getEventsByInstalledAppId(setOf(installedAppId), clazz)
    }

    override fun <T> getEventsByInstalledAppId(
        installedAppIds: Collection<String>,
        clazz: Class<T>
    ): SseFlowable<T>
        where T : Event<*>, T : InstalledAppIdFilterable {
        if (installedAppIds.isEmpty())
            return SseFlowable.never()

        // Same pipeline as the device id case, with an INSTALLED_SMART_APP_IDS filter.
        val filter = SseSubscriptionFilter(
            SseFilterType.INSTALLED_SMART_APP_IDS,
            clazz.type,
            installedAppIds
        )

        return getPassiveEventStream()
            .compose(SubscriptionFilterTransformer(filterManager, filter))
            .filter(InstalledAppIdPredicate(installedAppIds))
            .filterAndMapAsType(clazz)
            .toSseFlowable(filter)
    }

    override fun <T> getEventsByLocationId(
        locationId: String,
        clazz: Class<T>
    ): SseFlowable<T>
        where T : Event<*>, T : LocationIdFilterable {
        return getEventsByLocationId(setOf(locationId), clazz)
    }

    override fun <T> getEventsByLocationId(
        locationIds: Collection<String>,
        clazz: Class<T>
    ): SseFlowable<T>
        where T : Event<*>, T : LocationIdFilterable {
        if (locationIds.isEmpty())
            return SseFlowable.never()

        // Same pipeline again, with a LOCATION_IDS filter.
        val filter =  SseSubscriptionFilter(
            SseFilterType.LOCATION_IDS,
            clazz.type,
            locationIds
        )

        return getPassiveEventStream()
            .compose(SubscriptionFilterTransformer(filterManager, filter))
            .filter(LocationIdPredicate(locationIds))
            .filterAndMapAsType(clazz)
            .toSseFlowable(filter)
    }

    /**
     * Every payload is logged at debug level before any check.
     */
    fun processEvent(eventString: String) {
        Timber.tag("SSE-Event").d(eventString)
        // The match ignores case, so WELCOME and Welcome are dropped too.
        if (eventString.isControlEventString()) {
            // Control events are not published as events.
            return
        }

        // The anonymous TypeToken subclass keeps the generic type Event<EventData> at runtime,
        // which a plain class literal would lose; when this yields null nothing is published and a
        // warning with the raw payload is logged.
        val event: Event<*>? = ExceptionUtil.tryOrNull(JsonSyntaxException::class.java) {
                gson.fromJson<Event<EventData>>(eventString,
                    object : TypeToken<Event<EventData>>() {}.type)
        }

        event?.let {
            eventsProcessor.onNext(it)
        } ?: Timber.tag("SSE-Event").w("Failed to Parse Event JSON: $eventString")
    }

    /**
     * Each predicate checks the filterable interface first, so events of other kinds fail and the
     * smart cast allows reading the id.
     */
    private class InstalledAppIdPredicate(private val collection: Collection<String>) : Predicate<Event<*>> {
        override fun test(t: Event<*>): Boolean =
            t is InstalledAppIdFilterable && collection.contains(t.installedAppId)
    }

    private class LocationIdPredicate(private val collection: Collection<String>) : Predicate<Event<*>> {
        override fun test(t: Event<*>): Boolean =
            t is LocationIdFilterable && collection.contains(t.locationId)
    }

    private class DeviceIdPredicate(private val collection: Collection<String>) : Predicate<Event<*>> {
        override fun test(t: Event<*>): Boolean =
            t is DeviceIdFilterable && collection.contains(t.deviceId)
    }
    /**
     * Matches by the equals of DeviceCapabilityInfo, so every field compared there must agree with
     * a requested entry.
     */
    private class CapabilityInfoPredicate(private val collection: Collection<DeviceCapabilityInfo>) : Predicate<Event<*>> {
        override fun test(t: Event<*>) =  t is DeviceCapabilityFilterable && collection.contains(t.capabilityInfo)
    }

    companion object
}

/** The event type whose class is this class. */
private val Class<*>.type: Event.Type
    get() = Event.Type.values().first { it.clazz == this }

/**
 * isAssignableFrom also accepts subclasses of clazz, and after that check the unchecked cast to T
 * cannot fail.
 */
private fun <T> Flowable<Event<*>>.filterAndMapAsType(clazz: Class<T>): Flowable<T>
    where T : Event<*> {
    return filter { clazz.isAssignableFrom(it.javaClass) }.map { it as T }
}

private fun String.isControlEventString(): Boolean = equals(WELCOME_CONTROL_EVENT, true)
