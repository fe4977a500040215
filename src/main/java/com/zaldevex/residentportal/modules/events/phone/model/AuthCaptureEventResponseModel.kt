/*
 * Holds the authorise-and-capture payment response as Gson maps it from JSON. Each field binds to
 * a snake_case key through @SerializedName, and any key missing from the JSON leaves its field
 * null. It groups the 3-D Secure challenge data, the nested event details, the total, the split
 * flag and the payments.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthCaptureEventResponseModel {

    @SerializedName("requires_3dsecure")
    @Expose
    var requires3dsecure: Boolean? = null


    @SerializedName("md_data")
    @Expose
    var mdData: String? = null


    @SerializedName("payload")
    @Expose
    var payload: String? = null

    @SerializedName("issuer_url")
    @Expose
    var issuerUrl: String? = null

    @SerializedName("challenge_token")
    @Expose
    var challengeToken: String? = null

    @SerializedName("secure_postback")
    @Expose
    var securePostback: String? = null

    @SerializedName("use_3ds_flex")
    @Expose
    var use3dsFlex: Boolean? = null

    @SerializedName("event_details")
    @Expose
    var eventDetailsModel: EventDetailsModel? = null

    @SerializedName("total_amount")
    @Expose
    var totalAmount: String? = null

    @SerializedName("is_split")
    @Expose
    var isSplit: Boolean? = null

    @SerializedName("transaction_id")
    @Expose
    var transactionId: String? = null

    @SerializedName("payments")
    @Expose
    var paymentModels: PaymentModel? = null

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a list, map or number,
     * and readers must check the runtime type before use.
     */
    @SerializedName("moto_payment_ids")
    @Expose
    var motoPaymentIds: Any? = null



}
