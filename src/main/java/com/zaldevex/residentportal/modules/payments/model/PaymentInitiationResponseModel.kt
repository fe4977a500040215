package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * Reply of payment_initiation/create: the app's payment id and the Plaid payment id that the link
 * token is then asked for.
 */
class PaymentInitiationResponseModel {
    @Expose
    @SerializedName("payment_id")
    var paymentId: Any? = null

    @Expose
    @SerializedName("plaid_payment_id")
    var plaidPaymentId: String? = null

    val paymentIdValue: String
        get() = paymentId.parseStringValue()

    val plaidPaymentIdValue: String
        get() = plaidPaymentId.parseStringValue()
}
