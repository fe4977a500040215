/*
 * Gson target for a save-image reply; its event_image object becomes an EventImageModel.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventSaveImageResponseModel {
    @SerializedName("event_image")
    @Expose
    var eventImage: EventImageModel? = null
}
