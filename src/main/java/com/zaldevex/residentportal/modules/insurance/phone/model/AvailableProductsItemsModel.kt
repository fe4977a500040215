/*
 * Gson-mapped pricing for one insurance product, with premiums, fees, taxes and credit values
 * arriving as strings. kyCityTaxRates is kept untyped and is only turned into a name-to-rate map
 * when getKyCityTaxRatesMap is called. A few getters pass selected strings through
 * parseStringValue, and the map getter falls back to an empty map on null input or any parsing
 * failure.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.parseStringValue

class AvailableProductsItemsModel {
    /**
     * Typed Any? so Gson accepts whatever shape the server sends; getKyCityTaxRatesMap interprets
     * it later from its toString() text.
     */
    @Expose
    @SerializedName("kyCityTaxRates")
    var kyCityTaxRates: Any? = null

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("adminFee")
    var adminFee: String? = ""

    @Expose
    @SerializedName("productType")
    var productType: String? = ""

    @Expose
    @SerializedName("medicalPaymentLimitId")
    var medicalPaymentLimitId: String? = ""

    @Expose
    @SerializedName("personalPremium")
    var personalPremium: String? = ""

    @Expose
    @SerializedName("liabilityPremium")
    var liabilityPremium: String? = ""

    @Expose
    @SerializedName("taxPremium")
    var taxPremium: String? = ""

    @Expose
    @SerializedName("earthquakePremium")
    var earthquakePremium: String? = ""

    @Expose
    @SerializedName("premiumTaxAmount")
    var premiumTaxAmount: String? = ""

    @Expose
    @SerializedName("premiumAmount")
    var premiumAmount: String? = ""

    @Expose
    @SerializedName("non_hurricane_premium")
    var nonHurricanePremium: String? = ""

    @Expose
    @SerializedName("monthly_state_policy_fee")
    var monthlyStatePolicyFee: String? = ""

    @Expose
    @SerializedName("windstormConstructionCreditValue")
    var windstormConstructionCreditValue: String? = ""

    @Expose
    @SerializedName("buildingCodeGradingValue")
    var buildingCodeGradingValue: String? = ""

    @Expose
    @SerializedName("automaticSprinklerCreditValue")
    var automaticSprinklerCreditValue: String? = ""

    @Expose
    @SerializedName("idTheftPropertyFee")
    var idTheftPropertyFee: String? = ""

    /**
     * Only the admin fee, premium amount, medical limit id and monthly state fee have
     * parseStringValue getters; the other strings are read directly from their properties.
     */
    fun getAdminFeeStringValue() = parseStringValue(adminFee)

    fun getPremiumAmountStringValue() = parseStringValue(premiumAmount)

    fun getMedicalPaymentLimitIdStringValue() = parseStringValue(medicalPaymentLimitId)

    fun getMonthlyStatePolicyFeeStringValue() = parseStringValue(monthlyStatePolicyFee)

    fun getKyCityTaxRatesMap(): Map<String, Double> {
        // Any Throwable thrown while parsing, such as malformed text or a non-numeric rate, is
        // caught and yields an empty map rather than propagating to the caller.
        return try {
            val raw = kyCityTaxRates
            if (raw == null) {
                emptyMap()
            } else {
                // The anonymous TypeToken subclass keeps the generic Map<String, Double> type at
                // runtime so Gson can build a typed map instead of a raw one.
                val type = object : TypeToken<Map<String, Double>>() {}.type
                // Parses raw.toString(), so the result depends on that text being readable by
                // Gson. For example, the text {"A":0.05,"":0.01,"B":null} parses into three
                // entries, and the filter below reduces them to {A=0.05}.
                val map: Map<String, Double?> = Gson().fromJson(raw.toString(), type)
                // Entries with an empty key or a missing value are skipped
                map.mapNotNull { (k, v) ->
                    if (v != null && k.isNotEmpty()) k to v else null
                }.toMap()
            }
        } catch (e: Throwable) {
            emptyMap()
        }
    }
}
