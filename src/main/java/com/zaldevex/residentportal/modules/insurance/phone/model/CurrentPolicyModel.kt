/*
 * Holds one insurance policy as parsed by Gson, with each field bound to its JSON key by
 * @SerializedName and marked @Expose. Each nullable raw field is read through a get…Value function
 * that hands it to parseStringValue or parseBooleanReturnDefaultValueAsFalse, and some also have a
 * property twin. Gson builds the object with the no-argument constructor and sets only the keys
 * present. So an absent key keeps its initial value, while a key sent as null overwrites it with
 * null.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class CurrentPolicyModel {
    @SerializedName("id")
    @Expose
    var id: String? = ""

    fun getIdStringValue() = parseStringValue(id)
    /**
     * The getter is renamed to idStringValue on the JVM because its default name,
     * getIdStringValue, would clash with the function above. The property has no backing field, so
     * Gson never reads or writes it.
     */
    @get:JvmName("idStringValue") val idStringValue get() = getIdStringValue()


    @SerializedName("policy_number")
    @Expose
    var policyNumber: String? = ""

    fun getPolicyNumberStringValue() = parseStringValue(policyNumber)
    @get:JvmName("policyNumberStringValue") val policyNumberStringValue get() = getPolicyNumberStringValue()


    @SerializedName("coverage_start")
    @Expose
    var coverageStart: String? = ""

    fun getCoverageStartStringValue() = parseStringValue(coverageStart)
    @get:JvmName("coverageStartStringValue") val coverageStartStringValue get() = getCoverageStartStringValue()


    @SerializedName("coverage_end")
    @Expose
    var coverageEnd: String? = ""

    fun getCoverageEndStringValue() = parseStringValue(coverageEnd)
    @get:JvmName("coverageEndStringValue") val coverageEndStringValue get() = getCoverageEndStringValue()


    @SerializedName("insurance_carrier_name")
    @Expose
    var insuranceCarrierName: String? = ""

    fun getInsuranceCarrierNameStringValue() = parseStringValue(insuranceCarrierName)
    @get:JvmName("insuranceCarrierNameStringValue") val insuranceCarrierNameStringValue get() = getInsuranceCarrierNameStringValue()


    @SerializedName("deductible")
    @Expose
    var deductible: String? = ""

    fun getDeductibleStringValue() = parseStringValue(deductible)
    @get:JvmName("deductibleStringValue") val deductibleStringValue get() = getDeductibleStringValue()


    @SerializedName("liability")
    @Expose
    var liability: String? = ""

    fun getLiabilityStringValue() = parseStringValue(liability)
    @get:JvmName("liabilityStringValue") val liabilityStringValue get() = getLiabilityStringValue()


    @SerializedName("personal_limit")
    @Expose
    var personalLimit: String? = ""

    fun getPersonalLimitStringValue() = parseStringValue(personalLimit)
    @get:JvmName("personalLimitStringValue") val personalLimitStringValue get() = getPersonalLimitStringValue()


    @SerializedName("insurance_proof_url")
    @Expose
    var insuranceProofUrl: String? = ""

    /**
     * From here through policyVerificationMessage, fields have only the function form and no
     * property twin.
     */
    fun getInsuranceProofUrlStringValue() = parseStringValue(insuranceProofUrl)


    @SerializedName("is_verified")
    @Expose
    var isVerified: Boolean? = false

    fun getIsVerifiedBooleanValue() = parseBooleanReturnDefaultValueAsFalse(isVerified)


    @SerializedName("status_id")
    @Expose
    var statusId: String? = ""

    fun getStatusIdStringValue() = parseStringValue(statusId)


    @SerializedName("is_integrated")
    @Expose
    var isIntegrated: Boolean? = false

    fun getIsIntegratedBooleanValue() = parseBooleanReturnDefaultValueAsFalse(isIntegrated)


    /**
     * Has no accessor function; Gson uses the field's declared type, so elements arrive as Int
     * values.
     */
    @SerializedName("occupant_customer_ids")
    @Expose
    var occupantCustomerIds: List<Int>? = emptyList()


    @SerializedName("denied_message")
    @Expose
    var deniedMessage: String? = ""

    fun getDeniedMessageStringValue() = parseStringValue(deniedMessage)


    @SerializedName("policy_status")
    @Expose
    var policyStatus: String? = ""

    fun getPolicyStatusStringValue() = parseStringValue(policyStatus)


    @SerializedName("policy_verification_message")
    @Expose
    var policyVerificationMessage: String? = ""

    fun getPolicyVerificationMessageStringValue() = parseStringValue(policyVerificationMessage)


    @SerializedName("insurancePolicyId")
    @Expose
    var insurancePolicyId:Any? = null

    fun getInsurancePolicyIdStringValue() = parseStringValue(insurancePolicyId)
    @get:JvmName("insurancePolicyIdStringValue") val insurancePolicyIdStringValue get() = getInsurancePolicyIdStringValue()


}
