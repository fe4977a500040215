package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

import java.util.Comparator

/**
 * Sorts PaymentMethodResponseModel items by createdOnValue, newest first; other element types
 * throw ClassCastException.
 */
class PaymentConfirmationFragmentCreatedOnComparator1<T> :
        Comparator<T> {
            override fun compare(p0: T, p1: T): Int {
                return compareValues(
                    (p1 as PaymentMethodResponseModel).createdOnValue,
                    (p0 as PaymentMethodResponseModel).createdOnValue,
                )
            }
        }
