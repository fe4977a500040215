/*
 * Lets showOFACWarningLabel on one WalletAdapter be passed around as a two-argument function
 * value, and FunctionReferenceImpl gets the arity, owner class, name and JVM descriptor that
 * describe the target.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.showOFACWarningLabel].
 */
internal class WalletAdapterOnBindViewHolder24(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    WalletAdapter::class.java,
    "showOFACWarningLabel",
    "showOFACWarningLabel(Landroid/view/View;Lcom/zaldevex/residentportal/modules/wallet/model/PaymentMethodResponseModel;)V",
    0
), Function2<View?, PaymentMethodResponseModel, Unit> {
    /**
     * Casts the receiver to WalletAdapter on every call, so a wrong receiver fails only here and
     * not when the reference is built.
     */
    override fun invoke(p0: View?, p1: PaymentMethodResponseModel) {
        (receiver as WalletAdapter).showOFACWarningLabel(p0, p1)
    }
}
