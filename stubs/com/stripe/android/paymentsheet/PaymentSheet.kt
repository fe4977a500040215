// Stand-in for Stripe's PaymentSheet (com.stripe:paymentsheet needs Jetpack Compose, whose AARs are not served
// here): a payment service is not rebuilt, so presenting the sheet answers Canceled (nothing is paid or set up)
// unless a test's own call sets [PaymentSheet.result].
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

    companion object {
        /** What the next sheet presented answers; a test sets it for its run, and each answer puts it back to Canceled. */
        @JvmStatic
        var result: PaymentSheetResult = PaymentSheetResult.Canceled
    }

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) = answer()

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) = answer()

    private fun answer() {
        val answer = result
        result = PaymentSheetResult.Canceled
        fragment.view?.post { callback(answer) } ?: callback(answer)
    }
}

sealed class PaymentSheetResult {
    object Canceled : PaymentSheetResult()
    object Completed : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
