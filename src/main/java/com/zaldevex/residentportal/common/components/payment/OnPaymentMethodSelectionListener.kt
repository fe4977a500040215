/*
 * Callbacks for clicks, selection, adding, deleting, editing and alert text or image taps on a
 * payment method item of type T.
 */
package com.zaldevex.residentportal.common.components.payment

interface OnPaymentMethodSelectionListener<in T> {
    fun onPaymentMethodClicked(item: T)
    fun onAddNewPaymentMethodClick(item: T)
    fun onPaymentMethodSelected(item: T)
    fun onPaymentMethodDelete(item: T)
    fun onPaymentMethodEdit(item: T)
    fun onPaymentMethodAlertTextClick(item: T)
    fun onPaymentMethodAlertImageClick(item: T)
}
