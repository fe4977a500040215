package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

/**
 * Reloads the payment methods.
 */
suspend fun MakeOneTapPaymentFragment.loadPaymentMethodsForEdit() {
    // Adds nothing of its own; edit mode uses the normal load path.
    loadPaymentMethods()
}
