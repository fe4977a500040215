/*
 * Holds one payment-status response as Gson parses it. The success flag, code and message stay
 * nullable, while data starts as an empty list rather than null.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuthorizedTransferMatePaymentStatus(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: ArrayList<TransferMatePaymentStatusData> = ArrayList<TransferMatePaymentStatusData>(),
    @SerializedName("message")
    var message: String? = null
) : Serializable
