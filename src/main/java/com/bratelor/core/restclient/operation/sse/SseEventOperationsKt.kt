/*
 * Adds reified-type shortcuts over SseEventOperations, so callers can write
 * getEventsByDeviceId<SomeEventType>(id) instead of passing a Class object. Each function reads
 * T's Java class from the reified parameter and forwards it to the interface method, using the
 * single-value or collection overload that matches its argument. The bounds on T are the same as
 * in the interface. The JvmName annotation fixes the name of the Java class that holds these
 * top-level functions.
 */
@file:JvmName("SseEventOperationsKt")

package com.bratelor.core.restclient.operation.sse

import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceCapabilityFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.InstalledAppIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.LocationIdFilterable

/**
 * The function is inline with a reified T, so T::class.java is resolved at each call site. T must
 * be named explicitly when the expected return type does not let the compiler infer it.
 */
inline fun <reified T> SseEventOperations.getEventsByDeviceCapabilityInfo(
        capabilityInfo: DeviceCapabilityInfo): SseFlowable<T> where T : Event<*>, T : DeviceCapabilityFilterable =
        getEventsByDeviceCapabilityInfo(capabilityInfo, T::class.java)

/**
 * The collection is passed through unchanged to the Collection overload, rather than the
 * single-value form being called once per element.
 */
inline fun <reified T> SseEventOperations.getEventsByDeviceCapabilityInfo(
        capabilityInfo: Collection<DeviceCapabilityInfo>): SseFlowable<T> where T : Event<*>, T : DeviceCapabilityFilterable =
        getEventsByDeviceCapabilityInfo(capabilityInfo, T::class.java)

inline fun <reified T> SseEventOperations.getEventsByDeviceId(
        deviceId: String): SseFlowable<T> where T : Event<*>, T : DeviceIdFilterable =
        getEventsByDeviceId(deviceId, T::class.java)

inline fun <reified T> SseEventOperations.getEventsByDeviceId(
        deviceIds: Collection<String>): SseFlowable<T> where T : Event<*>, T : DeviceIdFilterable =
        getEventsByDeviceId(deviceIds, T::class.java)

inline fun <reified T> SseEventOperations.getEventsByInstalledAppId(
        installedAppId: String): SseFlowable<T> where T : Event<*>, T : InstalledAppIdFilterable =
        getEventsByInstalledAppId(installedAppId, T::class.java)

inline fun <reified T> SseEventOperations.getEventsByInstalledAppId(
        installedAppIds: Collection<String>): SseFlowable<T> where T : Event<*>, T : InstalledAppIdFilterable =
        getEventsByInstalledAppId(installedAppIds, T::class.java)

inline fun <reified T> SseEventOperations.getEventsByLocationId(
        locationId: String): SseFlowable<T> where T : Event<*>, T : LocationIdFilterable =
        getEventsByLocationId(locationId, T::class.java)

/**
 * This forwards in the same way as the other shortcuts. A T without LocationIdFilterable is
 * rejected at compile time by the bound, not at runtime.
 */
inline fun <reified T> SseEventOperations.getEventsByLocationId(
        locationIds: Collection<String>): SseFlowable<T> where T : Event<*>, T : LocationIdFilterable =
        getEventsByLocationId(locationIds, T::class.java)
