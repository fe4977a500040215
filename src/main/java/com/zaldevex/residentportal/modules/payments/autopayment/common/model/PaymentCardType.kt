/*
 * Payment method id and optional card type, with credit and debit both allowed by default.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.model

data class PaymentCardType(
    val paymentMethodId: Int,
    val cardTypeId: Int? = null,
    var isCreditAllowed: Boolean = true,
    var isDebitAllowed: Boolean = true
)
