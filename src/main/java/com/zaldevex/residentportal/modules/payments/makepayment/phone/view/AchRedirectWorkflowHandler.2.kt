/*
 * Turns a chosen ACH redirect workflow into an action on SelectPaymentTypeFragment. PLAID launches
 * the fragment's Plaid helper with its link token, MANUAL_ACH opens the card form for the current
 * payment method type, and any other value does nothing.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.constants.AppConstants

/**
 * Handles the chosen ACH redirect workflow.
 */
internal class AchRedirectWorkflowHandler(
    private val fragment: SelectPaymentTypeFragment
) : (AppConstants.ACH_REDIRECT_WORKFLOW) -> Unit {

    override fun invoke(workflow: AppConstants.ACH_REDIRECT_WORKFLOW) {
        when (workflow) {
            AppConstants.ACH_REDIRECT_WORKFLOW.PLAID -> {
                // Launches Plaid with the link token.
                fragment.mPlaidHelper?.launchWithAuth(fragment.mLinkToken)
            }

            AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH -> {
                // Navigation is skipped when the fragment has no container id, so nothing opens in
                // that case.
                fragment.mContainerIdForAddNewPaymentMethodFragment?.let {
                    fragment.navigateToCard(
                        it, fragment.mPaymentMethodType
                    )
                }
            }

            else -> {
            }
        }
    }
}
