/*
 * Models one device activity event that Gson reads from JSON. The raw value and data fields stay
 * private and wrapped in JsonElementWrapper. They are turned into Gson JsonElements only through
 * getValue and getData, so callers never handle the wrapper type.
 */
package com.bratelor.core.restclient.model.historian

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.util.MapUtil
import java.io.Serializable
import org.joda.time.DateTime

data class DeviceActivity(
    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("deviceName")
    val deviceName: String,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("locationName")
    val locationName: String?,

    @SerializedName("time")
    val time: DateTime,

    @SerializedName("text")
    val text: String,

    @SerializedName("component")
    val componentId: String,

    @SerializedName("componentLabel")
    val componentLabel: String?,

    @SerializedName("capability")
    val capabilityId: String,

    @SerializedName("attribute")
    val attribute: String,

    @SerializedName("value")
    private val _value: JsonElementWrapper,

    @SerializedName("unit")
    val unit: String?,

    @SerializedName("data")
    private val _data: Map<String, JsonElementWrapper>

) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    fun getData(): Map<String, JsonElement> {
        // Unwraps each entry's element and keeps its key, then returns the new map through
        // MapUtil.toImmutableMap.
        val data: Map<String, JsonElement> = _data.mapValues { it.value.jsonElement }
        return MapUtil.toImmutableMap(data)
    }

    /**
     * The return type is nullable, so callers must check for null before using the element.
     */
    fun getValue(): JsonElement? {
        return _value.jsonElement
    }
}
