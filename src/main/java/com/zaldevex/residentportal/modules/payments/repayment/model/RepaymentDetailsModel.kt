/*
 * Carries the full detail of one repayment. The summary amounts and dates are raw strings, and
 * Gson fills nested Installment and PaymentHistory lists from the installments and payment_history
 * arrays. Scalars are read through parseStringValue and lists through parseListValue. Unlike
 * Repayment and RepaymentsModel, this class does not implement Serializable.
 */
package com.zaldevex.residentportal.modules.payments.repayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class RepaymentDetailsModel {

    @Expose
    @SerializedName("id")
    var id: String = ""

    val idValue: String
        get() =  parseStringValue(id)

    @Expose
    @SerializedName("title")
    var title: String = ""

    val titleValue: String
        get() =  parseStringValue(title)

    @Expose
    @SerializedName("total_balance")
    var totalBalance: String = ""

    val totalBalanceValue: String
        get() =  parseStringValue(totalBalance)

    @Expose
    @SerializedName("remaining_balance")
    var remainingBalance: String = ""

    val remainingBalanceValue: String
        get() =  parseStringValue(remainingBalance)

    @Expose
    @SerializedName("due_now")
    var dueNow: String = ""

    val dueNowValue: String
        get() =  parseStringValue(dueNow)


    /**
     * The installment count is kept as text, so it must be converted before it can be compared
     * with installmentsList.size.
     */
    @Expose
    @SerializedName("total_installments")
    var totalInstallments: String = ""

    val totalInstallmentsValue: String
        get() =  parseStringValue(totalInstallments)

    @Expose
    @SerializedName("next_amount_due")
    var nextAmountDue: String = ""

    val nextAmountDueValue: String
        get() =  parseStringValue(nextAmountDue)

    @Expose
    @SerializedName("next_due_date")
    var nextDueDate: String = ""

    val nextDueDateValue: String
        get() =  parseStringValue(nextDueDate)

    @Expose
    @SerializedName("installments")
    var installments: List<Installment> = emptyList()

    /**
     * The result of parseListValue is cast back to the element type. Generics are erased, so the
     * cast does not check each element, and a mismatched element fails only where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    val installmentsList: List<Installment>
        get() =  parseListValue(installments) as List<Installment>


    @Expose
    @SerializedName("payment_history")
    var paymentHistory: List<PaymentHistory> = emptyList()

    @Suppress("UNCHECKED_CAST")
    val paymentHistoryList: List<PaymentHistory>
        get() =  parseListValue(paymentHistory) as List<PaymentHistory>

}
