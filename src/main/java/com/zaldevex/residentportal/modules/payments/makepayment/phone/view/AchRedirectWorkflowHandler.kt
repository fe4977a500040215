/*
 * Maps an ACH workflow choice to an action on the same RPSelectPaymentTypeFragment: PLAID launches
 * mPlaidHelper with the fragment's link token, and MANUAL_ACH opens the form through
 * navigateToCard. Any other value does nothing.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.constants.AppConstants

/**
 * Starts the chosen ACH workflow: Plaid linking or the manual bank account form.
 */
internal class AchRedirectWorkflowHandler(
    private val fragment: RPSelectPaymentTypeFragment
) : (AppConstants.ACH_REDIRECT_WORKFLOW) -> Unit {
    override fun invoke(it: AppConstants.ACH_REDIRECT_WORKFLOW) {
        when (it) {
            AppConstants.ACH_REDIRECT_WORKFLOW.PLAID -> {
                // If mPlaidHelper is null, nothing is launched.
                fragment.mPlaidHelper?.launchWithAuth(fragment.mLinkToken)
            }
            AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH -> {
                // Navigation happens only when a container id is set; otherwise the choice is
                // ignored.
                fragment.mContainerIdForAddNewPaymentMethodFragment?.let {
                    fragment.navigateToCard(
                        it,
                        fragment.mPaymentMethodType
                    )
                }
            }
            else -> {
            }
        }
    }
}
