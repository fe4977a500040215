/*
 * Holds a roommate's identity, read by Gson from customer_id, name_first and name_last, together
 * with share fields that carry no Expose mark.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RoommateModel : Serializable {
    @SerializedName("customer_id")
    @Expose
    var customerId = ""

    @SerializedName("name_first")
    @Expose
    var nameFirst = ""

    @SerializedName("name_last")
    @Expose
    var nameLast = ""

    /**
     * Gson skips these fields when built to require Expose; otherwise it maps them by their own
     * names.
     */
    var percentageShare: Int? = 0
    var specificShare: String? = ""
    var isPercentageViewLocked: Boolean? = false
    var isSpecificAmountViewLocked: Boolean? = false
    var strPercentageAmount : String? = ""
    var strSpecificShareAmountToSupportI18n : String? = ""
}
