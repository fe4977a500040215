/*
 * Binds one RefundAdapter's setCreditCardLogoAndCreditCardTypeName into a four-argument function
 * object, so a caller holding only a Function4 can send an account and its target views to that
 * adapter.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.widget.ImageView
import android.widget.TextView

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 4 and the four types in the descriptor both describe invoke's parameter list below.
 * Keep them in step when the parameters change.
 */
internal class SetCreditCardLogoAndCreditCardTypeNameRef10(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setCreditCardLogoAndCreditCardTypeName",
    "setCreditCardLogoAndCreditCardTypeName(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
    0
), Function4<RefundAccount, ImageView, TextView, TextView, Unit> {
    /**
     * The two TextViews are passed as textView then textView2. Swapping them at the call site
     * would hand each to the other's parameter.
     */
    override fun invoke(account: RefundAccount, imageView: ImageView, textView: TextView, textView2: TextView) {
        (receiver as RefundAdapter).setCreditCardLogoAndCreditCardTypeName(account, imageView, textView, textView2)
    }
}
