/*
 * Sorts payment method objects by pulling bankInfo.plaidExpirationDttm out of a StandardModel,
 * BimonthlyModel or SplitModel and comparing the two extracted values.
 */
package com.zaldevex.residentportal.modules.payments.viewmodel

import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel

/**
 * Orders payment methods by their Plaid expiration time, latest first.
 */
class RecentRelinkComparator<T> : Comparator<Any> {
    /**
     * Passing o2's value first reverses natural order, so a later expiration sorts earlier; an
     * unrecognised type or missing bankInfo yields null, which compareValues ranks below any
     * value, so those entries end up last.
     */
    override fun compare(o1: Any?, o2: Any?): Int =
        compareValues(
            when (o2) {
                is StandardModel -> o2.bankInfo?.plaidExpirationDttm
                is BimonthlyModel -> o2.bankInfo?.plaidExpirationDttm
                is SplitModel -> o2.bankInfo?.plaidExpirationDttm
                else -> null
            },
            when (o1) {
                is StandardModel -> o1.bankInfo?.plaidExpirationDttm
                is BimonthlyModel -> o1.bankInfo?.plaidExpirationDttm
                is SplitModel -> o1.bankInfo?.plaidExpirationDttm
                else -> null
            }
        )
}
