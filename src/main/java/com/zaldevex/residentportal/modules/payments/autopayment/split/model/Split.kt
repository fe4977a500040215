/*
 * Plain holder for a roommate split: payments, amount, rate and a percentage amount.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.model

class Split {
    var roommatePayments: List<RoommatePayment>? = null
    var paymentAmount: String? = ""
    var paymentAmountRate: Int? = 0
    var percentagePaymentAmount: String = ""
}
