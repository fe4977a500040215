/*
 * Untyped callbacks for selecting, adding, deleting, editing or clicking a payment method entry.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnPaymentMethodClickListener {
    fun onPaymentMethodSelected(any: Any)
    fun onAddNewPaymentMethodClick(any: Any?)
    fun onPaymentMethodDelete(any: Any)
    fun onPaymentMethodEdit(any: Any)
    fun onPaymentMethodClicked(any: Any)
}
