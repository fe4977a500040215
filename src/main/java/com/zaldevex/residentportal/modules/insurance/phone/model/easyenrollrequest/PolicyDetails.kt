/*
 * Holds the values of a policy enrollment request in mutable, nullable fields with no behaviour of
 * its own: ids, address, premiums, fees, coverage limits, endorsements, customer details and
 * additional insureds. Unset ids default to -1, text to "", and most amounts to 0.0 or "0.00".
 * Java serialization of an instance succeeds only if every non-null referenced model object is
 * also Serializable.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import com.zaldevex.residentportal.modules.insurance.phone.model.CustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.EndorsementsItemsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.OptionModel

import java.io.Serializable

class PolicyDetails : Serializable {
    var cid: Int? = -1

    var customerId: Int? = -1

    var leaseId: Int? = -1

    var applicantId: Int? = -1

    /**
     * Typed Any?, so whatever value is assigned is stored and serialized unchanged.
     */
    var applicationId: Any? = null

    var propertyId: Int? = -1

    var propertyName: String? = ""

    var leadSourceTypeId: Int? = -1

    var originalLeadSourceTypeId: Int? = -1

    var stateCode: String? = ""

    var city: String? = ""

    var postalCode: String? = ""

    var streetAddress: String? = ""

    var quoteId: Int? = -1

    var quoteHistoryId: Int? = -1

    var carrierClassificationTypeId: Int? = -1

    var insuranceCarrierId: Int? = -1

    var policyFrequencyId: Int? = -1

    var effectiveDate: Any? = null

    /**
     * This total is kept as a string, while the premium components below are Doubles.
     */
    var premiumAmount: String? = "0.00"

    var personalPremium: Double? = 0.0

    var liabilityPremium: Double? = 0.0

    var premiumTaxAmount: Double? = 0.0

    var taxPremium: Double? = 0.0

    var paymentDetails: Any? = null


    /**
     * Starts as null rather than false, so "not yet chosen" stays distinct from "declined".
     */
    var isIdtheftSelected: Boolean? = null

    var idTheftSelectedEndorsements: EndorsementsItemsModel? = null

    var leadRentAmount: Any? = null

    var unitNumber: String? = ""

    /**
     * Unlike the other Double amounts, this one starts as null, not 0.0.
     */
    var adminFee: Double? = null
    var idTheftPremiumRate: Double? = 0.0

    var idTheftPremiumAmount: String? = ""

    var idTheftAdminFee: String? = ""


    var medicalPaymentLimitId: String? = ""

    var personalContentLimitId: Int? = -1


    var customerDetails: CustomerDetailsModel? = null

    /**
     * Starts as an empty list, so items can be added without a null check unless null is assigned
     * later.
     */
    var additionalInsureds: ArrayList<AdditionalInsuredEasyEnroll>? = ArrayList()

    var hurricaneDeductibleLimit: OptionModel? = null

    var personalLimits: OptionModel? = null

    var deductibleLimit: OptionModel? = null

    var liabilityLimits: OptionModel? = null

    var windstormConstructionCredit: Double? = 0.0

    var buildingCodeCreditFactor: Double? = 0.0

    var automaticSprinklerCredit: Double? = 0.0

    var statePolicyFee: Double? = 0.0

    var nonHurricanePremium: Double? = 0.0

    var availableEndorsements: HashMap<String, EndorsementsItemsModel>? = null

    var waterDamagePremium: String? = "0.00"

    var isAllowedRealtimePayment: Boolean? = false

}
