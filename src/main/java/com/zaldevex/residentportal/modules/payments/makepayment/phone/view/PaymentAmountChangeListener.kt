/*
 * Builds a listener that ignores its argument and calls setEstimatedCharges with mPaymentAmount.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

internal val RPMakePaymentFragment.paymentAmountChangeListener: (Any) -> Unit
    get() = {
        setEstimatedCharges(mPaymentAmount)
    }
