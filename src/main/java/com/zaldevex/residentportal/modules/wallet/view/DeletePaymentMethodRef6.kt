/*
 * Turns a RefundAdapter's deletePaymentMethod into a callable Function1<RefundAccount, Unit> tied
 * to that adapter, so a delete request can be handed around as a value.
 */
package com.zaldevex.residentportal.modules.wallet.view

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeletePaymentMethodRef6(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RefundAdapter::class.java,
    "deletePaymentMethod",
    "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function1<RefundAccount, Unit> {
    /**
     * Nothing is checked or cached. Every call casts the receiver again and delegates, so a
     * receiver that is not a RefundAdapter throws here.
     */
    override fun invoke(account: RefundAccount) {
        (receiver as RefundAdapter).deletePaymentMethod(account)
    }
}
