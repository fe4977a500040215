/*
 * Waits 500 ms, then shows the homebody dialog through the child fragment manager, built from the
 * soft-block helper's transition model as it stands after the wait.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import com.zaldevex.residentportal.modules.HomeBodyDialogFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.utilities.homebodytransition.HomeBodyTransitionSoftBlockHelper

import kotlinx.coroutines.delay

suspend fun NewReSkinCommunityDashboardFragment.showHomeBodyDialogAfterDelay() {
    delay(500)
    try {
        HomeBodyDialogFragment
            .newInstance(binding.root, HomeBodyTransitionSoftBlockHelper.homebodyTransitionResponseModel.value)
            .show(childFragmentManager.beginTransaction())
    } catch (e: IllegalStateException) {
        // An IllegalStateException from building or showing the dialog is reported as a non-fatal
        // rather than crashing the dashboard.
        FirebaseHelper.throwNonFatalException(e)
    }
}
