package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel

/**
 * Navigates to the wallet with the model returned from the plaid confirm fragment.
 */
internal class PlaidConfirmNavigator(
    private val fragment: SelectPaymentTypeFragment
) : (NewPaymentMethodRequestAndResponseModel?) -> Unit {

    /**
     * The model may be null and is passed to navigateToWallet unchanged.
     */
    override fun invoke(model: NewPaymentMethodRequestAndResponseModel?) {
        fragment.navigateToWallet(model)
    }
}
