/*
 * Wraps a payment-method box so that callers read its selected method type by invoking this
 * object.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.common.components.payment.TransfermatePaymentMethodBoxComponent

class TransfermateSelectedMethodTypeGetter(
    private val component: TransfermatePaymentMethodBoxComponent
) {

    operator fun invoke() =
        component.getSelectedMethodType()
}
