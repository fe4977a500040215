/*
 * Gson target that pairs a merchant account id with an amount; the amount is kept as text, exactly
 * as received.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentAmountModel {
    @SerializedName("merchant_account_id")
    @Expose
    var merchantAccountId: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null
}
