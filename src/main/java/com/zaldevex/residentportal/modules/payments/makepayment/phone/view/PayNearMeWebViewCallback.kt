package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

/**
 * Results of the PayNearMe widget: a completed payment with the widget's payment method and order
 * fields, or an exit without a payment.
 */
interface PayNearMeWebViewCallback {
    fun onPayNearMeComplete(fragment: PayNearMeWebViewFragment, paymentMethod: Map<String, String>?, order: Map<String, String>?)
    fun onPayNearMeExit(fragment: PayNearMeWebViewFragment)
}
