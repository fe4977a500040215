/*
 * Carries the body of a Stripe checkout request, and Gson writes each exposed property under the
 * snake_case key named in its annotation.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StripeCheckoutRequestModel() {

    @Expose
    @SerializedName(value = "payment_amount")
    var paymentAmount: String? = null

    @Expose
    @SerializedName(value = "payment_type_id")
    var paymentTypeId: String = "20"

    @Expose
    @SerializedName(value = "payment_memo")
    var paymentMemo: String? = null

    @Expose
    @SerializedName(value = "invoice_id")
    var invoiceId: String? = null

    var reference_type: String = "invoice"

}
