/*
 * Holds the payload of one device event as Gson reads it, with each property bound to its JSON key
 * through SerializedName. The raw "value" and the optional "data" entries are kept as
 * JsonElementWrapper and only unwrapped by getters, so callers see plain JsonElement.
 * HubEvent.Device carries an instance as its data and reads deviceId and locationId from it.
 */
package com.bratelor.core.restclient.internal.sse.model.event

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData
import com.bratelor.core.util.MapUtil

internal data class HubDeviceEventData(
    @SerializedName("eventId")
    override val id: String,
    @SerializedName(value = "locationId")
    val locationId: String,
    @SerializedName(value = "deviceId")
    val deviceId: String,
    @SerializedName(value = "componentId")
    val componentId: String,
    @SerializedName(value = "capability")
    val capabilityId: String,
    @SerializedName(value = "attribute")
    val attribute: String,
    @SerializedName(value = "value")
    private val _value: JsonElementWrapper,
    @SerializedName(value = "valueType")
    val valueType: DeviceEventData.ValueType,
    @SerializedName(value = "unit")
    val unit: String? = null,
    @SerializedName(value = "stateChange")
    val isStateChange: Boolean,
    @SerializedName(value = "data")
    private val _data: Map<String, JsonElementWrapper>? = null
) : EventData {

    /**
     * Unwrapped anew on every read and never cached, so the wrapper stays the only stored copy.
     */
    val value: JsonElement
        get() = this._value.jsonElement

    // Unwraps each entry; a missing map is still passed on to MapUtil
    val data: Map<String, JsonElement>?
        get() = MapUtil.toImmutableMap(_data?.mapValues { immutableListEntry -> immutableListEntry.value.jsonElement })

    companion object {
        private const val serialVersionUID = 1L
    }
}
