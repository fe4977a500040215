/*
 * Holds a mode event's id and the location and mode it concerns, read from JSON under the eventId,
 * locationId and modeId keys, all non-null.
 */
package com.bratelor.core.restclient.model.sse.event.location

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.sse.event.EventData

/**
 * Contains data about a mode lifecycle event.
 */
data class ModeEventData(

        @SerializedName("eventId")
        override val id: String,

        @SerializedName("locationId")
        val locationId: String,

        @SerializedName("modeId")
        val modeId: String

) : EventData {

    companion object {

        private const val serialVersionUID: Long = 1
    }
}
