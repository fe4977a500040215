/*
 * Binds WalletAdapter.deletePaymentMethod to one adapter as a one-argument function, so a row can
 * request deletion of its payment method through a plain Function1.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference14(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, WalletAdapter::class.java,
        "deletePaymentMethod",
        "deletePaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
        0), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * The model parameter is non-nullable, so every call needs a payment method.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        ((this.receiver) as WalletAdapter).deletePaymentMethod(p0)
    }

}
