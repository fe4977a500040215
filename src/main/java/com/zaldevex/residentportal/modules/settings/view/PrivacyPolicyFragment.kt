/*
 * Shows a privacy policy, passed in as an HTML string, inside a WebView with an action bar titled
 * from the arguments. onCreateView inflates the binding once, then reads the arguments before
 * setting up the views, because init uses the policy text and title that getArgs stores. The
 * binding is kept until onDestroy, so later onCreateView calls return the same root without
 * loading the page again. Back navigation depends on the REMOVE_FRAGMENT flag: it either puts a
 * new SettingsFragment into the dashboard container or simply steps back.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPrivacyPolicyBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class PrivacyPolicyFragment : BaseFragment() {

    /**
     * HTML body of the policy. It stays empty when the argument is absent, so an empty page is
     * loaded.
     */
    private var mStrPolicy: String = ""
    private var mBinding: FragmentPrivacyPolicyBinding? = null
    private var mPrivacyPolicyText: String = ""

    /**
     * When true, back puts SettingsFragment into the container instead of stepping back.
     */
    private var isRemovePreviousFragment: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The guard keeps the first binding, so the arguments are read and the WebView is loaded
        // only once per fragment instance.
        if (mBinding == null) {
            mBinding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
            getArgs()
            init()
        }
        return mBinding?.root
    }

    private fun init() {

        mBinding?.actionBarPrivacyPolicy?.let {
            setDataOnActionBarView(
                it, mPrivacyPolicyText
            )
        }

        mBinding?.wvPrivacyPolicy?.isHorizontalScrollBarEnabled = false
        mBinding?.wvPrivacyPolicy?.setBackgroundColor(Color.TRANSPARENT)

        mBinding?.actionBarPrivacyPolicy?.imgActionBack?.setOnClickListener {
            onBackPress()
        }

        mBinding?.wvPrivacyPolicy?.settings?.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // The base URL and history URL are both null, and the string is rendered as HTML in UTF-8.
        mBinding?.wvPrivacyPolicy?.loadDataWithBaseURL(null, mStrPolicy, "text/html", "UTF-8", null)

        // Dark-mode WebView settings are applied only when the app theme is dark; otherwise the
        // WebView defaults remain.
        if (ThemeHelper.isDarkThemeEnabled()) {
            ThemeHelper.setDarkModeToWebView(mBinding?.wvPrivacyPolicy?.settings)
        }
    }

    fun onBackPress() {
        if (isRemovePreviousFragment) {
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard, SettingsFragment(), true
            )
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    private fun getArgs() {
        if (arguments != null && arguments?.containsKey(AppConstants.PRIVACY_POLICY) == true) {
            mStrPolicy = arguments?.getString(AppConstants.PRIVACY_POLICY, "") ?: ""
        }
        if (arguments != null && arguments?.containsKey(AppConstants.ACTION_BAR_TITLE) == true) {
            mPrivacyPolicyText = arguments?.getString(AppConstants.ACTION_BAR_TITLE, "") ?: ""
        }
        // The flag is set only when the key is present and its value is true, so a stored false
        // leaves the default false.
        if (arguments != null && arguments?.containsKey(AppConstants.REMOVE_FRAGMENT) == true && arguments?.getBoolean(
                AppConstants.REMOVE_FRAGMENT, false
            ) == true
        ) {
            isRemovePreviousFragment =
                arguments?.getBoolean(AppConstants.REMOVE_FRAGMENT, false) == true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

}
