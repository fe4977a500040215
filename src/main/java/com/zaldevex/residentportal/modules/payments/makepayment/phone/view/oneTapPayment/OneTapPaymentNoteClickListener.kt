/*
 * Callbacks the add-note screen uses to report a deleted or saved note.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

interface OneTapPaymentNoteClickListener {

    fun onPaymentNoteDeleted()
    fun onPaymentNoteSaved(paymentNote: String?)
}
