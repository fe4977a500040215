/*
 * Top-level Gson model of the make-payment reply: a success flag, numeric code and message, plus
 * the payment data object read from the JSON key "data".
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferMateMakePaymentResponse(

	@SerializedName("success")
	var success: Boolean? = null,
	@SerializedName("code")
	var code: Int? = null,
	@SerializedName("message")
	var message: String? = null,
	@SerializedName("data")
	var transferMateTransferMatePaymentDataResponse: TransferMatePaymentDataResponse? = TransferMatePaymentDataResponse(),
):Serializable
