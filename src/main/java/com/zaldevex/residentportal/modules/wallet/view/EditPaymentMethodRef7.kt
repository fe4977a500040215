/*
 * Binds a RefundAdapter's editPaymentMethod into a storable Function1<RefundAccount, Unit>,
 * letting other code trigger an edit of an account on that specific adapter.
 */
package com.zaldevex.residentportal.modules.wallet.view

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditPaymentMethodRef7(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RefundAdapter::class.java,
    "editPaymentMethod",
    "editPaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function1<RefundAccount, Unit> {
    /**
     * Delegates directly with the same account. A receiver that is not a RefundAdapter is caught
     * only here, by the cast throwing.
     */
    override fun invoke(account: RefundAccount) {
        (receiver as RefundAdapter).editPaymentMethod(account)
    }
}
