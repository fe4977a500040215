/*
 * Lets disableCard on one WalletAdapter be passed around as a two-argument function value that
 * takes a view and a layout, with no payment model involved.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletAdapter.disableCard].
 */
internal class WalletAdapterOnBindViewHolder32(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    WalletAdapter::class.java,
    "disableCard",
    "disableCard(Landroid/view/View;Landroidx/constraintlayout/widget/ConstraintLayout;)V",
    0
), Function2<View?, ConstraintLayout?, Unit> {
    /**
     * Casts the receiver and forwards both nullable views unchanged.
     */
    override fun invoke(p0: View?, p1: ConstraintLayout?) {
        (receiver as WalletAdapter).disableCard(p0, p1)
    }
}
