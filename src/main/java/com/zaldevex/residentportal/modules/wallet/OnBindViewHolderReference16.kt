/*
 * Binds WalletAdapter.disableCard to one adapter as a two-argument function that takes a view and
 * a ConstraintLayout.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference16(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, WalletAdapter::class.java, "disableCard",
        "disableCard(Landroid/view/View;Landroidx/constraintlayout/widget/ConstraintLayout;)V",
        0), Function2<View?, ConstraintLayout?, Unit> {
    /**
     * Both arguments are nullable and are forwarded as they are.
     */
    override fun invoke(p0: View?, p1: ConstraintLayout?) {
        ((this.receiver) as WalletAdapter).disableCard(p0,p1)
    }

}
