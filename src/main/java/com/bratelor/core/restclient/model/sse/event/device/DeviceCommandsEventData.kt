/*
 * Holds the payload of a server-sent event that lists commands for a device, together with the
 * device, profile and external ids. Gson fills the constructor properties from the JSON keys named
 * by each @SerializedName, and id, read from the eventId key, satisfies EventData.
 */
package com.bratelor.core.restclient.model.sse.event.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.ListUtil

public data class DeviceCommandsEventData(

    @SerializedName("eventId")
    override val id: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("profileId")
    val profileId: String,

    @SerializedName("externalId")
    val externalId: String,

    @SerializedName("commands")
    private val _commands: List<Command>

) : EventData {

    /**
     * Callers read the list through this property rather than the private _commands field. Each
     * access passes the deserialized list through ListUtil.toImmutableList.
     */
    val commands: List<Command>
        get() {
            return ListUtil.toImmutableList(_commands)
        }

    companion object {
        private const val serialVersionUID = 1L
    }
}
