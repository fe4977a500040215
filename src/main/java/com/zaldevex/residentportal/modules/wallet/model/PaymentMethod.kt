/*
 * Lets each payment model expose which PaymentMethodType it represents.
 */
package com.zaldevex.residentportal.modules.wallet.model

interface PaymentMethod {
    val paymentMethodType: PaymentMethodType
}
