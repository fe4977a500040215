/*
 * Binds WalletAdapter.showVerificationStatusOfEcheckAccount to one adapter as a ten-argument
 * function, letting a holder hand over its own views so the adapter can show an eCheck account's
 * verification status. The arity of 10 matches the JVM signature: a payment method, a view, three
 * image views, three text views and two Booleans, written ZZ.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference12(receiver: Any?) :
    FunctionReferenceImpl(10, receiver, WalletAdapter::class.java,
        "showVerificationStatusOfEcheckAccount",
        "showVerificationStatusOfEcheckAccount(Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;Landroid/view/View;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/ImageView;ZZLandroid/widget/ImageView;)V",
        0), Function10<PaymentMethodResponseModel?, View?, ImageView?, TextView?, TextView?, TextView?, ImageView?, Boolean, Boolean, ImageView?, Unit> {
    /**
     * Arguments go through by position, so p7 and p8 must keep the same order as the adapter
     * method's two flags; both are Boolean, so a swap would still compile.
     */
    override fun invoke(p0: PaymentMethodResponseModel?, p1: View?, p2: ImageView?, p3: TextView?, p4: TextView?, p5: TextView?, p6: ImageView?, p7: Boolean, p8: Boolean, p9: ImageView?) {
        ((this.receiver) as WalletAdapter).showVerificationStatusOfEcheckAccount(
            p0,p1,p2,p3,p4,p5,p6,p7,p8,p9
        )
    }

}
