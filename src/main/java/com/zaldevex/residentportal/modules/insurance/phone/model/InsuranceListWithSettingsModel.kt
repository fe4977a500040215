/*
 * Holds the insurance listing response that Gson maps from JSON keys onto mutable fields, and
 * gives screens non-null accessors to read. The raw fields keep the shape of the JSON. Lists
 * default to empty and flags to false when a key is absent, but Gson's reflection can still store
 * null when the JSON carries an explicit null. The derived properties and get...BooleanValue
 * functions re-read the raw fields on each call and apply orEmpty() or a shared parse helper, so
 * callers get a List, String or Boolean without null checks.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class InsuranceListWithSettingsModel {

    @Expose
    @SerializedName("settings")
    var settings: SettingsModel? = null

    /**
     * Typed as Any?, so Gson fills this with whatever generic structure the JSON holds (map, list,
     * string, number or boolean), and readers must check the runtime type before use.
     */
    @Expose
    @SerializedName("policies")
    var policies: Any? = null

    @Expose
    @SerializedName("current_policies")
    var currentPolicies: List<CurrentPolicyModel> = emptyList()

    @Expose
    @SerializedName("policy_occupants")
    var policyOccupantsModel: List<PolicyOccupantsCustomerDetailsModel> = emptyList()

    @Expose
    @SerializedName("expired_policies")
    var expiredPolicies: List<ExpiredPolicyModel> = emptyList()

    @Expose
    @SerializedName("insurance_policy_enrollment_link")
    var insurancePolicyEnrollmentLink: String = ""


    /**
     * Nullable with a false default: an absent key leaves false, while an explicit JSON null
     * leaves null, which the Boolean accessors below resolve.
     */
    @Expose
    @SerializedName("show_mp_partial_covered_card")
    var showMpPartialCoveredCard: Boolean? = false

    @Expose
    @SerializedName("is_show_document_verification_card")
    var isShowDocumentVerificationCard: Boolean? = false

    @Expose
    @SerializedName("is_show_document_verification_card_message")
    var isShowDocumentVerificationCardMessage: Boolean? = false

    @Expose
    @SerializedName("policy_expiration_details")
    var policyExpirationDetailsModel: PolicyExpirationDetailsModel? = null

    @Expose
    @SerializedName("is_lease_insured")
    var isLeaseInsured: Boolean? = false

    @Expose
    @SerializedName("increase_coverage_card_details")
    var increaseCoverageCardDetailsModel: IncreaseCoverageCardDetailsModel? = null

    @Expose
    @SerializedName("is_ri_contract_enabled")
    var isRiContractEnabled: Boolean? = false

    /**
     * Computed on every read rather than stored, so it reflects any later reassignment of
     * currentPolicies, and orEmpty() turns a Gson-written null into an empty list.
     */
    val currentPolicyList: List<CurrentPolicyModel>
        get() = currentPolicies.orEmpty()


    val expiredPolicyList: List<ExpiredPolicyModel>
        get() = expiredPolicies.orEmpty()


    val policyOccupantsList: List<PolicyOccupantsCustomerDetailsModel>
        get() = policyOccupantsModel.orEmpty()

    /**
     * Routes the raw link through the shared parseStringValue helper, so callers read a String
     * from one place instead of touching the field directly.
     */
    val insurancePolicyEnrollmentLinkValue: String
        get() = parseStringValue(insurancePolicyEnrollmentLink)


    val showMpPartialCoveredCardBooleanValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(showMpPartialCoveredCard)

    /**
     * A function instead of a property, but the same pattern: the nullable raw flag goes through
     * the shared helper to give a plain Boolean.
     */
    fun getIsShowDocumentVerificationCardBooleanValue(): Boolean =
        parseBooleanReturnDefaultValueAsFalse(isShowDocumentVerificationCard)

    fun getIsShowDocumentVerificationCardMessageBooleanValue(): Boolean =
        parseBooleanReturnDefaultValueAsFalse(isShowDocumentVerificationCardMessage)

    fun getIsLeaseInsuredBooleanValue(): Boolean =
        parseBooleanReturnDefaultValueAsFalse(isLeaseInsured)

    fun getIsRiContractEnabledBooleanValue(): Boolean =
        parseBooleanReturnDefaultValueAsFalse(isRiContractEnabled)


}
