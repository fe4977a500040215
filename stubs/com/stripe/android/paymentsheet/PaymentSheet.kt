// Stand-in for Stripe's PaymentSheet (com.stripe:paymentsheet needs Jetpack Compose, whose AARs are not served
// here): a payment service is not rebuilt, so presenting the sheet answers Canceled (nothing is paid).
package com.stripe.android.paymentsheet

import androidx.fragment.app.Fragment

class PaymentSheet(private val fragment: Fragment, private val callback: (PaymentSheetResult) -> Unit) {
    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)
    class Address(val country: String? = null)
    class BillingDetails(val address: Address? = null)
    class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val defaultBillingDetails: BillingDetails? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    )

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        fragment.view?.post { callback(PaymentSheetResult.Canceled) } ?: callback(PaymentSheetResult.Canceled)
    }
}

sealed class PaymentSheetResult {
    object Canceled : PaymentSheetResult()
    object Completed : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
