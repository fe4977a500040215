/*
 * Lists the payment method kinds, each bound to a fixed integer code from 1 through 11 in value.
 */
package com.zaldevex.residentportal.modules.wallet.model

enum class PaymentMethodType(val value: Int) {
    CARD(1),
    PAD(2),
    E_CHECK(3),
    SEPA(4),
    INSTANT_BANK_TRANSFER(5),
    UNION_PAY(6),
    MONEY_GRAM(7),
    BACS_DIRECT_DEBIT(8),
    CASH_APP_PAY(9),
    FLEX_CHECKOUT(10),
    UNKNOWN(11)
}
