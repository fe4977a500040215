/*
 * Acts on a dialog's string result for the wallet dashboard: "delete_plaid_card" deletes the held
 * payment type, and any other valid string goes back.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import com.zaldevex.residentportal.common.isValidString

class PlaidDialogResultHandler(
    private val paymentTypeId: String?,
    private val fragment: WalletDashboardFragment
) : Function1<String, Unit> {

    override fun invoke(result: String) {
        if (result.isValidString()) {
            if (result == "delete_plaid_card") {
                // Does nothing when no payment type id was given.
                paymentTypeId?.let { fragment.callDeletePaymentMethodApi(it) }
            } else {
                fragment.onBackPress()
            }
        }
    }
}
