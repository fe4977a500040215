/*
 * Holds one rate breakdown read by Gson. The raw total and rate list are kept as received, and
 * derived getters pass them through the shared parse helpers before use.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import kotlin.text.toDoubleOrNull

class RateDetails {
    @SerializedName("total_amount")
    @Expose
    var totalAmount: String? = null

    val totalAmountStringValue: String?
        get() = totalAmount.parseStringValue()

    /**
     * Falls back to 0.0 when the parsed string is null or not a number. For example, "12.5" gives
     * 12.5 and "abc" gives 0.0.
     */
    val totalAmountDoubleValue: Double
        get() = totalAmountStringValue?.toDoubleOrNull() ?: 0.0

    @SerializedName("rates")
    @Expose
    var rates: List<Rate>? = null

    val ratesList: List<*>?
        get() = rates.parseListValue()
}
