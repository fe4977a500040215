/*
 * Carries an insurance quote response, with Gson filling nested coverage, customer and property
 * models, the product and additional-insured lists, identifiers, amounts and flags from their JSON
 * keys. Identifiers and amounts such as quoteId, totalPremium and leadRentAmount arrive as
 * Strings, not numbers. The get... functions give non-null views: lists pass through orEmpty(),
 * strings through parseStringValue and flags through parseBooleanReturnDefaultValueAsFalse. Each
 * is evaluated fresh on every call. Several fields have no getter and are read raw. The vars stay
 * public and mutable, so changes made after parsing show up in later getter results.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class InsuranceQuoteDetailsModel {

    @Expose
    @SerializedName("coverages")
    var coveragesModel: CoveragesModel? = null

    @Expose
    @SerializedName("customerDetails")
    var customerDetailsModel: CustomerDetailsModel? = null

    @Expose
    @SerializedName("propertyDetails")
    var propertyDetailsModel: PropertyDetailsModel? = null

    @Expose
    @SerializedName("is_id_theft_selected")
    var isIdTheftSelected: Boolean? = false

    @Expose
    @SerializedName("availableProducts")
    var availableProductsModel: List<AvailableProductsItemsModel> = emptyList()

    /**
     * Kept as a String, so any arithmetic on the premium needs explicit parsing by the caller, and
     * the empty default stands for a missing key.
     */
    @Expose
    @SerializedName("totalPremium")
    var totalPremium: String = ""

    @Expose
    @SerializedName("showSubmitLater")
    var showSubmitLater: Boolean? = false

    @Expose
    @SerializedName("responseCode")
    var responseCode: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("quoteId")
    var quoteId: String = ""

    @Expose
    @SerializedName("quoteHistoryId")
    var quoteHistoryId: String = ""

    @Expose
    @SerializedName("leadSourceTypeId")
    var leadSourceTypeId: String = ""

    @Expose
    @SerializedName("leadRentAmount")
    var leadRentAmount: String = ""

    /**
     * Read through getIsArrayEnrollmentEnabled(), whose name is spelled differently from this
     * field.
     */
    @Expose
    @SerializedName("isArrayEnrolmentEnabled")
    var isArrayEnrolmentEnabled: Boolean? = false

    @Expose
    @SerializedName("individualEndorsementTypeId")
    var individualEndorsementTypeId: String = ""

    @Expose
    @SerializedName("customerId")
    var customerId: String = ""

    @Expose
    @SerializedName("leaseId")
    var leaseId: String = ""

    @Expose
    @SerializedName("applicationId")
    var applicationId: String = ""

    @Expose
    @SerializedName("additionalInsureds")
    var additionalInsureds: List<AdditionalInsured> = emptyList()

    @Expose
    @SerializedName("isInsuranceRequired")
    var isInsuranceRequired: Boolean? = false

    @Expose
    @SerializedName("isEnforcementStandard")
    var isEnforcementStandard: Boolean? = false

    @Expose
    @SerializedName("moratoriumMessage")
    var moratoriumMessage: String = ""

    @Expose
    @SerializedName("moratoriumMessageDetail")
    var moratoriumMessageDetail: String = ""


    /**
     * Resolves the nullable flag to a plain Boolean through the shared helper; an absent key means
     * the helper sees the field's false default.
     */
    fun getIsEnforcementStandard(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(isEnforcementStandard)
    }

    fun getAvailableProductsListValue(): List<AvailableProductsItemsModel> {
        return availableProductsModel.orEmpty()
    }

    fun getLeadSourceTypeIdStringValue(): String {
        return parseStringValue(leadSourceTypeId)
    }

    fun getQuoteIdStringValue(): String {
        return parseStringValue(quoteId)
    }

    fun getQuoteHistoryIdStringValue(): String {
        return parseStringValue(quoteHistoryId)
    }

    fun getLeadRentAmountStringValue(): String {
        return parseStringValue(leadRentAmount)
    }

    fun getAdditionalInsuredsListValue(): List<AdditionalInsured> {
        return additionalInsureds.orEmpty()
    }

    fun getMoratoriumMessageStringValue(): String {
        return parseStringValue(moratoriumMessage)
    }

    fun getMoratoriumMessageDetailStringValue(): String {
        return parseStringValue(moratoriumMessageDetail)
    }

    fun getIsArrayEnrollmentEnabled(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(isArrayEnrolmentEnabled)
    }

    /**
     * Reads individualEndorsementTypeId through parseStringValue; the getter's name differs from
     * the field's, so trace usages by the field name as well.
     */
    fun getIdOfTheIndividualEndorsement(): String {
        return parseStringValue(individualEndorsementTypeId)
    }


}
