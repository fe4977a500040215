/*
 * Lets setCreditCardLogoAndCreditCardTypeName on one WalletAdapter be passed around as a
 * four-argument function value, with its arity, name and JVM descriptor handed to
 * FunctionReferenceImpl.
 */
package com.zaldevex.residentportal.modules.wallet

import android.widget.ImageView
import android.widget.TextView
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.setCreditCardLogoAndCreditCardTypeName].
 */
internal class WalletAdapterOnBindViewHolder26(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    WalletAdapter::class.java,
    "setCreditCardLogoAndCreditCardTypeName",
    "setCreditCardLogoAndCreditCardTypeName(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
    0
), Function4<PaymentMethodResponseModel?, ImageView?, TextView?, TextView?, Unit> {
    /**
     * Every parameter, the model included, is nullable, and each is forwarded as is with no check
     * made here.
     */
    override fun invoke(p0: PaymentMethodResponseModel?, p1: ImageView?, p2: TextView?, p3: TextView?) {
        (receiver as WalletAdapter).setCreditCardLogoAndCreditCardTypeName(p0, p1, p2, p3)
    }
}
