/*
 * Binds WalletAdapter.deletePaymentMethod to one adapter as a one-argument function, so a holder
 * can trigger deletion of a payment method without a direct adapter reference.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference2(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, WalletAdapter::class.java,
        "deletePaymentMethod",
        "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
        0), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * The argument is non-nullable, so a model must always be passed.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        ((this.receiver) as WalletAdapter).deletePaymentMethod(p0)
    }
}
