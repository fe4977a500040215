/*
 * Sorts last-payment items newest first by comparing b's paymentDatetime with a's. Null datetimes
 * sort last, and items of other types throw ClassCastException.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem

class PaymentDatetimeDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as LastPaymentDetailItem).paymentDatetime,
            (a as LastPaymentDetailItem).paymentDatetime
        )
    }
}
