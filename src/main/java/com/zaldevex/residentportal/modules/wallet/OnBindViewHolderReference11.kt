/*
 * Binds WalletAdapter.setDeleteCardViewVisibility to one adapter as a Function4 taking a flag, a
 * view, a parent group and a payment method. The Z at the start of the JVM signature stands for
 * the leading Boolean.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference11(receiver: Any?) :
    FunctionReferenceImpl(4, receiver, WalletAdapter::class.java,
        "setDeleteCardViewVisibility",
        "setDeleteCardViewVisibility(ZLandroid/view/View;Landroid/view/ViewGroup;Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
        0), Function4<Boolean, View?, ViewGroup?, PaymentMethodResponseModel?, Unit> {
    /**
     * Only the Boolean is non-null; the view, group and model may be null and are passed on as
     * they are.
     */
    override fun invoke(p0: Boolean, p1: View?, p2: ViewGroup?, p3: PaymentMethodResponseModel?) {
        ((this.receiver) as WalletAdapter).setDeleteCardViewVisibility(p0,p1,p2,p3)
    }

}
