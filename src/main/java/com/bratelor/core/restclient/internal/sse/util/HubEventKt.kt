/*
 * Converts events received from the hub into the public Event model. A device hub event becomes an
 * Event.Device owned by its location, with its value and each data entry passed through wrap. Hub
 * event types map one to one onto Event types.
 */
package com.bratelor.core.restclient.internal.sse.util

import com.bratelor.core.restclient.internal.sse.model.event.HubEvent
import com.bratelor.core.restclient.model.gson.wrap
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData

internal fun HubEvent<*>.toEvent() : Event<*> =
    when(this)
    {
        is HubEvent.Device ->
        {
            // locationId serves both as the owner and as its own field, and the hub's timeMillis
            // is passed to Event.Device next to the data.
            Event.Device(
            DeviceEventData(
                eventId = id,
                owner = Event.Owner.Location(locationId),
                locationId = locationId,
                deviceId = deviceId,
                componentId = data.componentId,
                capabilityId = data.capabilityId,
                attribute = data.attribute,
                value = data.value.wrap(),
                valueType = data.valueType,
                unit = data.unit,
                isStateChange = data.isStateChange,
                data = data.data.mapValues{it.value.wrap()}
            ), timeMillis)
        }
    }

internal fun HubEvent.Type.toEventType() : Event.Type {
    return when(this)
    {
        HubEvent.Type.DEVICE -> Event.Type.DEVICE
    }
}
