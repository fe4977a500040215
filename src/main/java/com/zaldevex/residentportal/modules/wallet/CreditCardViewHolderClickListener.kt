/*
 * Turns a tap on a credit card wallet row into a call to
 * WalletAdapter.CreditCardViewHolder.onCardClicked, passing the view model, the row's payment
 * method, its holder, both callbacks and the tapped view, in that order.
 */
package com.zaldevex.residentportal.modules.wallet

import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel

class CreditCardViewHolderClickListener(
    val viewModel: WalletDashboardViewModel,
    val paymentMethod: PaymentMethodResponseModel,
    val holder: WalletAdapter.CreditCardViewHolder,
    val function: Function1<PaymentMethodResponseModel, Unit>,
    val function1: Function4<Boolean, View, ViewGroup, PaymentMethodResponseModel, Unit>
) : View.OnClickListener {
    /**
     * The view parameter is nullable here, so onCardClicked must accept a null view as its last
     * argument.
     */
    override fun onClick(view: View?) {
        WalletAdapter.CreditCardViewHolder.onCardClicked(
            viewModel, paymentMethod, holder, function,
            function1, view
        )
    }

}
