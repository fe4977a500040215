/*
 * Wraps one RefundAdapter as a four-argument function reference to setDeleteCardViewVisibility, so
 * callers can pass a Boolean flag, the views and the account to that adapter.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetDeleteCardViewVisibilityRef16(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setDeleteCardViewVisibility",
    "setDeleteCardViewVisibility(ZLandroid/view/View;Landroid/view/ViewGroup;Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function4<Boolean, View, ViewGroup, RefundAccount, Unit> {
    /**
     * The account is the last argument here, not the first. The Boolean leads, as the descriptor's
     * leading Z shows, and everything passes through as is.
     */
    override fun invoke(isDelete: Boolean, view: View, viewGroup: ViewGroup, refundAccount: RefundAccount) {
        (receiver as RefundAdapter).setDeleteCardViewVisibility(isDelete, view, viewGroup, refundAccount)
    }
}
