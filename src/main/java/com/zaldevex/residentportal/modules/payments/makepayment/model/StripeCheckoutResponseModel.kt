/*
 * Holds a Stripe checkout reply that Gson fills from JSON, and each field starts as an empty
 * string or false, so a key missing from the reply keeps that default.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StripeCheckoutResponseModel {

    @Expose
    @SerializedName(value = "payment_intent")
    val paymentIntent: String = ""

    @Expose
    @SerializedName(value = "ephemeral_key")
    val ephemeralKey: String = ""

    @Expose
    @SerializedName(value = "customer_key")
    val customerKey: String = ""

    @Expose
    @SerializedName(value = "ar_payment_id")
    val arPaymentId: String = ""

    @Expose
    @SerializedName(value = "invoice_id")
    val invoiceId: String = ""

    @Expose
    @SerializedName(value = "account_key")
    val accountKey: String = ""

    @Expose
    @SerializedName(value = "is_test_client")
    var isTestClient: Boolean = false
        /**
         * The private setter stops callers from changing the flag, while Gson still writes the
         * field through reflection.
         */
        private set
}
