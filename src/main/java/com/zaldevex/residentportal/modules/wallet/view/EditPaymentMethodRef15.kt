/*
 * Wraps a RefundAdapter as a one-argument function reference to editPaymentMethod, so any holder
 * of a Function1<RefundAccount, Unit> can ask that adapter to edit the given account.
 */
package com.zaldevex.residentportal.modules.wallet.view

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditPaymentMethodRef15(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RefundAdapter::class.java,
    "editPaymentMethod",
    "editPaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function1<RefundAccount, Unit> {
    /**
     * Only the cast connects this object to the adapter. A receiver of any other type, or null,
     * makes it throw when invoked.
     */
    override fun invoke(account: RefundAccount) {
        (receiver as RefundAdapter).editPaymentMethod(account)
    }
}
