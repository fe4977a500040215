/*
 * Describes the "data" property: the names it requires and its sub-properties. The sub-properties
 * are kept as raw JSON in a JsonElementWrapper and handed out as a JsonObject.
 */
package com.bratelor.core.restclient.model.capabilities.attribute.schema

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class CapabilitySchemaPropertyData(
    @SerializedName("required") private val _requiredProperties: List<String>? = null,
    @SerializedName("properties") private val _properties: JsonElementWrapper? = null // JsonObject
) : Serializable {

    fun getProperties(): JsonObject? {
        // The ?. chain gives null when "properties" was absent, but a present element that is not
        // an object makes asJsonObject throw IllegalStateException.
        return _properties?.jsonElement?.asJsonObject
    }

    fun getRequiredProperties(): List<String>? {
        return ListUtil.toImmutableList(_requiredProperties)
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
