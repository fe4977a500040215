/*
 * Orders payment methods by isDefaultAccount in descending order, because b is compared with a, so
 * default accounts lead. Items of any other type throw ClassCastException.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

class AvailableMethodsDefaultAccountComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as PaymentMethodResponseModel).isDefaultAccount,
            ((a as PaymentMethodResponseModel).isDefaultAccount)
        )
    }

}
