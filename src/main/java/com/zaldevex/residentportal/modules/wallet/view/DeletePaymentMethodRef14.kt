/*
 * Binds deletePaymentMethod of a given RefundAdapter into a Function1 object, letting callers that
 * hold only a plain RefundAccount callback ask that adapter to delete the account.
 */
package com.zaldevex.residentportal.modules.wallet.view

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeletePaymentMethodRef14(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RefundAdapter::class.java,
    "deletePaymentMethod",
    "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function1<RefundAccount, Unit> {
    /**
     * The account is forwarded unchanged. The receiver is typed Any?, so a wrong object slips
     * through the constructor and fails at this cast instead.
     */
    override fun invoke(account: RefundAccount) {
        (receiver as RefundAdapter).deletePaymentMethod(account)
    }
}
