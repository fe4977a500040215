/*
 * Adapter base for OnPaymentMethodSelectionListener over nullable items. Every callback it
 * overrides has an empty body, so a subclass overrides only the events it handles, and the rest
 * are silently ignored.
 */
package com.zaldevex.residentportal.common.components.payment

abstract class TransferMatePaymentMethodSelectionListener<T> : OnPaymentMethodSelectionListener<T?> {
    override fun onAddNewPaymentMethodClick(selectedPaymentMethod: T?) {}
    override fun onPaymentMethodAlertTextClick(selectedPaymentMethod: T?) {}
    override fun onPaymentMethodAlertImageClick(selectedPaymentMethod: T?) {}

    override fun onPaymentMethodClicked(selectedPaymentMethod: T?) {}

    override fun onPaymentMethodSelected(paymentMethod: T?) {}

    override fun onPaymentMethodEdit(paymentMethod: T?) {}

    override fun onPaymentMethodDelete(paymentMethod: T?) {}
}
