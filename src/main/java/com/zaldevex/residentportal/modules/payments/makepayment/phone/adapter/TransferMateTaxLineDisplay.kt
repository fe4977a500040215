/*
 * Holds one tax line's label and the amount text shown as is.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

data class TransferMateTaxLineDisplay(
    val label: String,
    val amountDisplay: String
)
