/*
 * Shows a success screen with a login button. onCreateView inflates the data-bound layout,
 * registers the fragment as the layout's binding variable and styles the banner and background.
 * onActivityCreated then slides the main container in and applies accessibility settings. Every
 * later method reads the lateinit binding set in onCreateView, so none may run before it. The
 * login action asks the hosting BaseActivity to show a new LoginFragment in flFragmentHost.
 */
package com.zaldevex.residentportal.common.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentSuccessWithLoginButtonBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.login.view.LoginFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class SuccessWithLoginButtonDialogFragment : Fragment() {
    private lateinit var mSuccessWithLoginButtonBinder: FragmentSuccessWithLoginButtonBinding
    private var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mSuccessWithLoginButtonBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_success_with_login_button, container, false)
        mView = mSuccessWithLoginButtonBinder.root
        // Handing this fragment to the binding lets the layout's expressions call its public
        // methods.
        mSuccessWithLoginButtonBinder.setSuccessWithLoginButtonBinder(this)
        initUi()
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        animateFragment()
        AccessibilityHelper.setAccessibilityForCreateNewPasswordSuccessForm(requireContext(), mSuccessWithLoginButtonBinder)
    }

    private fun initUi() {
        // The !! on llLayout throws if the included banner binding has no such view in the
        // inflated layout variant.
        LoginAccessibilityHelper.setAccessibilityForRPLogo(requireContext(), mSuccessWithLoginButtonBinder.incBannerView.rlBanner, mSuccessWithLoginButtonBinder.incBannerView.llLayout!!)
        BackgroundHelper.drawBackgroundWithGradient(mSuccessWithLoginButtonBinder.clSuccessWithBtnParent)
    }

    private fun animateFragment() {
        // context!! throws if the fragment is detached when this runs.
        AnimationManager.animateViewRightToLeft(context!!, mSuccessWithLoginButtonBinder.clSuccessWithBtnMain, 500L)
    }

    /**
     * Casting activity to BaseActivity throws ClassCastException under any other host, and
     * context!! throws once detached.
     */
    fun onBtnLoginClick() {
        (activity as BaseActivity).navigateViewWithAnimation(context!!, mSuccessWithLoginButtonBinder.clSuccessWithBtnMain,
                R.id.flFragmentHost, LoginFragment(), false)
    }
}
