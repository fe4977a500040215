/*
 * Binds WalletAdapter.editPaymentMethod to one adapter as a one-argument function, so a row can
 * ask the adapter to edit a payment method without holding the adapter itself.
 */
package com.zaldevex.residentportal.modules.wallet

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference10(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, WalletAdapter::class.java, "editPaymentMethod",
        "editPaymentMethod(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
        0), Function1<PaymentMethodResponseModel, Unit> {
    /**
     * The argument is non-nullable, so a model must always be supplied.
     */
    override fun invoke(p0: PaymentMethodResponseModel) {
        ((this.receiver) as WalletAdapter).editPaymentMethod(p0)
    }


}
