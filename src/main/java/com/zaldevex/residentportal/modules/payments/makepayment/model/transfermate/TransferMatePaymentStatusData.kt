package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

/**
 * Payment status as parsed by Gson. Amounts and date times stay raw strings, with no number or
 * date parsing here. paymentId has no fallback getter and can be null. Each Value getter returns
 * empty instead of null.
 */
data class TransferMatePaymentStatusData(

    @SerializedName("payment_id")
    var paymentId: String? = null,

    @SerializedName("payment_amount")
    var paymentAmount: String? = null,

    @SerializedName("total_amount")
    var totalAmount: String? = null,

    @SerializedName("payment_datetime")
    var paymentDatetime: String? = null,

    @SerializedName("finalize_datetime")
    var finalizeDatetime: String? = null,

    @SerializedName("instructions")
    var instructions: String? = null

) : Serializable {

    // Payment amount, or empty when not a valid string
    val paymentAmountValue: String
        get() = paymentAmount.takeIf { isValidString(it) } ?: ""

    // Instructions, or empty when not a valid string
    val instructionsValue: String
        get() = instructions.takeIf { isValidString(it) } ?: ""

    // Total amount, or empty when not a valid string
    val totalAmountValue: String
        get() = totalAmount.takeIf { isValidString(it) } ?: ""

    // Payment date time, or empty when not a valid string
    val paymentDatetimeValue: String
        get() = paymentDatetime.takeIf { isValidString(it) } ?: ""

    // Finalize date time, or empty when not a valid string
    val finalizeDatetimeValue: String
        get() = finalizeDatetime.takeIf { isValidString(it) } ?: ""


}
