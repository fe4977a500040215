/*
 * Converts a LegacyEvent from a device into an Event.Device. It throws IllegalStateException when
 * the source is not DEVICE, and NullPointerException when locationId, deviceId or name is null.
 */
package com.bratelor.core.restclient.util

import com.bratelor.core.restclient.model.event.LegacyEvent
import com.bratelor.core.restclient.model.gson.wrap
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData
import com.google.gson.JsonPrimitive

/**
 * Function used to convert [LegacyEvent]s of type [LegacyEvent.Source.DEVICE] to their SSE counterpart [Event.Device].
 *
 * @return [Event.Device]
 */
fun LegacyEvent.convertToDeviceEvent(): Event.Device {
  check(source == LegacyEvent.Source.DEVICE) { "Event must be from a Device" }

  // Hub and component ids are left empty. A null value becomes an empty JSON string primitive, and
  // other values are trimmed first.
  val deviceEvent = DeviceEventData(
    id = id,
    locationId = locationId!!,
    hubId = "",
    componentId = "",
    deviceId = deviceId!!,
    capability = name!!,
    value = JsonPrimitive(value?.trim() ?: "").wrap(),
    stateChange = isStateChange
  )
  return Event.Device(deviceEvent = deviceEvent, createdAt = date)
}
