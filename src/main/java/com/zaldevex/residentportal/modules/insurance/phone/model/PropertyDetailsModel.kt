/*
 * Holds the property and insurance-carrier details that Gson fills from a JSON response, with each
 * field bound to its JSON key by @SerializedName. Most fields are nullable strings. A set of
 * getters passes them through the shared parseStringValue and
 * parseBooleanReturnDefaultValueAsFalse helpers, so callers read them through one path instead of
 * the raw fields.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

/**
 * Every property has an initializer, so Kotlin gives the class a no-arg constructor that Gson
 * uses. A key missing from the JSON keeps its default here, while a key sent as JSON null
 * overwrites the default with null.
 */
class PropertyDetailsModel {
    /**
     * Starts as null rather than the empty string its string siblings use, and has no wrapper
     * getter, so callers see null when the key is absent.
     */
    @SerializedName("minLiabilityLimitInsuranceAmount")
    @Expose
    var minLiabilityLimitInsuranceAmount: String? = null

    /**
     * Typed Any? so Gson accepts any JSON shape: a number becomes a Double, a string a String and
     * an object a map, so callers must check the type before use.
     */
    @SerializedName("non_hurricane_premium")
    @Expose
    var nonHurricanePremium: Any? = null

    @SerializedName("clientId")
    @Expose
    var clientId: String? = ""

    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = ""

    @SerializedName("propertyStreetLine")
    @Expose
    var propertyStreetLine: String? = ""

    @SerializedName("propertyName")
    @Expose
    var propertyName: String? = ""

    @SerializedName("leadRentAmount")
    @Expose
    var leadRentAmount: String? = ""

    @SerializedName("city")
    @Expose
    var city: String? = ""

    @SerializedName("stateCode")
    @Expose
    var stateCode: String? = ""

    @SerializedName("postalCode")
    @Expose
    var postalCode: String? = ""

    @SerializedName("carrierId")
    @Expose
    var carrierId: String? = ""

    @SerializedName("insuranceCarrierId")
    @Expose
    var insuranceCarrierId: String? = ""

    /**
     * Read raw because it has no wrapper getter; an absent key leaves false, and JSON null leaves
     * null.
     */
    @SerializedName("isGeneric")
    @Expose
    var isGeneric: Boolean? = false

    @SerializedName("carrierClassificationTypeId")
    @Expose
    var carrierClassificationTypeId: String? = ""

    @SerializedName("maxAllowedInsureds")
    @Expose
    var maxAllowedInsureds: String? = ""

    @SerializedName("defaultCoverageStartDate")
    @Expose
    var defaultCoverageStartDate: String? = ""

    @SerializedName("maxCoverageStartDate")
    @Expose
    var maxCoverageStartDate: String? = ""

    @SerializedName("minLiabilityInsuranceCarrierLimitId")
    @Expose
    var minLiabilityInsuranceCarrierLimitId: String? = ""

    @SerializedName("id_theft_premium_rate")
    @Expose
    var idTheftPremiumRate: String? = ""

    @SerializedName("windstorm_construction_credit")
    @Expose
    var windstormConstructionCredit: String? = ""

    @SerializedName("building_code_credit_factor")
    @Expose
    var buildingCodeCreditFactor: String? = ""

    @SerializedName("automatic_sprinkler_credit")
    @Expose
    var automaticSprinklerCredit: String? = ""

    @SerializedName("isAllowedRealtimePayment")
    @Expose
    var isAllowedRealtimePayment: Boolean? = false

    fun getCarrierIdStringValue(): String? {
        return carrierId.parseStringValue()
    }

    fun getInsuranceCarrierIdStringValue(): String? {
        return insuranceCarrierId.parseStringValue()
    }

    fun getCarrierClassificationTypeIdStringValue(): String? {
        return carrierClassificationTypeId.parseStringValue()
    }

    /**
     * The only string getter declared as non-null String, so Kotlin callers can use the state code
     * without a null check.
     */
    fun getStateCodeStringValue(): String {
        return stateCode.parseStringValue()
    }

    fun getCityStringValue(): String? {
        return city.parseStringValue()
    }

    fun getBuildingCodeCreditFactorStringValue(): String? {
        return buildingCodeCreditFactor.parseStringValue()
    }

    fun getAutomaticSprinklerCreditStringValue(): String? {
        return automaticSprinklerCredit.parseStringValue()
    }

    fun getWindstormConstructionCreditStringValue(): String? {
        return windstormConstructionCredit.parseStringValue()
    }

    fun getPostalCodeStringValue(): String? {
        return postalCode.parseStringValue()
    }

    fun getPropertyStreetLineStringValue(): String? {
        return propertyStreetLine.parseStringValue()
    }

    fun getIdTheftPremiumRateStringValue(): String? {
        return idTheftPremiumRate.parseStringValue()
    }

    fun getLeadRentAmountStringValue(): String? {
        return leadRentAmount.parseStringValue()
    }

    /**
     * Reduces the nullable flag to a plain Boolean through the shared helper, so callers never
     * receive null.
     */
    fun getIsAllowedRealtimePaymentBooleanValue(): Boolean {
        return isAllowedRealtimePayment.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getPropertyNameStringValue(): String? {
        return propertyName.parseStringValue()
    }
}
