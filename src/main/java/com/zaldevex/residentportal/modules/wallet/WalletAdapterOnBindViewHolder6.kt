/*
 * Lets showOFACWarningLabelForCard on one WalletAdapter be passed around as a two-argument
 * function value, described to FunctionReferenceImpl by arity, owner class, name and JVM
 * descriptor.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.showOFACWarningLabelForCard].
 */
internal class WalletAdapterOnBindViewHolder6(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    WalletAdapter::class.java,
    "showOFACWarningLabelForCard",
    "showOFACWarningLabelForCard(Landroid/view/View;Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
    0
), Function2<View?, PaymentMethodResponseModel, Unit> {
    /**
     * The view may be null but the model may not, and both go to the adapter unchanged.
     */
    override fun invoke(p0: View?, p1: PaymentMethodResponseModel) {
        (receiver as WalletAdapter).showOFACWarningLabelForCard(p0, p1)
    }
}
