/*
 * Holds a premium breakdown in mutable nullable properties, most of them amounts kept as strings;
 * each starts as an empty string, or false for the state-fee flag, so an unset field reads empty
 * rather than null.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels

class PremiumDetails {
    var totalPremium : String? = ""
    var personalPremium: String? = ""
    var liabilityPremium: String? = ""
    var waterDamagePremium: String? = ""
    var earthquakePremium: String? = ""
    var nonHurricanePremium: String? = ""
    var premiumAmount: String? = ""
    var adminFee: String? = ""
    var totalAnnualPremium: String? = ""
    var totalQuarterlyPremium: String? = ""
    var totalSemiannuallyPremium: String? = ""
    var taxPremium: String? = ""
    var isStatePolicyFeeApplicable: Boolean? = false
    var statePolicyMessage: String? = ""
    var statePolicyFee: String? = ""
    var premiumTaxAmount: String? = ""
    var figaPremium: String? = ""
    var figaePremium: String? = ""
}
