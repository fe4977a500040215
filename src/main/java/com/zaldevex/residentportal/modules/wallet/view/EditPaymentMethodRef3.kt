/*
 * Exposes editPaymentMethod of one RefundAdapter as a Function1 object that takes the refund
 * account to edit and returns Unit, matching the void result in the descriptor.
 */
package com.zaldevex.residentportal.modules.wallet.view

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditPaymentMethodRef3(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RefundAdapter::class.java,
    "editPaymentMethod",
    "editPaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function1<RefundAccount, Unit> {
    /**
     * The account is passed through as is. The receiver type is confirmed only by this cast, which
     * throws for a mismatch.
     */
    override fun invoke(account: RefundAccount) {
        (receiver as RefundAdapter).editPaymentMethod(account)
    }
}
