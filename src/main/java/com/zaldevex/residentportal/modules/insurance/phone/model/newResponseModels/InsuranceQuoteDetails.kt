package com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.insurance.phone.model.AdditionalInsured
import com.zaldevex.residentportal.modules.insurance.phone.model.AvailableProductsItemsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.EndorsementsItemsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.OptionModel
import com.zaldevex.residentportal.modules.insurance.phone.model.PropertyDetailsModel

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson builds through it. A key missing from the JSON therefore keeps its default ("", an
 * empty list or map, or false). A key sent as explicit JSON null overwrites that default with
 * null, which is why every field is nullable and the accessors below wrap them with the parse
 * helpers. The accessors are body-only getters with no backing field, so Gson neither reads nor
 * writes them, and they take no part in the data class equals, hashCode or copy. Every field is
 * mutable, and copy() shares the same lists and OptionModel objects, so selection changes made on
 * one instance show through any copy.
 */
data class InsuranceQuoteDetails(

    @Expose
    @SerializedName("additionalInsureds")
    var additionalInsureds: List<AdditionalInsured>? = emptyList(),

    @Expose
    @SerializedName("applicationId")
    var applicationId: String? = "",

    @Expose
    @SerializedName("propertyDetails")
    var propertyDetails: PropertyDetailsModel? = null,

    @Expose
    @SerializedName("availableProducts")
    var availableProducts: Map<String, AvailableProductsItemsModel>? = emptyMap(),

    @Expose
    @SerializedName("billingFrequency")
    var billingFrequency: String? = "",

    @Expose
    @SerializedName("customerDetails")
    var customerDetails: CustomerDetailsModel? = null,

    @Expose
    @SerializedName("customerId")
    var customerId: String? = "",

    @Expose
    @SerializedName("deductibleLimits")
    var deductibleLimits: List<OptionModel>? = emptyList(),

    @Expose
    @SerializedName("defaultCoverageStartDate")
    var defaultCoverageStartDate: String? = "",

    @Expose
    @SerializedName("defaultDeductibleLimit")
    var defaultDeductibleLimit: OptionModel? = null,

    @Expose
    @SerializedName("defaultHo4Endorsements")
    var defaultHo4Endorsements: List<Int>? = emptyList(),

    @Expose
    @SerializedName("defaultHurricaneDeductibleLimit")
    var defaultHurricaneDeductibleLimit: OptionModel? = null,

    @Expose
    @SerializedName("defaultIdTheftEndorsement")
    var defaultIdTheftEndorsement: DefaultIdTheftEndorsement? = null,

    @Expose
    @SerializedName("defaultLiabilityLimit")
    var defaultLiabilityLimit: OptionModel? = null,

    @Expose
    @SerializedName("defaultPersonalContentLimit")
    var defaultPersonalContentLimit: OptionModel? = null,

    @Expose
    @SerializedName("effectiveDate")
    var effectiveDate: String? = "",

    @Expose
    @SerializedName("employeeId")
    var employeeId: String?  = "",

    @Expose
    @SerializedName("enhancementEndorsementId")
    var enhancementEndorsementId: String? = "",

    @Expose
    @SerializedName("enhancementEndorsements")
    var enhancementEndorsements: List<EndorsementsItemsModel>? = emptyList(),

    @Expose
    @SerializedName("ho4Endorsements")
    var ho4Endorsements: List<EndorsementsItemsModel>? = emptyList(),

    @Expose
    @SerializedName("ho4EndorsmentsShowOnWebsite")
    var ho4EndorsmentsShowOnWebsite: List<EndorsementsItemsModel>? = emptyList(),

    @Expose
    @SerializedName("hurricaneDeductibleLimits")
    var hurricaneDeductibleLimits: List<OptionModel>? = emptyList(),

    @Expose
    @SerializedName("idTheftEndorsements")
    var idTheftEndorsements: List<EndorsementsItemsModel>? = emptyList(),

    @Expose
    @SerializedName("individualEndorsementTypeId")
    var individualEndorsementTypeId: String? = "",

    @Expose
    @SerializedName("insurancePolicyId")
    var insurancePolicyId: String? = "",

    @Expose
    @SerializedName("isAllowedRealtimePayment")
    var isAllowedRealtimePayment: Boolean? = false,

    @Expose
    @SerializedName("isArrayEnrolmentEnabled")
    var isArrayEnrolmentEnabled: Boolean? = false,

    @Expose
    @SerializedName("isEnforcementStandard")
    var isEnforcementStandard: Boolean? = false,

    @Expose
    @SerializedName("isEnrollmentBlocked")
    var isEnrollmentBlocked: Boolean? = false,

    @Expose
    @SerializedName("isInsuranceRequired")
    var isInsuranceRequired: Boolean? = false,

    @Expose
    @SerializedName("leadRentAmount")
    var leadRentAmount: String? = "",

    @Expose
    @SerializedName("leadSourceTypeId")
    var leadSourceTypeId: String? = "",

    @Expose
    @SerializedName("leaseId")
    var leaseId: String? = "",

    @Expose
    @SerializedName("liabilityLimits")
    var liabilityLimits: List<OptionModel>? = emptyList(),

    @Expose
    @SerializedName("maxAllowedInsureds")
    var maxAllowedInsureds: String? = "",

    @Expose
    @SerializedName("maxCoverageStartDate")
    var maxCoverageStartDate: String? = "",

    @Expose
    @SerializedName("minLiabilityInsuranceCarrierLimitId")
    var minLiabilityInsuranceCarrierLimitId: String? = "",

    @Expose
    @SerializedName("minLiabilityLimitInsuranceAmount")
    var minLiabilityLimitInsuranceAmount: String? = "",

    @Expose
    @SerializedName("moratoriumMessage")
    var moratoriumMessage: String? = "",

    @Expose
    @SerializedName("moratoriumMessageDetail")
    var moratoriumMessageDetail: String? = "",

    @Expose
    @SerializedName("personalContentLimits")
    var personalContentLimits: List<OptionModel>? = emptyList(),

    @Expose
    @SerializedName("premiumDetails")
    var premiumDetails: PremiumDetails? = null,

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = "",

    @Expose
    @SerializedName("quoteHistoryId")
    var quoteHistoryId: String? = "",

    @Expose
    @SerializedName("quoteId")
    var quoteId: String? = "",

    @Expose
    @SerializedName("showSubmitLater")
    var showSubmitLater: Boolean? = false

    ) {

    /*
    * Returning moratoriumMessage as String. This method is required because moratoriumMessage can also be a null.
    * */
    val moratoriumMessageStringValue: String
        get() = parseStringValue(moratoriumMessage)


    /*
    * Returning isArrayEnrolmentEnabled as Boolean. This method is required because isArrayEnrolmentEnabled can also be a null.
    * */
    @get:JvmName("getIsArrayEnrollmentEnabled")
    val isArrayEnrollmentEnabled: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(isArrayEnrolmentEnabled)


    /*
    * Returning individualEndorsementTypeId as String. This method is required because individualEndorsementTypeId can also be a null.
    * */
    val idOfTheIndividualEndorsement: String
        get() = parseStringValue(individualEndorsementTypeId)


    /*
    * Returning isEnforcementStandard as Boolean. This method is required because isEnforcementStandard can also be a null.
    * */
    fun getIsEnforcementStandard(): Boolean = parseBooleanReturnDefaultValueAsFalse(isEnforcementStandard)


    /*
    * Returning availableProducts as Map.
    * */
    val availableProductsMapValue: Map<String, AvailableProductsItemsModel>?
        get() = availableProducts



    /*
    * Returning quoteId as String. This method is required because quoteId can also be a null.
    * */
    val quoteIdStringValue: String
        get() = parseStringValue(quoteId)


    /*
    * Returning quoteHistoryId as String. This method is required because quoteHistoryId can also be a null.
    * */
    val quoteHistoryIdStringValue: String
        get() = parseStringValue(quoteHistoryId)


    /*
    * Returning leadRentAmount as String. This method is required because leadRentAmount can also be a null.
    * */
    val leadRentAmountStringValue: String
        get() = parseStringValue(leadRentAmount)

    /*
    * Returning isAllowedRealtimePayment as Boolean. This method is required because isAllowedRealtimePayment can also be a null.
    * */
    @get:JvmName("getIsAllowedRealtimePaymentBooleanValue")
    val isAllowedRealtimePaymentBooleanValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(isAllowedRealtimePayment)


    /*
    * Returning additionalInsureds list value. This method is required because additionalInsureds can also be a null.
    * */
    val additionalInsuredsListValue: List<AdditionalInsured>
        get() = additionalInsureds.orEmpty()

    /*
    * Returning idTheftEndorsements list value. This method is required because idTheftEndorsements can also be a null.
    * */
    val endorsementsListValue: List<EndorsementsItemsModel>
        get() = idTheftEndorsements.orEmpty()

    /*
    * Returning liabilityLimits list value. This method is required because liabilityLimits can also be a null.
    * */
    val liabilityLimitsListValue: List<OptionModel>
        get() = liabilityLimits.orEmpty()

    /*
    * Returning personalContentLimits list value. This method is required because personalContentLimits can also be a null.
    * */
    val personalLimitsListValue: List<OptionModel>
        get() = personalContentLimits.orEmpty()

    /*
    * Returning deductibleLimits list value. This method is required because deductibleLimits can also be a null.
    * */
    val deductibleLimitsListValue: List<OptionModel>
        get() = deductibleLimits.orEmpty()

    /*
    * Returning hurricaneDeductibleLimits list value. This method is required because hurricaneDeductibleLimits can also be a null.
    * */
    val hurricaneDeductibleLimitsListValue: List<OptionModel>
        get() = hurricaneDeductibleLimits.orEmpty()

    /*
    * Returning ho4Endorsements list value. This method is required because ho4Endorsements can also be a null.
    * */
    val ho4EndorsementsListValue: List<EndorsementsItemsModel>
        get() = ho4Endorsements.orEmpty()

    /*
    * Returning enhancementEndorsementId as String value. This method is required because enhancementEndorsementId can also be a null.
    * */
    val enhancementEndorsementIdValue: String
        get() = parseStringValue(enhancementEndorsementId)


    /**
     *  Function to select any of the models from a list
     */
    fun selectDeductibleLimitsModel(value: Int){
        // Exactly one entry, the one at index value, is marked selected, and every other entry is
        // cleared in the same pass, so an earlier choice never stays selected beside the new one.
        // A value outside 0 until size, negative or too large, clears every entry and selects
        // none. A null list is skipped and an empty list does nothing, with no exception in either
        // case. For example, with three entries and value 1 the flags become false, true, false,
        // and with value 5 all three become false. The flag is set on the OptionModel objects
        // themselves, so any other holder of the same list sees the change.
        this.deductibleLimits?.forEachIndexed { index, it ->
            it.setSelected(index == value)
        }
    }

    /**
     *  Function to select any of the models from a list
     */
    fun selectPersonalContentLimitsModel(value: Int){
        // Same rule for the personal content options: only index value ends up selected, an
        // out-of-range index clears all of them, and a null list is left untouched.
        this.personalContentLimits?.forEachIndexed { index, it ->
            it.setSelected(index == value)
        }
    }

    /**
     *  Function to select any of the models from a list
     */
    fun selectLiabilityLimitsModel(value: Int){
        // Same rule for the liability options: only index value ends up selected, an out-of-range
        // index clears all of them, and a null list is left untouched.
        this.liabilityLimits?.forEachIndexed { index, it ->
            it.setSelected(index == value)
        }
    }

    /**
     *  Function to select any of the models from a list
     */
    fun selectHurricaneDeductibleContentLimitsModel(value: Int){
        // Same rule for the hurricane deductible options: only index value ends up selected, an
        // out-of-range index clears all of them, and a null list is left untouched.
        this.hurricaneDeductibleLimits?.forEachIndexed { index, it ->
            it.setSelected(index == value)
        }
    }



    }
