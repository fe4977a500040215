/*
 * Gson target for the event id and attendance flag returned after an event is saved; two getters
 * turn the raw values into an Int and a Boolean.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseIntValue

class EventSaveSuccessModel {
    /**
     * Any? accepts the id as either a JSON number or a JSON string; idValue leaves the conversion
     * to parseIntValue.
     */
    @SerializedName("event_id")
    @Expose
    var eventId: Any? = null

    @SerializedName("attending")
    @Expose
    var attending: Boolean? = null

    val idValue: Int
        get() = parseIntValue(eventId)

    val isAttendingValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(attending)
}
