/*
 * Models one entry of a repayment's payment history as Gson maps it from JSON: the payment date,
 * the amount paid and the balance left after it, all kept as strings. Each ...Value getter only
 * passes its raw field to parseStringValue, so no arithmetic or date handling happens here.
 */
package com.zaldevex.residentportal.modules.payments.repayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class PaymentHistory {

    @Expose
    @SerializedName("id")
    var id: String = ""

    val idValue: String
        get() =  parseStringValue(id)

    @Expose
    @SerializedName("payment_date")
    var paymentDate: String = ""

    val paymentDateValue: String
        get() =  parseStringValue(paymentDate)


    @Expose
    @SerializedName("payment_amount")
    var paymentAmount: String = ""

    val paymentAmountValue: String
        get() =  parseStringValue(paymentAmount)


    @Expose
    @SerializedName("remaining_balance")
    var remainingBalance: String = ""

    val remainingBalanceValue: String
        get() =  parseStringValue(remainingBalance)

}
