/*
 * Presents RefundAdapter.deletePaymentMethod, bound to one adapter, as a Function1 taking a
 * RefundAccount and returning Unit, so it can be stored and passed like any lambda.
 */
package com.zaldevex.residentportal.modules.wallet.view

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeletePaymentMethodRef2(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RefundAdapter::class.java,
    "deletePaymentMethod",
    "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function1<RefundAccount, Unit> {
    /**
     * Each call goes straight to the bound adapter with the same account. If the stored receiver
     * is not a RefundAdapter, the cast fails at this point.
     */
    override fun invoke(account: RefundAccount) {
        (receiver as RefundAdapter).deletePaymentMethod(account)
    }
}
