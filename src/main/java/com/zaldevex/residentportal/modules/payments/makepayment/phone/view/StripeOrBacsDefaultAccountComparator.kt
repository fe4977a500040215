/*
 * Puts default accounts first by comparing b's isDefaultAccount with a's. Null values go last, and
 * items of other types fail their casts.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

class StripeOrBacsDefaultAccountComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as PaymentMethodResponseModel).isDefaultAccount,
            (a as PaymentMethodResponseModel).isDefaultAccount
        )
    }
}
