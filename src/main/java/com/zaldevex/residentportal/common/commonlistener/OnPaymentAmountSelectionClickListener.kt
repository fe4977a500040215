/*
 * Reports a chosen payment amount with tag and optional target, or cancellation.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnPaymentAmountSelectionClickListener {
    fun onPaymentAmountSelectionClickListener(
        strTag: Any,
        strData: Any?,
        paymentAmountSelectedFor: Int? = null
    )

    fun onCancel()
}
