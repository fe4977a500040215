/*
 * A no-argument callback that runs the fragment's onBackPress when invoked.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

internal class PlaidItemSavedBackAction(
    private val fragment: RPSelectPaymentTypeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onBackPress()
    }
}
