package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable

/**
 * A note the property left on a request. The AI translation fields live on the device only:
 * viewOriginalStatus true shows the note as written, false shows aiTranslationText.
 */
class PropertyNote : Serializable {
    @Expose
    @SerializedName("note")
    var text: String? = null

    @Expose
    @SerializedName("note_datetime")
    var noteDatetime: String? = null

    /** The note's date and time for display, e.g. "Mar 4, 2024 at 9:05 am"; "" when absent. */
    val formattedDateAndTimeValue: String
        get() = noteDatetime?.let { DateTimeUtil.getFormattedDateTime(it, "MMM d, yyyy at h:mm a") }.orEmpty()

    @Transient
    var aiTranslationText: String? = null

    @Transient
    var viewOriginalStatus: Boolean = true

    @Transient
    var aiTranslationLoader: Boolean = false

    val noteTextValue: String
        get() = (if (!viewOriginalStatus && aiTranslationText != null) aiTranslationText else text).parseStringValue()
}
