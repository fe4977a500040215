/*
 * Packages showVerificationStatusOfEcheckAccount of one RefundAdapter as a Function7. A caller can
 * then supply the refund account together with a View, two ImageViews and three TextViews, and the
 * adapter receives them all in a single call.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function7
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 7 and the descriptor's seven parameter types (account, View, ImageView, three
 * TextViews, ImageView) mirror invoke's signature exactly and must be kept aligned with it.
 */
internal class ShowVerificationStatusOfEcheckAccountRef9(receiver: Any?) : FunctionReferenceImpl(
    7,
    receiver,
    RefundAdapter::class.java,
    "showVerificationStatusOfEcheckAccount",
    "showVerificationStatusOfEcheckAccount(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;Landroid/view/View;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/ImageView;)V",
    0
), Function7<RefundAccount, View, ImageView, TextView, TextView, TextView, ImageView, Unit> {
    /**
     * Arguments are forwarded strictly by position: imageView comes second among the views,
     * imageView2 last, and the three TextViews in between. The cast throws if the receiver is not
     * a RefundAdapter.
     */
    override fun invoke(refundAccount: RefundAccount, view: View, imageView: ImageView, textView: TextView, textView2: TextView, textView3: TextView, imageView2: ImageView) {
        (receiver as RefundAdapter).showVerificationStatusOfEcheckAccount(refundAccount, view, imageView, textView, textView2, textView3, imageView2)
    }
}
