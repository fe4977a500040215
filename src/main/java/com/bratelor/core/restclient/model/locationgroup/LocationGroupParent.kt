/*
 * Parent reference of a location group: the JSON id becomes accountId, alongside an optional
 * string map of extra properties.
 */
package com.bratelor.core.restclient.model.locationgroup

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil

import java.io.Serializable

data class LocationGroupParent(
        @SerializedName("id")
        val accountId: String,

        @SerializedName("additionalProperties")
        private val _additionalProperties: Map<String, String>?
) : Serializable {

    /**
     * Recomputed on every access from the private backing map through MapUtil.toImmutableMap.
     */
    val additionalProperties: Map<String, String>?
        get() = MapUtil.toImmutableMap(_additionalProperties)

    companion object {
        private const val serialVersionUID = 1L
    }
}
