/*
 * Packages setCreditCardLogoAndCreditCardTypeName of a specific RefundAdapter as a
 * Function4<RefundAccount, ImageView, TextView, TextView, Unit>, so the adapter's card-logo step
 * can be stored and called later.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.widget.ImageView
import android.widget.TextView

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner class, method name and JVM descriptor identify the target method. Renaming that method
 * in RefundAdapter means updating these strings too.
 */
internal class SetCreditCardLogoAndCreditCardTypeNameRef13(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setCreditCardLogoAndCreditCardTypeName",
    "setCreditCardLogoAndCreditCardTypeName(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
    0
), Function4<RefundAccount, ImageView, TextView, TextView, Unit> {
    /**
     * Forwards without checks. The cast is the only type test on the receiver and throws when it
     * is not a RefundAdapter.
     */
    override fun invoke(account: RefundAccount, imageView: ImageView, textView: TextView, textView2: TextView) {
        (receiver as RefundAdapter).setCreditCardLogoAndCreditCardTypeName(account, imageView, textView, textView2)
    }
}
