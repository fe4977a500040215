/*
 * Holds a reservation's amenity, date range, amount, day count and display strings. Only
 * policy_document_id carries Gson annotations; the other fields serialize under their own names.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AmenityRequestModel : Serializable {
    var mNumberOfDays = 0
    var amenity_id = ""
    var start_datetime = ""
    var end_datetime = ""
    var amount = ""
    var strStarDateFormattedString: String? = ""
    var strEndDateFormattedString: String? = ""
    var startEndTimeForUI = ""

    @Expose
    @SerializedName("policy_document_id")
    var policyDocumentId: String? = ""
}
