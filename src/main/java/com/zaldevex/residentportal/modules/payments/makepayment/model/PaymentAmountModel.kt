/*
 * Holds an amount, a merchant account id and a convenience fee read by Gson. The values are
 * nullable and default to empty or zero.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

class PaymentAmountModel : Serializable {
    @SerializedName("amount")
    @Expose
    var amount: String? = ""

    @SerializedName("merchant_account_id")
    @Expose
    var merchantAccountId: Int? = 0
    @SerializedName("convenience_fee")
    @Expose
    var convenience_fee: String? = ""

    /**
     * Hands the nullable amount to parseStringValue and returns its non-null String.
     */
    fun getAmountStringValue(): String{
        return parseStringValue(amount)
    }
}
