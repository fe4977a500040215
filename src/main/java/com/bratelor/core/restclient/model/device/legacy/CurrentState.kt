/*
 * Holds one attribute reading of a device, read from JSON through Gson, with its time kept both as
 * a Joda DateTime and as epoch milliseconds. New instances come either from a device event through
 * updateWithEvent or from the Builder, and both paths take unixTime from the same DateTime they
 * store.
 */
package com.bratelor.core.restclient.model.device.legacy

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.sse.event.Event
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Represents the current state for a device attribute.
 */
data class CurrentState(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("unixTime")
    val unixTime: Long
) : Serializable {

    /**
     * Uses no field of the receiver. The event's attribute becomes name, its value as a string
     * becomes value, unit falls back to null, and event.time supplies both date and unixTime.
     */
    fun updateWithEvent(event: Event.Device) =
        CurrentState(
            event.data.attribute,
            event.data.valueAsString,
            date = event.time,
            unixTime = event.time.millis
        )

    class Builder {
        private var name: String? = null
        private var value: String? = null
        private var unit: String? = null
        // Set when the builder is created, not when build is called, unless setDate replaces it.
        private var date: DateTime = DateTime.now()

        // Gives unixTime as date.millis, so the two time fields always agree for built instances.
        fun build() =
            CurrentState(
                name = name,
                value = value,
                unit = unit,
                date = date,
                unixTime = date.millis
            )

        fun setDate(date: DateTime) = apply {
            this.date = date
        }

        fun setName(name: String) = apply {
            this.name = name
        }

        fun setUnit(unit: String) = apply {
            this.unit = unit
        }

        fun setValue(value: String) = apply {
            this.value = value
        }
    }

    companion object {
        /**
         * Fixed so Java serialization keeps accepting stored forms while the class shape stays
         * compatible.
         */
        private const val serialVersionUID = -5748155459658400425L
    }
}
