/*
 * Holds one attribute's reported status for a capability across a device group, as Gson reads it
 * from JSON. The raw value and data stay in private JsonElementWrapper fields. Public getters
 * unwrap them on every access. valueType says how the value is to be read, and unit, data and
 * timestamp may be absent.
 */
package com.bratelor.core.restclient.model.device.group.status

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import org.joda.time.DateTime
import java.io.Serializable

data class DeviceGroupCapabilityStatus(
    @SerializedName("deviceGroupId")
    val deviceGroupId: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("capabilityId")
    val capabilityId: String,
    @SerializedName("attributeName")
    val attributeName: String,
    @SerializedName("value")
    private val _value: JsonElementWrapper,
    @SerializedName("valueType")
    val valueType: ValueType,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("data")
    private val _data: JsonElementWrapper? = null,
    @SerializedName("timestamp")
    val timestamp: DateTime? = null
) : Serializable {
    val value: JsonElement?
        get() {
            return _value.jsonElement
        }

    /**
     * Returns null when data was absent. Gson's asJsonObject throws if the wrapped element is
     * present but is not a JSON object.
     */
    val data: JsonObject?
        get() {
            return _data?.jsonElement?.asJsonObject
        }

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Each value type except UNKNOWN carries a lowercase JSON name, and defaultName refers to that
     * name.
     */
    @Enumerable(defaultName = "unknown")
    enum class ValueType {
        @SerializedName("array")
        ARRAY,
        @SerializedName("number")
        NUMBER,
        @SerializedName("integer")
        INTEGER,
        @SerializedName("string")
        STRING,
        @SerializedName("object")
        OBJECT,
        UNKNOWN;
    }
}
