/*
 * Lets disableFlexPaymentAccount on one WalletAdapter be passed around as a five-argument function
 * value. FunctionReferenceImpl receives the arity, owner class, name and a JVM descriptor listing
 * View, ConstraintLayout, PaymentMethodResponseModel and two ImageViews in parameter order.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.disableFlexPaymentAccount].
 */
internal class WalletAdapterOnBindViewHolder33(receiver: Any?) : FunctionReferenceImpl(
    5,
    receiver,
    WalletAdapter::class.java,
    "disableFlexPaymentAccount",
    "disableFlexPaymentAccount(Landroid/view/View;Landroidx/constraintlayout/widget/ConstraintLayout;Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;Landroid/widget/ImageView;Landroid/widget/ImageView;)V",
    0
), Function5<View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?, Unit> {
    /**
     * Only the model is non-null, and the four views are forwarded as given, null or not, after
     * the receiver is cast.
     */
    override fun invoke(
        p0: View?,
        p1: ConstraintLayout?,
        p2: PaymentMethodResponseModel,
        p3: ImageView?,
        p4: ImageView?
    ) {
        (receiver as WalletAdapter).disableFlexPaymentAccount(p0, p1, p2, p3, p4)
    }
}
