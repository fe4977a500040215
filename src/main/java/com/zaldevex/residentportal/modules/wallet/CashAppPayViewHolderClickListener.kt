/*
 * Turns a tap on a Cash App Pay wallet row into a call to
 * WalletAdapter.CashAppPayViewHolder.onCardClicked, handing over the view model, the row's payment
 * method, the holder, both callbacks and the tapped view.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel

class CashAppPayViewHolderClickListener(
    val viewModel: WalletDashboardViewModel,
    val paymentMethod: PaymentMethodResponseModel,
    val holder: WalletAdapter.CashAppPayViewHolder,
    val function: Function1<PaymentMethodResponseModel, Unit>,
    val function1: Function4<Boolean, View, ViewGroup, PaymentMethodResponseModel, Unit>
) : View.OnClickListener {
    /**
     * The view is non-nullable here and goes through unchanged as the last argument.
     */
    override fun onClick(view: View) {
        WalletAdapter.CashAppPayViewHolder.onCardClicked(
            viewModel, paymentMethod, holder, function, function1, view
        )
    }
}
