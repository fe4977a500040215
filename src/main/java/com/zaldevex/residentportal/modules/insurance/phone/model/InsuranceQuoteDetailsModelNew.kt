/*
 * Holds one quote-details payload read by Gson. Each raw nullable field is bound to a JSON key by
 * @SerializedName, and computed accessors give callers non-null values from those fields. The raw
 * fields are mutable and start at empty defaults, which remain when a key is absent. The accessors
 * have no backing fields, so Gson never serializes them, and each read recomputes from the current
 * raw field through the shared parse helpers or orEmpty.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class InsuranceQuoteDetailsModelNew {
    /**
     * Raw fields are nullable because Gson assigns fields reflectively after the no-arg
     * constructor runs. An absent key keeps the default shown, while an explicit JSON null
     * overwrites it with null.
     */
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

    /**
     * Gson builds this map from a JSON object, one entry per property name, with each value parsed
     * as AvailableProductsItemsModel.
     */
    @Expose
    @SerializedName("availableProducts")
    var availableProductsModel: Map<String, AvailableProductsItemsModel>? = mapOf()

    @Expose
    @SerializedName("totalPremium")
    var totalPremium: String? = ""

    @Expose
    @SerializedName("showSubmitLater")
    var showSubmitLater: Boolean? = false

    @Expose
    @SerializedName("responseCode")
    var responseCode: String? = ""

    @Expose
    @SerializedName("message")
    var message: String? = ""

    @Expose
    @SerializedName("quoteId")
    var quoteId: String? = ""

    @Expose
    @SerializedName("quoteHistoryId")
    var quoteHistoryId: String? = ""

    @Expose
    @SerializedName("leadSourceTypeId")
    var leadSourceTypeId: String? = ""

    @Expose
    @SerializedName("leadRentAmount")
    var leadRentAmount: String? = ""

    /**
     * The JSON key and this field spell Enrolment with one l, while the derived accessor further
     * down spells Enrollment with two.
     */
    @Expose
    @SerializedName("isArrayEnrolmentEnabled")
    var isArrayEnrolmentEnabled: Boolean? = false

    @Expose
    @SerializedName("individualEndorsementTypeId")
    var individualEndorsementTypeId: String? = ""

    @Expose
    @SerializedName("customerId")
    var customerId: String? = ""

    @Expose
    @SerializedName("leaseId")
    var leaseId: String? = ""

    @Expose
    @SerializedName("applicationId")
    var applicationId: String? = ""

    @Expose
    @SerializedName("additionalInsureds")
    var additionalInsureds: List<AdditionalInsured>? = listOf()

    @Expose
    @SerializedName("isInsuranceRequired")
    var isInsuranceRequired: Boolean? = false

    @Expose
    @SerializedName("isEnforcementStandard")
    var isEnforcementStandard: Boolean? = false

    @Expose
    @SerializedName("moratoriumMessage")
    var moratoriumMessage: String? = ""

    @Expose
    @SerializedName("moratoriumMessageDetail")
    var moratoriumMessageDetail: String? = ""

    /**
     * The raw var's JVM getter is isEnforcementStandard(), so this name gives Java callers
     * getIsEnforcementStandard() for the null-safe Boolean without a clash.
     */
    @get:JvmName("getIsEnforcementStandard")
    val isEnforcementStandardBooleanValue: Boolean
        get() = isEnforcementStandard.parseBooleanReturnDefaultValueAsFalse()

    /**
     * Typed List<*>, so callers must cast elements. The whole map is handed to the shared list
     * helper.
     */
    val availableProductsListValue: List<*>
        get() = availableProductsModel.parseListValue()

    val leadSourceTypeIdStringValue: String
        get() = leadSourceTypeId.parseStringValue()

    val quoteIdStringValue: String
        get() = quoteId.parseStringValue()

    val quoteHistoryIdStringValue: String
        get() = quoteHistoryId.parseStringValue()

    val leadRentAmountStringValue: String
        get() = leadRentAmount.parseStringValue()

    /**
     * orEmpty turns a null list, such as one left by a JSON null, into an empty list.
     */
    val additionalInsuredsListValue: List<AdditionalInsured>
        get() = additionalInsureds.orEmpty()

    val moratoriumMessageStringValue: String
        get() = moratoriumMessage.parseStringValue()

    val moratoriumMessageDetailStringValue: String
        get() = moratoriumMessageDetail.parseStringValue()

    /**
     * Reads the one-l raw field. JvmName gives Java the getter getIsArrayEnrollmentEnabled()
     * instead of the default isArrayEnrollmentEnabled().
     */
    @get:JvmName("getIsArrayEnrollmentEnabled")
    val isArrayEnrollmentEnabled: Boolean
        get() = isArrayEnrolmentEnabled.parseBooleanReturnDefaultValueAsFalse()

    /**
     * Exposes individualEndorsementTypeId under a different name, as a non-null String.
     */
    val idOfTheIndividualEndorsement: String
        get() = individualEndorsementTypeId.parseStringValue()
}
