/*
 * Mutable holder pairing an amount string with an optional date and three amount-kind flags.
 */
package com.zaldevex.residentportal.modules.payments.model

import org.threeten.bp.LocalDate

data class AmountAndDateModel(
    var amount: String = "",
    var date: LocalDate? = null,
    var isStandard: Boolean? = false,
    var isVariable: Boolean? = false,
    var isMaxAmount: Boolean? = false
) {
}
