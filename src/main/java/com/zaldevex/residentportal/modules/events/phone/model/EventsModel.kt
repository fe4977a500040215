/*
 * Gson target for a page of events: a total, the event list and its settings, with getters that
 * wrap the raw total and list in shared parsers.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

open class EventsModel : Serializable {
    @SerializedName("total")
    @Expose
    var total: Any? = null

    @SerializedName("events")
    @Expose
    var events: List<EventModel>? = null

    @SerializedName("settings")
    @Expose
    var settings: SettingsModel? = null

    val totalValue: String
        get() = parseStringValue(total)

    /**
     * events is already typed as List<EventModel>, yet this getter returns List<*> from
     * parseListValue, so callers must cast each element.
     */
    val eventsList: List<*>
        get() = parseListValue(events)
}
