/*
 * Builds a Serializable body of payment identifiers and a status for a payment operation. Every
 * field is nullable and starts as null.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentOperationRequestModel:Serializable {

    @Expose
    @SerializedName("ar_payment_id")
    var arPaymentId:String? =null

    @Expose
    @SerializedName("local_ar_payment_id")
    var localArPaymentId:String? = null

    @Expose
    @SerializedName("local_stripe_payment_key")
    var localStripePaymentKey:String? = null

    @Expose
    @SerializedName("status")
    var status:String? = null

    /**
     * Leaves every field null so callers can set them one at a time.
     */
    constructor()

    /**
     * Sets all four fields in one call. The parameters follow the same order as the declared
     * properties.
     */
    constructor(arPaymentId: String?, localArPaymentId: String?, localStripePaymentKey: String?, status: String?) {
        this.arPaymentId = arPaymentId
        this.localArPaymentId = localArPaymentId
        this.localStripePaymentKey = localStripePaymentKey
        this.status = status
    }


}
