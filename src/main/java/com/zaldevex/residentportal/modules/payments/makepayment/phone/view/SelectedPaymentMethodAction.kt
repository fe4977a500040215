/*
 * Reads the selected method from the payment box component and asks the fragment to redraw its UI
 * for it. Nothing happens when no method is selected, and a non-PaymentMethod value throws
 * ClassCastException.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.common.components.payment.OneTapPaymentMethodBoxComponent
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethod

internal class SelectedPaymentMethodAction(
    private val component: OneTapPaymentMethodBoxComponent,
    private val fragment: MakeOneTapPaymentFragment
) : Function0<Unit> {
    override fun invoke() {
        component.getSelectedMethodType()?.let { paymentMethod ->
            fragment.showUIOnTheBasisOfItemSelection(paymentMethod as PaymentMethod)
        }
    }
}
