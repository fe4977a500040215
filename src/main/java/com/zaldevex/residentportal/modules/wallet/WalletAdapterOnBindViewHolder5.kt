/*
 * Lets disableCard on one WalletAdapter be passed around as a two-argument function value,
 * described to FunctionReferenceImpl by arity, owner class, name and JVM descriptor.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.disableCard].
 */
internal class WalletAdapterOnBindViewHolder5(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    WalletAdapter::class.java,
    "disableCard",
    "disableCard(Landroid/view/View;Landroidx/constraintlayout/widget/ConstraintLayout;)V",
    0
), Function2<View?, ConstraintLayout?, Unit> {
    /**
     * Forwards the view and layout unchanged after casting the receiver.
     */
    override fun invoke(p0: View?, p1: ConstraintLayout?) {
        (receiver as WalletAdapter).disableCard(p0, p1)
    }
}
