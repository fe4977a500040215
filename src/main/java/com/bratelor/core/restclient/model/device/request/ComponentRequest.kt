/*
 * Describes one component, with an id, an optional label and its capabilities, for a request body
 * that Gson writes.
 */
package com.bratelor.core.restclient.model.device.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.Capability
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class ComponentRequest
(
        @SerializedName("id")
        val id: String,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("capabilities")
        private val _capabilities: List<Capability>
) : Serializable
{
    // Each read passes the private capability list through ListUtil.toImmutableList rather than
    // exposing the field.
    val capabilities: List<Capability>
        get() = ListUtil.toImmutableList(_capabilities)

    companion object
    {
        private const val serialVersionUID = 1L
    }
}
