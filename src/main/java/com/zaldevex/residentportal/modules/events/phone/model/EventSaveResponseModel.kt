/*
 * Gson target for a save reply; its event object becomes an EventModel, which stays null when the
 * key is absent.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventSaveResponseModel {
    @SerializedName("event")
    @Expose
    var event: EventModel? = null
}
