/*
 * Gson-parsed reply to a payment-creation call, holding a payment id, a hosted payment page URL
 * and a success redirect URI, all nullable. Each ...Value getter returns a non-null String through
 * parseStringValue, so callers need no null checks.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class CreateUnionPayResponseModel : Serializable {
    @Expose
    @SerializedName("payment_id")
    var paymentId: String? = null

    @Expose
    @SerializedName("hosted_payment_reference_url")
    var hostedPaymentReferenceUrl: String? = null

    @Expose
    @SerializedName("success_redirect_uri")
    var successRedirectUri: String? = null

    val paymentIdValue: String
        get() = paymentId.parseStringValue()

    val hostedPaymentReferenceUrlValue: String
        get() = hostedPaymentReferenceUrl.parseStringValue()

    val successRedirectUriValue: String
        get() = successRedirectUri.parseStringValue()
}
