/*
 * Wraps an insurance quote response whose details and enrollment link Gson fills. When the details
 * object is null, the copy accessor also returns null, because the safe call skips copy().
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels.InsuranceQuoteDetails

class GetInsuranceQuoteDetailsModel  {


    @SerializedName("insurance_quote_details")
    @Expose
    var insuranceQuoteDetailsModel: InsuranceQuoteDetails? = null

    // A detached copy, so callers can edit it without changing the stored details
    val copyOfInsuranceQuoteDetailsModel: InsuranceQuoteDetails?
        get() = insuranceQuoteDetailsModel?.copy()


    @SerializedName("insurance_policy_enrollment_link")
    @Expose
    var insurancePolicyEnrollmentLink: String? = null

    val insurancePolicyEnrollmentLinkStringValue: String
        get() = insurancePolicyEnrollmentLink.parseStringValue()


    var monthlyPremiumAmount: String? = ""

    val monthlyPremiumAmountStringValue: String
        get() = monthlyPremiumAmount.parseStringValue()
}
