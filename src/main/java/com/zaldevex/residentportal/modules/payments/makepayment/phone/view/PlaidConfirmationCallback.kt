/*
 * Passes a possibly null NewPaymentMethodRequestAndResponseModel unchanged to the fragment's
 * navigateToWallet, which decides how null is handled.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel

internal class PlaidConfirmationCallback(
    private val fragment: RPSelectPaymentTypeFragment
) : (NewPaymentMethodRequestAndResponseModel?) -> Unit {
    override fun invoke(model: NewPaymentMethodRequestAndResponseModel?) {
        fragment.navigateToWallet(model)
    }
}
