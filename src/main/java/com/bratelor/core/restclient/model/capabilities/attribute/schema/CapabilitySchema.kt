/*
 * Describes an attribute's schema: an optional title, the set of properties, and which properties
 * are required. Gson maps each entry of the JSON "required" array to a Type constant by its
 * @SerializedName name "value", "unit" or "data".
 */
package com.bratelor.core.restclient.model.capabilities.attribute.schema

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class CapabilitySchema(
    @SerializedName("title") val title: String? = null,
    @SerializedName("properties") val properties: CapabilitySchemaProperty?, // required
    @SerializedName("required") private val _requiredProperties: List<Type>? = null, // name of required properties from 'properties'
) : Serializable {

    /**
     * The required list stays private and is read only here, after passing through
     * ListUtil.toImmutableList.
     */
    fun getRequiredProperties(): List<Type>? {
        return ListUtil.toImmutableList(_requiredProperties)
    }

    @Enumerable(defaultName = "unknown")
    enum class Type {
        @SerializedName("value")
        VALUE,
        @SerializedName("unit")
        UNIT,
        @SerializedName("data")
        DATA,
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
