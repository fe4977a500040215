/*
 * Ranks payment method models from highest to lowest creation value.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

import kotlin.comparisons.compareValues

// orders payment methods by creation date, newest first
internal
class RPNewAutoPaymentDashboardFragmentDescendingComparator2<T> :
    Comparator<PaymentMethodResponseModel?> {

    override fun compare(
        a: PaymentMethodResponseModel?,
        b: PaymentMethodResponseModel?
    ): Int {
        // The reversed argument order yields descending sorting; models lacking a createdOnValue
        // go last, and a null model itself throws.
        return compareValues(b!!.createdOnValue, a!!.createdOnValue)
    }
}
