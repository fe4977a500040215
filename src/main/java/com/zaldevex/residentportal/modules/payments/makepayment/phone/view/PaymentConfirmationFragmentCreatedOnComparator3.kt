/*
 * Orders PaymentMethodResponseModel items by descending createdOnValue: compareValues(second,
 * first) returns positive when first is smaller, placing it later, with nulls last.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

import java.util.Comparator

class PaymentConfirmationFragmentCreatedOnComparator3<T> :
        Comparator<T> {
            override fun compare(first: T, second: T): Int {
                return compareValues(
                    (second as PaymentMethodResponseModel).createdOnValue,
                    (first as PaymentMethodResponseModel).createdOnValue,
                )
            }
        }
