package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

/**
 * Installment model
 *
 */
class Installment {
    /**
     * Installment convenience fees
     */
    @Expose
    @SerializedName("convenience_fees")
    var convenienceFees: ConvenienceFees? = null
    /**
     * Installment total amount
     */
    @Expose
    @SerializedName("total")
    var total: Any? = null

    /**
     * Get Installment total amount int value
     * @return Int
     */
    val totalIntValue: Int get() {
        // Gson reads a JSON number into an Any field as Double, so a total of 150 arrives as
        // 150.0.
        return total.parseIntValue()
    }

    /**
     * Installment date
     */
    @Expose
    @SerializedName("date")
    var date: Any? = null

    /**
     * Return Installment date string value
     * @return String
     */
    fun getDateStringValue(): String {
        // The date stays in whatever JSON type arrived and is converted only when read.
        return parseStringValue(date)
    }

    /**
     * whether the installment amount is equal
     */
    var isInstallmentAmountEqual: Boolean = false
}
