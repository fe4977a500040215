/*
 * Shows the terms and conditions text in a WebView. On first view creation it sets the action bar,
 * styles the WebView and asks SettingsViewModel for the terms, showing a loading fragment while
 * the request runs. The observed result either fills the WebView with the HTML after its link
 * colours are adjusted, or shows an error banner and hides the content. Without a network, only an
 * alert is shown. The binding is kept across view recreations and cleared in onDestroy, and back
 * navigation swaps the dashboard container back to a new SettingsFragment.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentTermsAndConditionsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class TermsAndConditionFragment : BaseFragment() {
    /**
     * Nullable so the inflated layout can be kept and reused by later onCreateView calls instead
     * of being inflated again.
     */
    private var mBinding: FragmentTermsAndConditionsBinding? = null
    private lateinit var mViewModel: SettingsViewModel

    /**
     * Inflates the layout once and initializes the view model and views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call on this instance inflates and runs init, so the terms request is not
        // repeated when onCreateView runs again.
        if (mBinding == null) {
            mBinding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false)
            mBinding?.mBinder = this
            mViewModel = ViewModelProviders.of(this)[SettingsViewModel::class.java]
            init()
        }
        return mBinding?.root
    }

    /**
     * This function is used to initialize the values.
     */
    private fun init() {
        mBinding?.actionBarTermsAndCondition?.let { setDataOnActionBarView(it, getString(R.string.termsAndConditions)) }
        mBinding?.wvTermsAndCondition?.setBackgroundColor(Color.TRANSPARENT)
        mBinding?.wvTermsAndCondition?.isHorizontalScrollBarEnabled = false
        callTermsAndPolicyAPI()
        mBinding?.actionBarTermsAndCondition?.imgActionBack?.setOnClickListener { onBackPress() }
        //Changing the Colour of the Webview, if the Dark Mode is enabled.
        if (ThemeHelper.isDarkThemeEnabled()) {
            mBinding?.wvTermsAndCondition?.settings?.let { ThemeHelper.setDarkModeToWebView(it) }
        }
    }

    /**
     * Fetches the terms and conditions and shows them in the web view, or an alert when offline.
     */
    fun callTermsAndPolicyAPI() {
        // Needs an attached activity. When offline, no request is made and the loading fragment is
        // never shown.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                R.id.flTermsAndCondition,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // Observed with the fragment as lifecycle owner. Each emission first dismisses the
            // loading fragment, then branches on the result type.
            mViewModel.fetchTermsAndPolicy().observe(this) {
                (activity as BaseActivity).dismissLoadingFragment()
                when (it) {
                    is NetworkErrorModel -> {
                        mBinding?.incErrorBanner?.showBanner(it.strErrorMessageOtherThanApiError)
                        mBinding?.llTermsAndCondition?.visibility = View.GONE

                    }
                    is TermsAndPrivacyPolicyModel -> {
                        mBinding?.incErrorBanner?.hideBanner()
                        mBinding?.llTermsAndCondition?.visibility = View.VISIBLE
                        // Stays null when strTerms is null, in which case the WebView keeps
                        // whatever it showed before.
                        var mLoadWithHTML: String? = null
                        it.strTerms?.let {
                            mLoadWithHTML = CommonUtilityHelper.replaceLinkTextColor(requireContext(), it)
                        }
                        // With a null base URL the adjusted HTML string is loaded directly as
                        // UTF-8 text/html.
                        mLoadWithHTML?.let { mBinding?.wvTermsAndCondition?.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity!!, resources.getString(R.string.internetConnectionNotAvailable));
        }
    }

    /**
     * This method is used to handle the onBackPress event
     */
    fun onBackPress() = (activity as BaseActivity).replaceFragment(
        R.id.flMainDashboard, SettingsFragment(),
        true
    )

    override fun onDestroy() {
        super.onDestroy()
        // Releases the kept binding and its views only when the fragment itself is destroyed,
        // since the binding is meant to outlive individual views.
        mBinding = null
    }
}
