/*
 * Adapts RefundAdapter.setCreditCardLogoAndCreditCardTypeName, bound to one adapter, into a
 * Function4 value taking a refund account, an ImageView and two TextViews, so the logo and
 * card-type step can be passed in as a callback.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.widget.ImageView
import android.widget.TextView

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor lists the parameters as RefundAccount, ImageView, TextView, TextView with V for a
 * void return. It must change together with invoke and the adapter method.
 */
internal class SetCreditCardLogoAndCreditCardTypeNameRef1(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setCreditCardLogoAndCreditCardTypeName",
    "setCreditCardLogoAndCreditCardTypeName(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
    0
), Function4<RefundAccount, ImageView, TextView, TextView, Unit> {
    /**
     * All four arguments reach the adapter in the same order. A receiver that is not a
     * RefundAdapter makes the cast throw.
     */
    override fun invoke(account: RefundAccount, imageView: ImageView, textView: TextView, textView2: TextView) {
        (receiver as RefundAdapter).setCreditCardLogoAndCreditCardTypeName(account, imageView, textView, textView2)
    }
}
