/*
 * Carries a previously held insurance policy record as Gson reads it from snake_case JSON keys.
 * The raw fields keep whatever the payload held, including nulls. The computed properties and the
 * two Boolean getters wrap those fields through parseStringValue and
 * parseBooleanReturnDefaultValueAsFalse, so display code reads non-null values. Nothing is cached:
 * each accessor reads its field again, so assignments made after parsing are reflected.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class ExpiredPolicyModel {

    @SerializedName("id")
    @Expose
    var id: String? = ""


    /**
     * Typed Any? so the key accepts any JSON type; under Gson's default Object handling a string
     * stays a String, a number becomes a Double (42 arrives as 42.0) and an object becomes a map.
     */
    @SerializedName("insurancePolicyId")
    @Expose
    var insurancePolicyId: Any? = null


    @SerializedName("policy_number")
    @Expose
    var policyNumber: String? = ""


    @SerializedName("coverage_start")
    @Expose
    var coverageStart: String? = ""


    @SerializedName("coverage_end")
    @Expose
    var coverageEnd: String? = ""


    @SerializedName("insurance_carrier_name")
    @Expose
    var insuranceCarrierName: String? = ""

    @SerializedName("deductible")
    @Expose
    var deductible: String? = ""


    @SerializedName("liability")
    @Expose
    var liability: String? = ""


    @SerializedName("personal_limit")
    @Expose
    var personalLimit: String? = ""


    @SerializedName("insurance_proof_url")
    @Expose
    var insuranceProofUrl: String? = ""


    @SerializedName("is_verified")
    @Expose
    var isVerified: Boolean? = false


    @SerializedName("status_id")
    @Expose
    var statusId: String? = ""


    @SerializedName("is_integrated")
    @Expose
    var isIntegrated: Boolean? = false


    /**
     * The declared element type Int lets Gson parse each array entry as an integer, rather than
     * the Double it would produce for an untyped list.
     */
    @SerializedName("occupant_customer_ids")
    @Expose
    var occupantCustomerIds: List<Int>? = listOf()


    @SerializedName("denied_message")
    @Expose
    var deniedMessage: String?=""

    @SerializedName("policy_status")
    @Expose
    var policyStatus: String?=""

    /**
     * Defaults to null, unlike the neighbouring text fields that default to an empty string;
     * policyVerificationMessageStringValue is the non-null way to read it.
     */
    @SerializedName("policy_verification_message")
    @Expose
    var policyVerificationMessage: String? = null

    val idStringValue: String
        get() = id.parseStringValue()

    val policyNumberStringValue: String
        get() = policyNumber.parseStringValue()

    val coverageStartStringValue: String
        get() = coverageStart.parseStringValue()

    val coverageEndStringValue: String
        get() = coverageEnd.parseStringValue()

    val insuranceCarrierNameStringValue: String
        get() = insuranceCarrierName.parseStringValue()

    val deductibleStringValue: String
        get() = deductible.parseStringValue()

    val liabilityStringValue: String
        get() = liability.parseStringValue()

    val personalLimitStringValue: String
        get() = personalLimit.parseStringValue()

    val insuranceProofUrlStringValue: String
        get() = insuranceProofUrl.parseStringValue()

    val statusIdStringValue: String
        get() = statusId.parseStringValue()

    val deniedMessageStringValue: String
        get() = deniedMessage.parseStringValue()

    val policyStatusStringValue: String
        get() = policyStatus.parseStringValue()

    val policyVerificationMessageStringValue: String
        get() = policyVerificationMessage.parseStringValue()

    fun getIsVerifiedBooleanValue(): Boolean {
        return isVerified.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getIsIntegratedBooleanValue(): Boolean {
        return isIntegrated.parseBooleanReturnDefaultValueAsFalse()
    }

    /**
     * Passes the Any? value straight to parseStringValue, so the text it returns depends on the
     * runtime type Gson chose for insurancePolicyId.
     */
    val insurancePolicyIdStringValue: String
        get() = insurancePolicyId.parseStringValue()
}
