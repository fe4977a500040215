/*
 * Shows a password-reset form that sends the entered email address as a username to a reset API,
 * trying one server region after another. A sorted list of country codes is loaded from
 * HAServerUrlHelper. A valid click starts at index 0, and each NetworkErrorModel result moves on
 * to the next index without showing the loader again. The error from index 0 is kept and shown
 * once the list runs out. An Int result of 200 slides the form out and opens
 * TemporaryPasswordFragment with the username, and screenshots stay disabled while the view
 * exists.
 */
package com.zaldevex.residentportal.modules.login.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentResetPasswordBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.modules.login.viewmodel.ResetPasswordViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.VolleyJsonObjectRequest
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class ResetPasswordFragment : BaseFragment() {
    private var mBinding: FragmentResetPasswordBinding? = null
    private var resetPasswordModel: ResetPasswordViewModel? = null
    /**
     * Holds only the error from the first server tried (position 0), because later failures never
     * overwrite it; it is what the user sees once every server has failed.
     */
    private var mNetworkErrorModel: NetworkErrorModel? = null
    /**
     * Country codes are tried in list order, with the index passed as position; the list is
     * fetched again after all entries have failed.
     */
    private var mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let { CommonUtilityHelper.disabledScreenShot(it) }
        // onDestroyView sets the binding to null, so each new view is inflated and initialised
        // once here, and a view that already exists is returned unchanged.
        if (mBinding == null) {
            mBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)
            resetPasswordModel = ViewModelProviders.of(this).get(ResetPasswordViewModel::class.java)
            // The layout variable receives the fragment itself, not the ResetPasswordViewModel
            // held in resetPasswordModel.
            mBinding?.resetPasswordViewModel = this
            initUi()
        }
        return mBinding?.root
    }

    private fun initUi() {
        LoginAccessibilityHelper.setAccessibilityForRPLogo(requireContext(), mBinding?.incResetPasswordBanner?.rlBanner, mBinding?.incResetPasswordBanner?.llLayout)
        mBinding?.clResetPasswordRoot?.let { BackgroundHelper.drawBackgroundWithGradientForLoginModule(it)  }
        getArgument()
        initTitleViewWithBackButton()
        mBinding?.let { AccessibilityHelper.setAccessibilityForResetPasswordForm(requireContext(), it) }
        // The list is loaded during setup so the first click already has servers to try.
        fetchSortedListOfAvailableCountryCodes()

        mBinding?.btnResetPassword?.setOnClickListener {
            // An address that fails validation never reaches the API; the field is asked to show
            // its own validation state instead.
            if (ValidationHelper.isEmailAddressValid(mBinding?.edtResetPassword?.getTextFromBaseEditText())) {
                callResetPasswordApiOnAvailableHAServers()
            } else {
                mBinding?.edtResetPassword?.validateComponent()
            }
        }
    }

    private fun initTitleViewWithBackButton() {
        mBinding?.btnBackFromThis?.run {
            setLabel(getString(R.string.passwordReset))
            getBackButtonView().setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun getArgument() {
        arguments?.let {
            // Only a "from" argument equal to "temporaryPassword" slides the form in from the
            // left; any other value, or no arguments, animates it right to left, each over 300 ms.
            if (CommonUtilityHelper.checkFragmentArgumenHasKey(it, "from", "temporaryPassword")) {
                animateResetPasswordViewFromLeftToRight()
            } else {
                mBinding?.clResetPassword?.let { clResetPassword -> context?.let { context -> AnimationManager.animateViewRightToLeft(context, clResetPassword, 300) } }
            }
        } ?:run {
            mBinding?.clResetPassword?.let { clResetPassword -> context?.let { context -> AnimationManager.animateViewRightToLeft(context, clResetPassword, 300) } }
        }
    }

    private fun animateResetPasswordViewFromLeftToRight() {
        mBinding?.clResetPassword?.let { AnimationManager.animateViewInFromLeft(activity as BaseActivity, it, 300) }
    }

    /**
     * Example with three codes: a failure at 0 saves the error and calls position 1 with no
     * loader, then 2, then 3. When isListHasItems reports nothing at that index, the saved error
     * is shown, the loader hidden and the list refetched.
     */
    private fun callResetPasswordApiOnAvailableHAServers(position: Int = 0, showLoader: Boolean = true) {
        try {
            if (resetPasswordModel?.isListHasItems(mSortedAvailableCountryCodeList, position) == true) {
                val countryCode = mSortedAvailableCountryCodeList?.get(position)?.countryCode
                callResetPasswordApi(position, countryCode, showLoader)
            } else {
                handleErrorResponse(mNetworkErrorModel)
                hideLoadingView()
                // refresh the sorted list of available country codes
                fetchSortedListOfAvailableCountryCodes()
            }
        } catch (e: Exception) {
            e.message?.let {
                printLoge(this, it)
            }
        }
    }

    /**
     * Handles back option.
     */
    fun onBackPress() {
        // Check if timer on lockout screen is finished or not.
        if (LockoutScreenFragment.mTimerFinish) {
            // Pop the back stack up to and including the entry two below the top
            fragmentManager!!.let {
                // Example: with 5 back-stack entries the index is 3, and popping that entry's id
                // inclusively leaves 3 entries, removing the top two.
                val nPopBackStackCount = (it.backStackEntryCount - 2)
                val nPopBackStackId = it.getBackStackEntryAt(nPopBackStackCount).id
                it.popBackStack(nPopBackStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } else {
            // While the lockout timer is still running, the activity plays its navigation
            // animation on the form instead of popping the stack.
            mBinding?.clResetPassword?.let { clResetPassword ->
                context?.let { context ->
                    (activity as BaseActivity).navigateViewWithAnimation(context,
                        clResetPassword
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Screenshots are enabled again when the view goes. The binding is cleared so no view
        // references are kept and the next onCreateView inflates a fresh one.
        activity?.let { CommonUtilityHelper.enabledScreenShot(it) }
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Calls the reset password API.
     */
    private fun callResetPasswordApi(position: Int = 0, countryCode: String?, showLoader: Boolean = true) {
        // Without a network the chain stops here: the loader from an earlier attempt is hidden and
        // no further server is tried.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            if (showLoader) {
                showLoadingView()
            }
            val modelRequestUser = ResetPasswordModel().apply {
                // The trimmed text of the email field is sent as the username.
                username = mBinding?.edtResetPassword?.getTextFromBaseEditText()?.trim().toString()
            }
            // REQUEST_TIMEOUT is set through the class, so the value is shared. It is raised to
            // 60000 for this call and set back to 30000 when any result arrives.
            VolleyJsonObjectRequest.REQUEST_TIMEOUT = 60000
            resetPasswordModel?.run {
                resetPasswordAPICall(modelRequestUser, countryCode)?.observe(
                    this@ResetPasswordFragment,
                        {
                            VolleyJsonObjectRequest.REQUEST_TIMEOUT = 30000
                            if (it is NetworkErrorModel) {
                                // Only the first server's error is stored, so the message shown
                                // reflects the first-choice region.
                                if (position == 0) {
                                    mNetworkErrorModel = it
                                }
                                callResetPasswordApiOnAvailableHAServers(position + 1, false)
                            } else if (it is Int) {
                                hideLoadingView()
                                handleSuccessResponse(it, modelRequestUser)
                            }
                        }
                )
            }
        } else {
            hideLoadingView()
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Handles reset password API success response.
     * @param code API response code.
     * @param modelRequestUser ResetPasswordModel object.
     */
    private fun handleSuccessResponse(code: Int, modelRequestUser: ResetPasswordModel?) {
        // resetPassword API's response code 200 is treated as a success code. On this success case user must navigate from current screen to TemporaryPasswordFragment
        if (code == 200) {
            // The slide-out runs for 300 ms, and the replacement is posted with the same delay so
            // the animation finishes first.
            mBinding?.clResetPassword?.let { AnimationManager.animateViewToRight(activity as BaseActivity, it, 300) }
            Handler().postDelayed( {
                val temporaryPasswordFragment = TemporaryPasswordFragment()
                val bundle = Bundle().apply {
                    putString("username", modelRequestUser?.username)
                }
                // TemporaryPasswordFragment receives the username under the key "username" and is
                // added to the back stack.
                temporaryPasswordFragment.arguments = bundle
                activity?.let {
                    (it as BaseActivity).replaceFragment(
                        R.id.flFragmentHost,
                        temporaryPasswordFragment, true
                    )
                }
            }, 300)
        }
    }

    /**
     * This method will handle API error response.
     */
    private fun handleErrorResponse(errorModel: NetworkErrorModel?){
        errorModel?.run {
            var strErrorMessage: String
            when {
                // Priority: a non-API message first, then the server's message, then the generic
                // unable-to-connect string when both are empty.
                !TextUtils.isEmpty(strErrorMessageOtherThanApiError) -> strErrorMessage = strErrorMessageOtherThanApiError
                !TextUtils.isEmpty(strMessage) -> strErrorMessage = strMessage
                else -> strErrorMessage = resources.getString(R.string.unableToConnectToServer)
            }
            showErrorBanner(strErrorMessage)
        }
    }

    /**
     * This method will show error banner with error message.
     */
    fun showErrorBanner(strError: String?) {
        // Does nothing if the view has already been destroyed and the binding cleared.
        mBinding?.errViewErrorBanner?.showBanner(strError)
    }

    private fun hideLoadingView(){
        // The activity can be gone by the time a late network result arrives, so dismissal is
        // skipped then.
        if(activity != null) {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * The determinate loader with the verifying text is placed inside the clResetPassword
     * container using child fragment manager transactions, so it covers only the form.
     */
    private fun showLoadingView(){
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.verifyingEmailAddress),
            R.id.clResetPassword,
            null,
            childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
    }

    /**
     * This method will fetch the sorted list of available country codes
     */
    private fun fetchSortedListOfAvailableCountryCodes() {
        // The device's country code is passed in, and the helper returns the list sorted using it.
        mSortedAvailableCountryCodeList = HAServerUrlHelper().getSortedListOfAvailableCountryCodes(CommonUtilityHelper.getDeviceCountryCode())
    }
}
