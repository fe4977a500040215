package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.fragment.app.FragmentActivity
import com.zaldevex.residentportal.modules.payments.makepayment.model.TransferMatePaymentType
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce.Payment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import kotlinx.coroutines.delay

class TransferMatePaymentRedirect(
    private val payment: Payment,
    private val fragment: MakeOneTapPaymentWithTransferMateFragment,
    // Taken before the form is popped: a popped fragment has no activity any more.
    private val activity: FragmentActivity? = fragment.activity
) {

    /**
     * Function is responsible for redirect the user to payment url
     */
    suspend fun redirect() {
        // Suspends for 200 ms before opening the page, without blocking the thread.
        delay(200L)
        val paymentUrl = payment.redirectUrl
        CommonUtilityHelper.openWebPage(paymentUrl, activity)
        // Only card payments go on to the confirm screen. Other types stay where they are after
        // the page opens.
        if (fragment.getTransferMateSelectedPaymentType() == TransferMatePaymentType.CARD) {
            fragment.navigateToTransferMateCardOneTapPaymentConfirmScreen(activity)
        }
    }

}

/**
 * Opens this payment's redirect URL for the fragment's flow.
 */
internal suspend fun Payment.redirectToTransferMatePayment(fragment: MakeOneTapPaymentWithTransferMateFragment, activity: FragmentActivity?) =
    TransferMatePaymentRedirect(this, fragment, activity).redirect()
