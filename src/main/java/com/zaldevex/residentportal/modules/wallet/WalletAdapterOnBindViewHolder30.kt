/*
 * Lets deletePaymentMethod on one WalletAdapter be passed around as a one-argument function value.
 * The constructor accepts any receiver, so its type is checked only when the reference is invoked.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.deletePaymentMethod].
 */
internal class WalletAdapterOnBindViewHolder30(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    WalletAdapter::class.java,
    "deletePaymentMethod",
    "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
    0
), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * Forwards the model unchanged after casting the receiver.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        (receiver as WalletAdapter).deletePaymentMethod(p0)
    }
}
