/*
 * Describes a single attribute reading flattened with its device, location, component and
 * capability ids, as Gson parses it, with a tagged value type, an optional unit and an optional
 * Joda DateTime timestamp. The raw JSON sits in a private JsonElementWrapper and is read only
 * through value.
 */
package com.bratelor.core.restclient.model.device.status

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import java.io.Serializable
import org.joda.time.DateTime

data class DeviceCapabilityStatus internal constructor(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("componentId")
        val componentId: String,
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
        @SerializedName("timestamp")
        val timestamp: DateTime? = null
) : Serializable {

    @Enumerable(defaultName = "unknown")
    enum class ValueType {
        @SerializedName("array") ARRAY,
        @SerializedName("number") NUMBER,
        @SerializedName("integer") INTEGER,
        @SerializedName("string") STRING,
        @SerializedName("object") OBJECT,
        UNKNOWN
    }

    /**
     * Unlike AttributeState.value, no deepCopy is taken here, so a caller that needs to alter the
     * element should copy it first.
     */
    val value: JsonElement?
        get() = _value.jsonElement

    companion object {
        private const val serialVersionUID = 1L
    }
}
