/*
 * Holds the reply to an auth-and-capture payment call, with Gson filling each annotated field from
 * the JSON key named in its @SerializedName and keeping the Kotlin default when a key is absent.
 * The unannotated fields at the top and bottom are never named in the JSON mapping and carry extra
 * values set on the object itself. Serializable lets the whole object pass through Java
 * serialization.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType
import java.io.Serializable

class AuthCaptureResponseModel : Serializable {
    /**
     * Nullable Booleans start as null, so "not yet set" stays distinct from false.
     */
    var isPaymentMethodCard: Boolean? = null
    var isPaymentInternational: Boolean? = null
    @Expose
    @SerializedName("requires_3dsecure")
    var requires3dsecure: Boolean = false

    @Expose
    @SerializedName("total_amount")
    var totalAmount: String = ""

    @Expose
    @SerializedName("unit")
    var unit: String = ""

    @Expose
    @SerializedName("payments")
    var payments: List<Payment?> = emptyList()

    @Expose
    @SerializedName("threed_secure_iframe_url")
    var threedSecureIframeUrl: String = ""

    /**
     * Nullable with an empty-string default: a JSON null replaces the default with null, so
     * readers see either "" or null.
     */
    @Expose
    @SerializedName("payment_key")
    var paymentKey: String? = ""

    @Expose
    @SerializedName("customer_key")
    var customerKey: String? = ""

    @Expose
    @SerializedName("payment_id")
    var paymentId: Long? = null

    @Expose
    @SerializedName("account_key")
    var accountKey: String? = ""

    @Expose
    @SerializedName("redirect_3ds_url")
    var redirect3dsurl: String? = ""

    @Expose
    @SerializedName("payment_intent_client_secret")
    var paymentIntentClientSecret: String? = ""

    @Expose
    @SerializedName("use_stripe_sdk")
    var useStripeSdk: Boolean = false

    @Expose
    @SerializedName("is_test_client")
    var isTestClient: Boolean = false

    var unitNumber: String = ""
    var paymentMethod: String = ""
    var paymentDate: String = ""
    var paymentAmount: String = ""
    /**
     * Stays UNKNOWN until a payment method type is assigned.
     */
    var selectedPaymentMethodType: PaymentMethodType = PaymentMethodType.UNKNOWN

}
