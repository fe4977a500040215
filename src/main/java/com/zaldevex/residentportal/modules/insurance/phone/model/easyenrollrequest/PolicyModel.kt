/*
 * Maps a policy object from a JSON reply, using snake_case keys for most fields. It adds accessors
 * that pass its nullable flags and strings through the shared
 * parseBooleanReturnDefaultValueAsFalse and parseStringValue helpers, so callers receive plain
 * Boolean and String values.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class PolicyModel {
    @SerializedName("id")
    @Expose
    var id: Int? = 0

    @SerializedName("insurancePolicyId")
    @Expose
    var insurancePolicyId: Int? = 0

    @SerializedName("policy_number")
    @Expose
    var policyNumber: String? = ""

    /**
     * statusId, the numeric limits and the boolean flags default to null. An absent key therefore
     * stays distinguishable from an explicit zero or false until it goes through the helper
     * accessors.
     */
    @SerializedName("status_id")
    @Expose
    var statusId: Int? = null

    @SerializedName("coverage_start")
    @Expose
    var coverageStart: String? = ""

    /**
     * Typed Any, so Gson fills this with whatever JSON type arrives: a String for text, or a map
     * for an object.
     */
    @SerializedName("coverage_end")
    @Expose
    var coverageEnd: Any? = null

    @SerializedName("insurance_carrier_name")
    @Expose
    var insuranceCarrierName: String? = ""

    @SerializedName("is_verified")
    @Expose
    var isVerified: Boolean? =null

    @SerializedName("insurance_proof_url")
    @Expose
    var insuranceProofUrl: Any? = null

    @SerializedName("policy_status")
    @Expose
    var policyStatus: String? = ""

    @SerializedName("is_integrated")
    @Expose
    var isIntegrated: Boolean? = null

    @SerializedName("deductible")
    @Expose
    var deductible: Int? = null

    @SerializedName("liability")
    @Expose
    var liability: Int? = null

    @SerializedName("personal_limit")
    @Expose
    var personalLimit: Int? = null

    /**
     * Declared as List<Any>, so Gson deserializes numeric ids as Double values; for example, 42
     * arrives as 42.0.
     */
    @SerializedName("occupant_customer_ids")
    @Expose
    var occupantCustomerIds: List<Any>? = null

    @SerializedName("is_idtheft_payment_failed")
    @Expose
    var isIdTheftPaymentFailed: Boolean? = null


    @SerializedName("idtheft_payment_failed_reason")
    @Expose
    var idTheftPaymentFailedReason: String? = ""


    @SerializedName("is_ho4_payment_failed")
    @Expose
    var isHO4PaymentFailed: Boolean? = null


    /**
     * Hands the nullable flag to the shared helper, so callers get a Boolean without a null check.
     */
    fun returnTrueIfIDTheftPaymentFailed() : Boolean{
      return parseBooleanReturnDefaultValueAsFalse(isIdTheftPaymentFailed)
    }

    fun returnTrueIfHo4PaymentFailed(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(isHO4PaymentFailed)
    }

    fun getIdTheftPaymentFailedReasonStringValue() : String{
        return  parseStringValue(idTheftPaymentFailedReason)
    }

    fun getCoverageStartStringValue() :String{
        return parseStringValue(coverageStart)
    }

    /**
     * Exposes getCoverageStartStringValue as a property. JvmName gives its getter a distinct JVM
     * name, because the default getter name would clash with the explicit function of the same
     * signature.
     */
    @get:JvmName("coverageStartStringValue") val coverageStartStringValue get() = getCoverageStartStringValue()


}
