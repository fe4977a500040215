/*
 * Summarises the event behind a payment, nested under event_details in the auth-capture response:
 * id, name, attendance count and the is_attending flag.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventDetailsModel {
    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("event_name")
    @Expose
    var eventName: String? = null

    @SerializedName("number_attending")
    @Expose
    var numberAttending: Int? = null

    @SerializedName("is_attending")
    @Expose
    var isAttending: Boolean? = null
}
