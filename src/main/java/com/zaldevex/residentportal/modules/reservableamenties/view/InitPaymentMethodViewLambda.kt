package com.zaldevex.residentportal.modules.reservableamenties.view

import android.view.View

/**
 * Makes the inner payment container important for accessibility again
 */
internal class InitPaymentMethodViewLambda(val fragment: MakePaymentAmenityReservationPaymentFragment) :
    () -> Unit {
    override fun invoke() {
        // Restores accessibility focus to the payment container so screen readers reach its
        // content again.
        fragment.mBinder.clInnerReservationPayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
