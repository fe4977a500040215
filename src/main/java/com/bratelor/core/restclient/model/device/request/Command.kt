/*
 * Describes one command for a device capability, which Gson writes with component, capability,
 * command name and arguments. Arguments are held as JsonElementWrapper values, and the secondary
 * constructor takes raw JsonElements and wraps each one.
 */
package com.bratelor.core.restclient.model.device.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.gson.wrap

import java.io.Serializable

data class Command(
        @SerializedName("component")
        val componentId: String? = null,

        @SerializedName("capability")
        val capabilityId: String,

        @SerializedName("command")
        val command: String,

        @SerializedName("arguments")
        val arguments: List<JsonElementWrapper>? = null) : Serializable
{
    // Wraps each raw JSON argument before storing it
    constructor(componentId: String = DEFAULT_COMPONENT_ID,
                capabilityId: String,
                command: String,
                arguments: Collection<JsonElement>)
            : this(componentId, capabilityId, command, arguments.map(JsonElement::wrap))

    companion object
    {
        // The secondary constructor uses this component when none is given, while the primary
        // constructor defaults to null instead.
        const val DEFAULT_COMPONENT_ID = "main"

        private const val serialVersionUID = 1L
    }
}
