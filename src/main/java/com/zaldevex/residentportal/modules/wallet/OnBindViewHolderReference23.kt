/*
 * Binds WalletAdapter.disableCard to one adapter as a Function2 over a view and its
 * ConstraintLayout.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBindViewHolderReference23(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, WalletAdapter::class.java, "disableCard",
        "disableCard(Landroid/view/View;Landroidx/constraintlayout/widget/ConstraintLayout;)V",
        0), Function2<View?, ConstraintLayout?, Unit> {
    /**
     * Both arguments may be null and go to disableCard unchanged.
     */
    override fun invoke(p0: View?, p1: ConstraintLayout?) {
        ((this.receiver) as WalletAdapter).disableCard(p0,p1)
    }

}
