/*
 * Holds the parameters of an insurance premium calculation request as a Gson-mapped object. Each
 * property's JSON key is fixed by its SerializedName, so renaming a Kotlin property leaves the
 * wire format unchanged.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.calculateInsurancePremiumRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalculateInsurancePremiumAWSRequestModel {

    /**
     * Numeric ids default to -1 and strings to an empty string, so an unset field is still
     * serialized with that value. Assigning null makes Gson leave the key out under its default
     * settings.
     */
    @SerializedName("propertyId")
    @Expose
    var propertyId: Int? = -1


    @SerializedName("effectiveDate")
    @Expose
    var effectiveDate: String? = ""


    @SerializedName("billingFrequency")
    @Expose
    var billingFrequency: Int? = -1


    @SerializedName("personalContentLimitId")
    @Expose
    var personalContentLimitId: Int? = -1


    @SerializedName("liabilityLimitId")
    @Expose
    var liabilityLimitId: Int? = -1


    @SerializedName("deductibleLimitId")
    @Expose
    var deductibleLimitId: Int? = -1


    @SerializedName("hurricaneDeductibleLimitId")
    @Expose
    var hurricaneDeductibleLimitId: Int? = -1


    @SerializedName("token")
    @Expose
    var token: String? = ""


    @SerializedName("employeeId")
    @Expose
    var employeeId: String? = ""


    @SerializedName("adminFee")
    @Expose
    var adminFee: String? = ""


    @SerializedName("enhancementEndorsementId")
    @Expose
    var enhancementEndorsementId: Int? = -1


    /**
     * Defaults to an empty list, which serializes as an empty JSON array rather than being
     * omitted.
     */
    @SerializedName("selectedEndorsements")
    @Expose
    var selectedEndorsements: List<Int>? = listOf()

}
