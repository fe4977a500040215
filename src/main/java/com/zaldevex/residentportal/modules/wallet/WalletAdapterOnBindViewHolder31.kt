/*
 * Lets setDeleteCardViewVisibility on one WalletAdapter be passed around as a four-argument
 * function value, described to FunctionReferenceImpl by arity, owner class, name and JVM
 * descriptor.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.setDeleteCardViewVisibility].
 */
internal class WalletAdapterOnBindViewHolder31(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    WalletAdapter::class.java,
    "setDeleteCardViewVisibility",
    "setDeleteCardViewVisibility(ZLandroid/view/View;Landroid/view/ViewGroup;Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
    0
), Function4<Boolean, View?, ViewGroup?, PaymentMethodResponseModel?, Unit> {
    /**
     * The Boolean arrives as the first argument, matching the leading Z in the descriptor, and all
     * four values go to the adapter in the same order.
     */
    override fun invoke(p0: Boolean, p1: View?, p2: ViewGroup?, p3: PaymentMethodResponseModel?) {
        (receiver as WalletAdapter).setDeleteCardViewVisibility(p0, p1, p2, p3)
    }
}
