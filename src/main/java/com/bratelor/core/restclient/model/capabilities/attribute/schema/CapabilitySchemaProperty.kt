/*
 * Groups the schema's "value", "unit" and "data" properties. "value" is kept as raw JSON in a
 * JsonElementWrapper rather than a typed class, and is read as a JsonObject only when asked.
 */
package com.bratelor.core.restclient.model.capabilities.attribute.schema

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import java.io.Serializable

data class CapabilitySchemaProperty(
    @SerializedName("value") private val _value: JsonElementWrapper, // required, JsonObject
    @SerializedName("unit") val unit: CapabilitySchemaPropertyUnit? = null,
    @SerializedName("data") val data: CapabilitySchemaPropertyData? = null,
) : Serializable {

    /**
     * asJsonObject throws IllegalStateException if the wrapped element is an array or primitive,
     * so such a "value" fails here rather than at parse time.
     */
    fun getValue(): JsonObject {
        return _value.jsonElement.asJsonObject
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
