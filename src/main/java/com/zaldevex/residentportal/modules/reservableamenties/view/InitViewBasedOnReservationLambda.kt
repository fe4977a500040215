package com.zaldevex.residentportal.modules.reservableamenties.view

/**
 * Validates the multi day selection and moves on to the payment summary,
 * or marks the payment method field as invalid
 */
internal class InitViewBasedOnReservationLambda(val fragment: MakePaymentAmenityReservationPaymentFragment) :
    () -> Unit {
    override fun invoke() {
        // An invalid multi-day selection stops here, flagging the payment method field instead of
        // moving on.
        if (!fragment.validateMultiDaySelection()) {
            fragment.mBinder.edtPaymentMethod.setErrorState()
            return
        }
        fragment.navigateToPaymentSummaryScreen()
    }
}
