/*
 * Exposes WalletAdapter.disableFlexPaymentAccount on one adapter as a Function5, taking a view, a
 * ConstraintLayout, a payment method and two image views. FunctionReferenceImpl is given the
 * arity, owner, name and JVM signature of that method.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference18(receiver: Any?) :
    FunctionReferenceImpl(5, receiver, WalletAdapter::class.java,
        "disableFlexPaymentAccount",
        "disableFlexPaymentAccount(Landroid/view/View;Landroidx/constraintlayout/widget/ConstraintLayout;Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;Landroid/widget/ImageView;Landroid/widget/ImageView;)V",
        0), Function5<View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?, Unit> {
    /**
     * Only the third argument, the payment method, is non-nullable; the four views may be null and
     * are forwarded unchanged.
     */
    override fun invoke(p0: View?, p1: ConstraintLayout?, p2: PaymentMethodResponseModel, p3: ImageView?, p4: ImageView?) {
        ((this.receiver) as WalletAdapter).disableFlexPaymentAccount(p0,p1,p2,p3,p4)
    }

}
