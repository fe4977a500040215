/*
 * Holds the status and request date of a renewal request read from JSON by Gson, and exposes both
 * through parseStringValue for display and status checks.
 */
package com.zaldevex.residentportal.modules.requestrenewal.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class RenewalRequestDetailsModel {

    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("requested_on")
    @Expose
    var requestedOn: String = ""



    val requestStatusValue: String get() = status.parseStringValue()

    val requestedOnValue: String get() = requestedOn.parseStringValue()

}
