/*
 * Makes the setCreditCardLogoAndCreditCardTypeName method of a chosen RefundAdapter callable as a
 * plain Function4, taking the account, one ImageView and two TextViews it should work on.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.widget.ImageView
import android.widget.TextView

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor spells out the four parameter types and a void result. It matches the Function4
 * type arguments declared just below.
 */
internal class SetCreditCardLogoAndCreditCardTypeNameRef5(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setCreditCardLogoAndCreditCardTypeName",
    "setCreditCardLogoAndCreditCardTypeName(Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;Landroid/widget/ImageView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
    0
), Function4<RefundAccount, ImageView, TextView, TextView, Unit> {
    /**
     * Each argument keeps its position on the way to the adapter. A receiver of the wrong type
     * surfaces only here, as a failed cast.
     */
    override fun invoke(account: RefundAccount, imageView: ImageView, textView: TextView, textView2: TextView) {
        (receiver as RefundAdapter).setCreditCardLogoAndCreditCardTypeName(account, imageView, textView, textView2)
    }
}
