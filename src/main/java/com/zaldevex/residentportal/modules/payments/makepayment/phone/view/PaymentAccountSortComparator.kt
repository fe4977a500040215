/*
 * Ranks payment methods by kind for an ascending sort. Both sides get a priority number from the
 * same rules, and lower numbers come first.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel

class PaymentAccountSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aMethod = a as PaymentMethodResponseModel
        val bMethod = b as PaymentMethodResponseModel

        // Priority: debit card=1, credit card=2, payment type "4"=3, everything else=4
        val priorityA = when {
            aMethod.cardInfo?.isDebitCardValue == true -> 1
            // A null cardInfo or a null isDebitCardValue skips both card branches. A method with
            // no card flag but paymentTypeId "4" gets 3, and one with neither gets 4.
            aMethod.cardInfo?.isDebitCardValue == false -> 2
            aMethod.paymentTypeId == "4" -> 3
            else -> 4
        }

        val priorityB = when {
            bMethod.cardInfo?.isDebitCardValue == true -> 1
            bMethod.cardInfo?.isDebitCardValue == false -> 2
            bMethod.paymentTypeId == "4" -> 3
            else -> 4
        }

        return compareValues(priorityA, priorityB)
    }
}
