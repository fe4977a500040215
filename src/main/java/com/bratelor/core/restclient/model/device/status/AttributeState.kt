/*
 * Holds one attribute's reading as Gson parses it: a raw value, an optional unit and an optional
 * data map, with the JSON parts kept in JsonElementWrapper behind private fields.
 */
package com.bratelor.core.restclient.model.device.status

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class AttributeState internal constructor(
        @SerializedName("value")
        private val _value: JsonElementWrapper? = null,
        @SerializedName("unit")
        val unit: String? = null,
        @SerializedName("data")
        private val _data: Map<String, JsonElementWrapper>? = null
) : Serializable {

    /**
     * Returns a deepCopy of the stored element, so changes a caller makes never reach this object;
     * null when the reply had no value.
     */
    val value: JsonElement?
        get() = _value?.jsonElement?.deepCopy()

    /**
     * Unwraps each entry to its JsonElement with no deepCopy, unlike value, then passes the new
     * map to MapUtil.toImmutableMap; an absent data map reaches that call as null.
     */
    val data: Map<String, JsonElement?>?
        get() = MapUtil.toImmutableMap(_data?.mapValues { it.value.jsonElement })

    companion object {
        private const val serialVersionUID = 1L
    }
}
