/*
 * Wraps the payment object of the reply's data section, defaulting to a default-constructed
 * Payment.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferMatePaymentDataResponse(

	@SerializedName("payment")
	var payment: Payment? = Payment()
):Serializable
