/*
 * Provides a base detail screen on the common reskin layout that hides the bottom navigation while
 * it is shown and restores it when destroyed. Subclasses get helpers for the error banner, a
 * loader placed in the flCommonDetailReSKin container, and animated back navigation. The loader
 * and back helpers cast the host activity to BaseActivity.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommonDetailReskinBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment

open class RPReSkinDetailFragment :
    BaseBindingFragment<FragmentCommonDetailReskinBinding>() {

    override fun getLayoutResource(): Int = R.layout.fragment_common_detail_reskin

    /**
     * Navigation is hidden on every resume and restored only in onDestroy, not on pause.
     */
    override fun onResume() {
        hideBottomNavigation()
        super.onResume()
    }

    /**
     * Method to set and show message in error banner
     * @param strError message to set in banner
     */
    fun showErrorBanner(strError: String?) {
        // Invalid strings are ignored, leaving whatever the banner already shows, and nothing
        // happens when the banner view is absent.
        if (strError.isValidString()) {
            binding.commonCardLayout.genericBannerView?.setData(strError)
        }
    }

    /**
     * Method to hide error banner
     */
    fun hideErrorBanner() {
        binding.commonErrorBannerDetail.hideBanner()
    }

    /**
     * local showLoader Method
     *
     * @param strLabel, text to be shown on screen
     */
    fun showLoader(
        strLabel: String?,
        listenerOnDismissLoadingDialogListener: OnDismissLoadingDialogListener? = null
    ) {
        // Returns early when the fragment is detached, because requireActivity and getString below
        // need an attached fragment.
        if (isNull(activity) || isNull(context)) {
            return
        }

        try {
            var label = strLabel

            // An invalid label falls back to the generic loading text.
            if (!label.isValidString()) {
                label = getString(R.string.loading)
            }

            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                label ?: getString(R.string.loading),
                R.id.flCommonDetailReSKin,
                listenerOnDismissLoadingDialogListener,
                childFragmentManager.beginTransaction(),
                "",
                childFragmentManager.beginTransaction()
            )
        } catch (e: Exception) {
            // A failed cast or transaction is printed, not rethrown, so the caller carries on
            // without a loader.
            e.printStackTrace()
        }
    }

    fun onBackPress(){
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        showBottomNavigation()
    }

    companion object {
        const val ATTENDEES_SPAN_COUNT = 4
    }
}
