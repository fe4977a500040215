/*
 * Lets editPaymentMethod on one WalletAdapter be passed around as a one-argument function value,
 * described to FunctionReferenceImpl by arity, owner, name and JVM descriptor.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.editPaymentMethod].
 */
internal class WalletAdapterOnBindViewHolder28(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    WalletAdapter::class.java,
    "editPaymentMethod",
    "editPaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
    0
), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * The receiver cast runs on each call, so a null receiver or one that is not a WalletAdapter
     * throws.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        (receiver as WalletAdapter).editPaymentMethod(p0)
    }
}
