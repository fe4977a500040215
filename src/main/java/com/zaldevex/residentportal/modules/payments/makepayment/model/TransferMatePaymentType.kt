/*
 * Lists the payment methods a payment can use, plus NONE.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

enum class TransferMatePaymentType {
    CARD,
    BANK_TRANSFER,
    STRIPE_CARD,
    BACS,
    NONE
}
