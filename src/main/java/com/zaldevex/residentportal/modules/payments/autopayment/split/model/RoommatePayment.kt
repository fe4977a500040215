package com.zaldevex.residentportal.modules.payments.autopayment.split.model

/**
 * One roommate's share in a split auto-payment (a fixed amount, or a rate for a percentage split).
 */
class RoommatePayment {
    var customerId: Int? = null
    var paymentAmount: String? = ""
    var paymentAmountRate: Int? = 0
    var scheduledPaymentId: Int? = null
    // The share as shown to the resident; not sent.
    @Transient var plainAmount: String? = ""
}
