/*
 * Binds setDeleteCardViewVisibility of one RefundAdapter into a Function4 taking a Boolean, a
 * View, a ViewGroup and a RefundAccount, in that order, so the delete-view toggle can be passed
 * around as a value.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor starts with Z, the JVM code for boolean, before View, ViewGroup and
 * RefundAccount. This order differs from the other adapter references, where the account comes
 * first.
 */
internal class SetDeleteCardViewVisibilityRef12(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setDeleteCardViewVisibility",
    "setDeleteCardViewVisibility(ZLandroid/view/View;Landroid/view/ViewGroup;Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function4<Boolean, View, ViewGroup, RefundAccount, Unit> {
    /**
     * The flag, both views and the account are forwarded unchanged. The cast throws if the
     * receiver is not a RefundAdapter.
     */
    override fun invoke(isDelete: Boolean, view: View, viewGroup: ViewGroup, refundAccount: RefundAccount) {
        (receiver as RefundAdapter).setDeleteCardViewVisibility(isDelete, view, viewGroup, refundAccount)
    }
}
