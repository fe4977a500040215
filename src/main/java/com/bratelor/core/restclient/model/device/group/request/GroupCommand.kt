/*
 * Describes one command sent to a device group: a capability id, a command name and its arguments.
 * Gson writes these under the keys capability, command and arguments, and the class is also
 * Java-serializable.
 */
package com.bratelor.core.restclient.model.device.group.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.gson.wrap
import java.io.Serializable

data class GroupCommand(
    @SerializedName("capability")
    val capabilityId: String,
    @SerializedName("command")
    val command: String,
    @SerializedName("arguments")
    val arguments: List<JsonElementWrapper> = emptyList()
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Lets callers pass raw Gson elements: each one is wrapped through wrap, in the collection's
     * iteration order, before the primary constructor stores the list.
     */
    constructor(
            capabilityId: String,
            command: String,
            arguments: Collection<JsonElement>
    ) : this(capabilityId, command, arguments.map(JsonElement::wrap))
}
