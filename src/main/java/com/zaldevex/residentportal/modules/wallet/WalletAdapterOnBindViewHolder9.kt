/*
 * Lets deletePaymentMethod on one WalletAdapter be passed around as a one-argument function value,
 * described to FunctionReferenceImpl by arity, owner class, name and JVM descriptor.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.deletePaymentMethod].
 */
internal class WalletAdapterOnBindViewHolder9(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    WalletAdapter::class.java,
    "deletePaymentMethod",
    "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
    0
), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * Casts the receiver and forwards the non-null model unchanged.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        (receiver as WalletAdapter).deletePaymentMethod(p0)
    }
}
