/*
 * Holds the figures gathered for an insurance policy enrollment as one mutable data class,
 * covering identifiers, property address, quote and premium amounts, an identity-theft add-on,
 * coverage limit options, customer and additional-insured details, and credit and fee values.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import com.zaldevex.residentportal.modules.insurance.phone.model.CustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.EndorsementsItemsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.OptionModel

/**
 * Every property is a nullable var with a default, so an empty constructor call is valid. The
 * defaults differ: ids, address strings and limit options start as null; quoteId, quoteHistoryId,
 * carrierClassificationTypeId and insuranceCarrierId start as -1; policyFrequencyId as 0; amounts
 * as 0.0; flags as false; additionalInsureds as an empty list. equals, hashCode and copy come from
 * these mutable properties, so changing a field after storing the object in a set or map key
 * changes its hash, and copy shares nested models and lists.
 */
data class PolicyEnrollModel(
    var cid: Int? = null,
    var customerId: Int? = null,
    var leaseId: Int? = null,
    var applicantId: Int? = null,
    var applicationId: Int? = null,
    var propertyId: Int? = null,
    var propertyName: String? = null,

    var leadSourceTypeId: Int? = null,
    var originalLeadSourceTypeId: Int? = null,
    var isIdtheftSelected: Boolean? = false,

    var stateCode: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var streetAddress: String? = null,
    var effectiveDate: String? = null,

    var quoteId: Int? = -1,
    var quoteHistoryId: Int? = -1,
    var leadRentAmount: Double? = 0.0,
    var carrierClassificationTypeId: Int? = -1,
    var insuranceCarrierId: Int? = -1,
    var policyFrequencyId: Int? = 0,
    var premiumAmount: Double? = 0.0,
    var adminFee: Double? = 0.0,
    var personalPremium: Double? = 0.0,
    var liabilityPremium: Double? = 0.0,
    var premiumTaxAmount: Double? = 0.0,
    var taxPremium: Double? = 0.0,
    var unitNumber: String? = null,

    var idTheftPremiumRate: Double? = 0.0,
    var idTheftPremiumAmount: Double? = 0.0,
    var idTheftAdminFee: Double? = 0.0,
    var idTheftSelectedEndorsements: EndorsementsItemsModel? = null,
    var availableEndorsements: Map<String, EndorsementsItemsModel>? = null,

    var liabilityLimits: OptionModel? = null,
    var personalLimits: OptionModel? = null,
    var deductibleLimit: OptionModel? = null,
    var hurricaneDeductibleLimit: OptionModel? = null,
    var medicalPaymentLimitId: Int? = null,
    var personalContentLimitId: String? = null,
    var customerDetails: CustomerDetailsModel? = null,
    var additionalInsureds: List<AdditionalInsuredEasyEnroll>? = emptyList(),
    var paymentDetails: Any? = null,

    var windstormConstructionCredit: Double? = 0.0,
    var buildingCodeCreditFactor: Double? = 0.0,
    var automaticSprinklerCredit: Double? = 0.0,

    var statePolicyFee:Double?=0.0,
    var figaPremium:Double?=0.0,
    var figaePremium:Double?=0.0,
    var nonHurricanePremium:Double?=0.0,
    var waterDamagePremium:Double?=0.0,
    var isAllowedRealtimePayment:Boolean?=false

    )
