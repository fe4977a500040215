/*
 * Lets editPaymentMethod on one WalletAdapter be passed around as a one-argument function value,
 * with FunctionReferenceImpl given the arity 1, owner class, name and JVM descriptor.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.editPaymentMethod].
 */
internal class WalletAdapterOnBindViewHolder3(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    WalletAdapter::class.java,
    "editPaymentMethod",
    "editPaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
    0
), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * Casts the receiver and hands the non-null model to the adapter.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        (receiver as WalletAdapter).editPaymentMethod(p0)
    }
}
