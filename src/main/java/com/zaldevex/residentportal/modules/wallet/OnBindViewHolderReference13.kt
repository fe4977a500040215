/*
 * Exposes WalletAdapter.setCreditCardLogoAndCreditCardTypeName on one adapter as a Function4, so a
 * holder can have the adapter set a card logo and two labels from a payment method.
 * FunctionReferenceImpl gets the arity 4, owner, name and JVM signature of that method for
 * reflection.
 */
package com.zaldevex.residentportal.modules.wallet

import android.widget.ImageView
import android.widget.TextView
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference13(receiver: Any?) :
    FunctionReferenceImpl(4, receiver, WalletAdapter::class.java,
        "setCreditCardLogoAndCreditCardTypeName",
        "setCreditCardLogoAndCreditCardTypeName(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
        0), Function4<PaymentMethodResponseModel?, ImageView?, TextView?, TextView?, Unit> {
    /**
     * Casts the bound receiver to WalletAdapter and forwards the model, image view and both text
     * views in order.
     */
    override fun invoke(p0: PaymentMethodResponseModel?, p1: ImageView?, p2: TextView?, p3: TextView?) {
        ((this.receiver) as WalletAdapter).setCreditCardLogoAndCreditCardTypeName(p0,p1,p2,p3)

    }

}
