/*
 * Turns a given RefundAdapter's setDeleteCardViewVisibility into a callable Function4<Boolean,
 * View, ViewGroup, RefundAccount, Unit> tied to that adapter, so it can be handed to code
 * expecting that shape.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetDeleteCardViewVisibilityRef4(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    RefundAdapter::class.java,
    "setDeleteCardViewVisibility",
    "setDeleteCardViewVisibility(ZLandroid/view/View;Landroid/view/ViewGroup;Lcom/zaldevex/residentportal/modules/wallet/model/refund/RefundAccount;)V",
    0
), Function4<Boolean, View, ViewGroup, RefundAccount, Unit> {
    /**
     * The receiver is typed Any?, so its type is confirmed only by this cast. A wrong or null
     * receiver throws on the first call.
     */
    override fun invoke(isDelete: Boolean, view: View, viewGroup: ViewGroup, refundAccount: RefundAccount) {
        (receiver as RefundAdapter).setDeleteCardViewVisibility(isDelete, view, viewGroup, refundAccount)
    }
}
