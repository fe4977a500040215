package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

/**
 * Navigates back from the save customer plaid item flow.
 */
internal class SaveCustomerPlaidItemBackAction(
    private val fragment: SelectPaymentTypeFragment
) : () -> Unit {

    /**
     * A no-argument callback that hands back navigation to the fragment.
     */
    override fun invoke() {
        fragment.onBackPress()
    }
}
