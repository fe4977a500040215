/*
 * Presents setDeleteCardViewVisibility of a specific RefundAdapter as a function object that takes
 * a flag, a View, a ViewGroup and the refund account, returning Unit.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetDeleteCardViewVisibilityRef8(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setDeleteCardViewVisibility",
    "setDeleteCardViewVisibility(ZLandroid/view/View;Landroid/view/ViewGroup;Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function4<Boolean, View, ViewGroup, RefundAccount, Unit> {
    /**
     * Delegates with the same four values in the same order. No state is kept between calls, and
     * the cast runs on every call.
     */
    override fun invoke(isDelete: Boolean, view: View, viewGroup: ViewGroup, refundAccount: RefundAccount) {
        (receiver as RefundAdapter).setDeleteCardViewVisibility(isDelete, view, viewGroup, refundAccount)
    }
}
