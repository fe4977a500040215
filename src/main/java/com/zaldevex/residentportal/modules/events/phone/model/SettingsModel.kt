/*
 * Carries the event module's settings as untyped Gson fields, so whatever JSON type the server
 * sends is kept as it arrives. Each field has an accessor that turns it into a Boolean or String
 * through the shared parse helpers. It implements Serializable.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsTrue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class SettingsModel : Serializable {

    /**
     * Typed Any? so any JSON value fits. Read it through addAllowedValue, which falls back to the
     * helper's false default.
     */
    @SerializedName("add_allowed")
    @Expose
    var addAllowed: Any? = null

    fun addAllowedValue(): Boolean {
        return addAllowed.parseBooleanReturnDefaultValueAsFalse()
    }

    @SerializedName("custom_text")
    @Expose
    var customText: Any? = null

    /**
     * Converted on every read rather than stored, so it always reflects the current customText.
     */
    val customTextValue: String?
        get() = customText.parseStringValue()

    @SerializedName("is_auto_approved ")
    @Expose
    var isAutoApproved: Any? = null

    fun isAutoApprovedValue(): Boolean {
        return isAutoApproved.parseBooleanReturnDefaultValueAsFalse()
    }

    @SerializedName("is_show_total_attending_event")
    @Expose
    var isShowTotalAttendingEvent: Any? = null

    /**
     * Unlike addAllowed and isAutoApproved, this flag uses the true-default helper, so a missing
     * or unparseable value still shows the attending total.
     */
    fun isShowTotalAttendingEventValue(): Boolean {
        return isShowTotalAttendingEvent.parseBooleanReturnDefaultValueAsTrue()
    }
}
