package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import kotlin.jvm.internal.Lambda

// Callback for wallet dashboard navigation; ignores the result.
private object PaymentMethodNavigateToWalletCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * Ignores the Boolean it is given; invoking it has no effect.
     */
    override fun invoke(p1: Boolean) {
    }
}
