/*
 * Wraps WalletAdapter.editPaymentMethod, bound to one adapter, as a Function1 over a payment
 * method, so a row can start editing through a plain callback.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference21(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, WalletAdapter::class.java, "editPaymentMethod",
        "editPaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
        0), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * The model is non-nullable, so every call must supply one.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        ((this.receiver) as WalletAdapter).editPaymentMethod(p0)
    }


}
