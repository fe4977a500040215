/*
 * Gson-mapped envelope for a premium-calculation response: result carries the PremiumDetails
 * payload and stays null when absent, next to a message and a string responseCode.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels.PremiumDetails

class CalculateInsurancePremiumAWSResponseModel {
    @Expose
    @SerializedName("result")
    var result: PremiumDetails? = null

    @Expose
    @SerializedName("message")
    var message: String? = ""

    @Expose
    @SerializedName("responseCode")
    var responseCode: String? = ""
}
