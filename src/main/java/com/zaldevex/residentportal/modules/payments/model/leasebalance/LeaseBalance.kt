/*
 * Holds a lease balance from JSON: installments, repayment figures and balance strings, plus one
 * derived number.
 */
package com.zaldevex.residentportal.modules.payments.model.leasebalance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LeaseBalance : Serializable {

    @SerializedName("installments")
    @Expose
    var installments: Installments? = null

    @SerializedName("repayment")
    @Expose
    var repayment: Repayment? = null

    @SerializedName(value = "total_balance")
    @Expose
    var totalBalance: String? = ""

    @SerializedName(value = "minimum_payment_amount")
    @Expose
    var minimumPaymentAmount: String? = ""

    val correctTotalBalance: Double
        get() {
            // Thousands separators are stripped before parsing, so "1,234.50" gives 1234.5; null,
            // empty or other unparseable text gives 0.0.
            val totalBalance = totalBalance?.replace(",", "")
            return totalBalance?.toDoubleOrNull() ?: 0.0
        }

    @SerializedName(value = "currentBalance")
    @Expose
    var currentBalance: String? = ""

    @SerializedName(value = "currency_code")
    @Expose
    var currencyCode: String? = ""

}
