/*
 * Gson model of office settings: a renewal flag, custom text, and lists of contact and move-out
 * reasons. Derived properties pass the raw values through shared parsing helpers.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue

class Settings {

    /**
     * Typed Any so the JSON value is accepted in whatever form it arrives. Read it through
     * allowRenewalRequestValue rather than directly.
     */
    @SerializedName("allow_renewal_request")
    @Expose
    var allowRenewalRequest: Any? = null

    @SerializedName("custom_text")
    @Expose
    var customText: String? = ""

    @SerializedName("contact_reasons")
    @Expose
    var contactReasons: List<ContactReason> = listOf()

    @SerializedName("move_out_reasons")
    @Expose
    var moveOutReasons: List<MoveOutReason> = listOf()

    /**
     * These getters recompute on every read and cache nothing.
     */
    val allowRenewalRequestValue: Boolean
        get() {
        return allowRenewalRequest.parseBooleanReturnDefaultValueAsFalse()
    }

    val contactReasonList: List<ContactReason>
        get() {
        return contactReasons.parseListValue() as List<ContactReason>
    }

    val moveOutReasonList: List<MoveOutReason>
        get() {
        return moveOutReasons.parseListValue() as List<MoveOutReason>
    }

}
