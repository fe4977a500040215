/*
 * Request model, read and written by Gson, that holds a payment amount and merchant account id and
 * exposes the amount as a non-null string.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

data class PaymentAmounts(
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("merchant_account_id")
    var merchantAccountId: Int? = null
) : Serializable {
    /**
     * Falls back to an empty string when amount is null or fails isValidString.
     */
    val paymentAmounts: String get() {
        return amount.takeIf { it.isValidString() } ?: ""
    }
}
