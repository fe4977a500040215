/*
 * Holds one device group attribute event that Gson fills from JSON. Each property is bound to its
 * @SerializedName key, so "capability" goes into capabilityId and "eventId" into id. Both value
 * getters read the wrapped element on every call and keep no copy of it.
 */
package com.bratelor.core.restclient.model.sse.event.device.group

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.restclient.util.JsonElementUtil

data class DeviceGroupEventData(
    @SerializedName("eventId")
    override val id: String,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("deviceGroupId")
    val deviceGroupId: String,

    @SerializedName("capability")
    val capabilityId: String,

    @SerializedName("attribute")
    val attribute: String,

    @SerializedName("value")
    private val _value: JsonElementWrapper,

    @SerializedName("stateChange")
    val isStateChange: Boolean
) : EventData {

    /**
     * @return The value as a [JsonElement]
     */
    val value: JsonElement
        get() = _value.jsonElement

    /**
     * @return the value as a [String]
     */
    val valueAsString: String
        get() = JsonElementUtil.asOrToString(value)

    companion object {
        // A const in a companion object compiles to a static field of the outer class, which is
        // where Java serialization looks for it.
        private const val serialVersionUID = 1L
    }
}
