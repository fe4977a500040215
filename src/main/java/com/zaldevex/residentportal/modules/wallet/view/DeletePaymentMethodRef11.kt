/*
 * Wraps one RefundAdapter instance as a one-argument function reference to deletePaymentMethod, so
 * code that expects a Function1<RefundAccount, Unit> can start a delete on that adapter.
 */
package com.zaldevex.residentportal.modules.wallet.view

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeletePaymentMethodRef11(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RefundAdapter::class.java,
    "deletePaymentMethod",
    "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function1<RefundAccount, Unit> {
    /**
     * The receiver is checked only here. A null receiver, or one that is not a RefundAdapter,
     * makes the cast throw on the first call.
     */
    override fun invoke(account: RefundAccount) {
        (receiver as RefundAdapter).deletePaymentMethod(account)
    }
}
