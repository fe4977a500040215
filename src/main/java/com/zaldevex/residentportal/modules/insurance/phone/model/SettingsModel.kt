/*
 * Gson model for the insurance settings response: feature flags, carrier and policy-status lists,
 * nested card and expiration details, and a few strings. The getters send selected fields through
 * the shared parse helpers, so callers get a plain Boolean, a non-null list, or strings that all
 * pass through one helper.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class SettingsModel {
    @SerializedName("increase_coverage_card_details")
    @Expose
    var increaseCoverageCardDetails: IncreaseCoverageCardDetailsModel? = null

    @Expose
    var insurancePolicyEnrollmentLink: String? = null

    /**
     * This flag and the next four start as null, while requireProof, showResidentInsure and
     * showEditPolicy start as false. A key absent from the JSON keeps that difference.
     */
    @SerializedName("is_lease_insured")
    @Expose
    var isLeaseInsured: Boolean? = null

    @SerializedName("is_ri_contract_enabled")
    @Expose
    var isRiContractEnabled: Boolean? = null

    @SerializedName("is_show_document_verification_card")
    @Expose
    var isShowDocumentVerificationCard: Boolean? = null

    @SerializedName("is_show_document_verification_card_message")
    @Expose
    var isShowDocumentVerificationCardMessage: Boolean? = null

    @SerializedName("policy_expiration_details")
    @Expose
    var policyExpirationDetails: PolicyExpirationDetailsModel? = null

    @SerializedName("show_mp_partial_covered_card")
    @Expose
    var showMpPartialCoveredCard: Boolean? = null

    @SerializedName("require_proof")
    @Expose
    var requireProof: Boolean? = false

    @SerializedName("show_resident_insure")
    @Expose
    var showResidentInsure: Boolean? = false

    @SerializedName("show_edit_policy")
    @Expose
    var showEditPolicy: Boolean? = false

    /**
     * getMinimumLiabilityAmount is the getter that reads this field.
     */
    @SerializedName("mimimum_liability")
    @Expose
    var mimimumLiability: String? = ""

    @SerializedName("insurance_carriers")
    @Expose
    var insuranceCarrierModels: List<InsuranceCarrierModel>? = emptyList()

    @SerializedName("insurance_policy_status_types")
    @Expose
    var insurancePolicyStatusTypeModels: List<InsurancePolicyStatusTypeModel>? = emptyList()

    /**
     * The elements are untyped, so Gson builds them as maps, strings or Doubles depending on the
     * JSON.
     */
    @SerializedName("responsible_occupants")
    @Expose
    var responsibleOccupants: List<Any?>? = emptyList()

    @SerializedName("product_name")
    @Expose
    var productName: String? = ""

    fun isRiContractEnabledBooleanValue(): Boolean {
        return isRiContractEnabled.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getInsuranceCarrierList(): List<InsuranceCarrierModel> {
        // The cast gives the helper's result its element type back; the JVM does not check generic
        // element types at runtime.
        return insuranceCarrierModels.parseListValue() as List<InsuranceCarrierModel>
    }

    fun getMinimumLiabilityAmount(): String? {
        return mimimumLiability.parseStringValue()
    }

    fun getProductNameStringValue(): String? {
        return productName.parseStringValue()
    }
}
