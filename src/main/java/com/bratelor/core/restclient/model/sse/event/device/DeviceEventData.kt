package com.bratelor.core.restclient.model.sse.event.device

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.restclient.util.JsonElementUtil
import com.bratelor.core.util.MapUtil

/**
 * Holds one attribute reading from a device event: location, device, component, capability,
 * attribute, value and state-change flag. It may also carry an optional data map and value type.
 * The value and the data entries arrive as JsonElementWrapper objects. The public value,
 * valueAsString and data properties unwrap them to plain JsonElement on every read, and
 * valueAsString builds on value.
 */
public data class DeviceEventData(

    @SerializedName("eventId")
    override val id: String,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("componentId")
    val componentId: String,

    @SerializedName("capability")
    val capabilityId: String,

    @SerializedName("attribute")
    val attribute: String,

    @SerializedName("value")
    private val _value: JsonElementWrapper,

    @SerializedName("stateChange")
    val isStateChange: Boolean,

    @SerializedName("data")
    private val _data: Map<String, JsonElementWrapper>? = null,

    @SerializedName("valueType")
    val valueType: ValueType? = null

) : EventData {

    /**
     * The JSON kind of the event's value, as the event names it; null when absent or unknown.
     */
    enum class ValueType {
        @SerializedName("string") STRING,
        @SerializedName("number") NUMBER,
        @SerializedName("object") OBJECT
    }

    /**
     * With no data key, the safe call skips mapValues and passes null to MapUtil.toImmutableMap.
     * Otherwise each wrapper is replaced by its inner JsonElement under the same key.
     */
    val data: Map<String, JsonElement>
        get() {
            return MapUtil.toImmutableMap(_data?.mapValues { entry -> entry.value.jsonElement })
        }

    /**
     * Unwraps the deserialized wrapper on each read. valueAsString and any other caller get the
     * raw JsonElement through this property.
     */
    val value: JsonElement
        get() {
            return _value.jsonElement
        }

    val valueAsString: String
        get() {
            // The conversion is left entirely to JsonElementUtil.asOrToString and does not consult
            // valueType.
            return JsonElementUtil.asOrToString(value)
        }

    companion object {
        private const val serialVersionUID = 1L
    }
}
