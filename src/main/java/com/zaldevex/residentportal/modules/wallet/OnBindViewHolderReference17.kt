/*
 * Binds WalletAdapter.disableFlexPaymentAccount to one adapter as a five-argument function over a
 * view, a ConstraintLayout, a payment method and two image views. The arity of 5 and the JVM
 * signature given to FunctionReferenceImpl name this exact method for reflection.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference17(receiver: Any?) :
    FunctionReferenceImpl(5, receiver, WalletAdapter::class.java,
        "disableFlexPaymentAccount",
        "disableFlexPaymentAccount(Landroid/view/View;Landroidx/constraintlayout/widget/ConstraintLayout;Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;Landroid/widget/ImageView;Landroid/widget/ImageView;)V",
        0), Function5<View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?, Unit> {
    /**
     * The payment method, the third argument, is non-nullable while the views may be null, so
     * callers must always pass a model; the rest go through in order.
     */
    override fun invoke(p0: View?, p1: ConstraintLayout?, p2: PaymentMethodResponseModel, p3: ImageView?, p4: ImageView?) {
        ((this.receiver) as WalletAdapter).disableFlexPaymentAccount(p0,p1,p2,p3,p4)
    }

}
