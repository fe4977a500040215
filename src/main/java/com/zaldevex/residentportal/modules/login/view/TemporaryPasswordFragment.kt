/*
 * Verifies a temporary reset code for the username passed in the fragment arguments, and on
 * success slides the screen out and opens CreateNewPasswordFragment with the same code. The
 * request is tried against a sorted list of server country codes one after another. A
 * NetworkErrorModel response moves on to the next entry; a token model or an HTTP 200 stops the
 * chain. When every entry has failed, the error saved from the first entry is shown in the input
 * field. The binding, the country list and that saved error are the state shared between the
 * button handler, the LiveData observer and the failover method.
 */
package com.zaldevex.residentportal.modules.login.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentTemporaryPasswordBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.modules.login.model.ValidatePasswordResponseModel
import com.zaldevex.residentportal.modules.login.viewmodel.TemporaryPasswordViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class TemporaryPasswordFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so each new view gets a fresh binding
     * and a single run of initUi.
     */
    private var mBinding: FragmentTemporaryPasswordBinding? = null
    private var temporaryPasswordModel: TemporaryPasswordViewModel? = null
    private var userName: String? = null
    /**
     * Failover order: the index passed to callTemporaryPasswordApiOnAvailableHAServers points into
     * this list.
     */
    private var mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null
    /**
     * Holds only the error from position 0; later failures never overwrite it within one attempt
     * chain.
     */
    private var mNetworkErrorModel: NetworkErrorModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Prevent screenshots
        activity?.let { CommonUtilityHelper.disabledScreenShot(it) }
        // Inflating and wiring listeners only when no binding exists keeps click listeners from
        // being attached twice to the same views.
        if (mBinding == null) {
            mBinding = FragmentTemporaryPasswordBinding.inflate(inflater, container, false)
            temporaryPasswordModel = ViewModelProviders.of(this).get(TemporaryPasswordViewModel::class.java)
            mBinding?.temporaryPasswordViewModel = this
            initUi()
        }
        return mBinding?.root
    }

    private fun getArgument() {
        arguments?.let {
            // Username is kept only when non-empty, so otherwise the request model keeps its
            // default username.
            if (ValidationHelper.isInputTextFieldEmpty(it.getString("username"))
                .not()
            ) {
                userName = it.getString("username")
            }
        }

        // Call slide animation
        if (arguments != null && CommonUtilityHelper.checkFragmentArgumenHasKey(
                arguments!!, "from", "createNewPassword"
            )
        ) {
            // Slides in from the left only when the arguments carry "from" = "createNewPassword",
            // which mirrors the slide to the right done in navigateToCreateNewPassword.
            animateTemporaryPasswordFromLeftToRight()
        }
    }

    //Animate layout from left to right
    private fun animateTemporaryPasswordFromLeftToRight() {
        mBinding?.run {
            clTemporaryPassword?.let {
                AnimationManager.animateViewInFromLeft(activity as BaseActivity, it, 300)
            }
        }
    }

    private fun initUi() {
        mBinding?.clTemporaryPasswordRoot?.let {
            BackgroundHelper.drawBackgroundWithGradientForLoginModule(it)
        }
        getArgument()
        initTitleViewWithBackButton()
        fetchSortedListOfAvailableCountryCodes()
        mBinding?.run {
            btnTemporaryPassword?.let {
                it.setOnClickListener {
                    // Requests start at the first country code with the loader shown, and only
                    // after the input passes its own validation.
                    if (mBinding?.edtTemporaryPassword?.validateComponent() == true) {
                        callTemporaryPasswordApiOnAvailableHAServers(0, true)
                    }
                }
            }
        }
    }

    /**
     * Example with three codes: position 0 fails, then 1 and 2 are tried without showing the
     * loader again, then position 3 is not less than size, so the saved error is shown, the loader
     * is hidden and the list is rebuilt for the next tap.
     */
    private fun callTemporaryPasswordApiOnAvailableHAServers(position: Int, showLoader: Boolean = true) {
        try {
            // An empty list ends the chain at once; on a first attempt mNetworkErrorModel is still
            // null, so no error text appears.
            if (mSortedAvailableCountryCodeList.isNullOrEmpty() || position >= mSortedAvailableCountryCodeList?.size!!) {
                handleErrorResponse(mNetworkErrorModel)
                hideLoadingView()
                fetchSortedListOfAvailableCountryCodes()
                return
            }

            val countryCode = mSortedAvailableCountryCodeList?.get(position)?.countryCode
            callTemporaryPasswordApi(position, countryCode, showLoader)
        } catch (e: Exception) {
            // Exceptions are only logged, using the message when there is one, and are not
            // rethrown.
            e.message?.let { printLoge(this, it) }
        }
    }

    private fun callTemporaryPasswordApi(position: Int, countryCode: String?, showLoader: Boolean) {
        if (ConnectivityManager.isNetworkAvailable(activity)) {

            // Scroll to bottom of the screen
            mBinding?.nsForgotPassword?.let {
                // Scrolls to the view's bottom coordinate so the button and loader area are in
                // view.
                val nsForgotPasswordBottom = it.bottom
                mBinding?.nsForgotPassword?.scrollTo(0, nsForgotPasswordBottom)
            }

            // Show progress loader wherever required
            if (showLoader) showLoadingView()

            val resetPasswordModel = ResetPasswordModel()
            userName?.let { resetPasswordModel.username = it }
            // Every space is removed, not just leading and trailing ones, so "12 34 56" is sent as
            // "123456"; the same normalisation is repeated when passing the code forward.
            val code = mBinding?.edtTemporaryPassword?.textFromBaseEditText?.replace(" ", "")?.trim()
            resetPasswordModel.code = code.toString()

            // The fragment is the lifecycle owner, and each failover step observes the new
            // LiveData returned for that call. Responses of any other type are ignored.
            temporaryPasswordModel?.temporaryPasswordAPICall(resetPasswordModel, countryCode)?.observe(this) { response ->
                    if (response is NetworkErrorModel) {
                        if (position == 0) {
                            // Only the first-ranked server's error is kept for display, so the
                            // message reflects the preferred server rather than the last one
                            // tried.
                            this.mNetworkErrorModel = response
                        }
                        // The loader shown for position 0 stays on screen, so later attempts pass
                        // false instead of showing it again.
                        callTemporaryPasswordApiOnAvailableHAServers(position + 1, false)
                    } else if (response is ValidatePasswordResponseModel) {
                        handleSuccessResponse(response)
                    } else if (response is Int) {
                        handleSuccessResponse(response)
                    }
                }
        } else {
            // With no network, no server is tried at all; an alert replaces the failover chain.
            hideLoadingView()
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun navigateToCreateNewPassword() {
        mBinding?.run {
            clTemporaryPassword?.let {
                AnimationManager.animateViewToRight(activity as BaseActivity, it, 300)
            }
        }

        // The 300 ms delay matches the 300 ms slide-out, so the fragment is replaced only after
        // the animation ends.
        Handler().postDelayed({
            val fragment = CreateNewPasswordFragment()
            val bundle = Bundle()
            val code = mBinding?.edtTemporaryPassword?.textFromBaseEditText?.replace(" ", "")?.trim()
            // The next screen receives the normalised code under the "code" key.
            bundle.putString("code", code)
            fragment.arguments = bundle
            (activity as LoginActivity).replaceFragment(R.id.flFragmentHost, fragment, true)
        },300)
    }

    /**
     * Animate the screen out and navigate back
     */
    fun onBackPress() {
        // Does nothing when the binding, the container view or the context is null.
        mBinding?.run {
            clTemporaryPassword?.let {
                this@TemporaryPasswordFragment.context?.let { context ->
                    (this@TemporaryPasswordFragment.activity as BaseActivity).navigateViewWithAnimation(
                        context,
                        it
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Re-enables the screenshots blocked in onCreateView, and the binding is cleared after
        // super so the next view re-inflates.
        activity?.let { CommonUtilityHelper.enabledScreenShot(it) }
        super.onDestroyView()
        mBinding = null
    }

    //Initialise back button if not null and show animation after click
    private fun initTitleViewWithBackButton() {
        mBinding?.run {
            this.btnBackWithTextTitle?.getBackButtonView()?.let { image ->
                image.setOnClickListener { onBackPress() }
            }
        }
    }

    /**
     * Method to handle API response and navigate to create new password
     */
    fun handleSuccessResponse(response: Any?) {
        hideLoadingView()
        // An Int response navigates only when it equals 200; any other value just hides the
        // loader.
        if (response is Int) {
            if (response == 200) {
                navigateToCreateNewPassword()
            }
        } else if (response is ValidatePasswordResponseModel) {
            // The token is stored in the shared LiveDataHolder instance, as an empty string when
            // it is null, before navigating.
            LiveDataHolder.getInstance().mAuthToken = response.token ?: ""
            navigateToCreateNewPassword()
        }
    }

    /**
     * Handle error response from API
     */
    private fun handleErrorResponse(errorModel: NetworkErrorModel?) {
        // A null model, possible when the list was empty before any request, shows nothing and
        // triggers no announcement.
        if (errorModel != null) {
            showErrorBanner(
                when {
                    // Precedence runs from the non-API message, to the server's message, to the
                    // generic "unable to connect" string.
                    !TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError) -> errorModel.strErrorMessageOtherThanApiError
                    !TextUtils.isEmpty(errorModel.strMessage) -> errorModel.strMessage
                    else -> resources.getString(R.string.unableToConnectToServer)
                }
            )

            //Screen reader support for error message
            AccessibilityHelper.setAccessibilityAnnounceErrorEditText(
                context,
                mBinding?.edtTemporaryPassword?.rlBaseEditText,
                mBinding?.edtTemporaryPassword?.txtBaseHint,
                mBinding?.edtTemporaryPassword?.txtBaseError,
                mBinding?.edtTemporaryPassword?.edtBase
            )
        }
    }

    private fun hideLoadingView() {
        // Guards against a detached fragment, since the observer or the failover chain can finish
        // after the activity is gone.
        if (activity != null) {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    private fun showLoadingView() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.verifyingResetCode),
            R.id.clRootContainers,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    private fun fetchSortedListOfAvailableCountryCodes() {
        // Rebuilt at init and after each exhausted chain, so the order follows the device country
        // code at that moment.
        val countryHelper = HAServerUrlHelper()
        mSortedAvailableCountryCodeList = countryHelper.getSortedListOfAvailableCountryCodes(CommonUtilityHelper.getDeviceCountryCode())
    }

    fun showErrorBanner(errorMessage: String? = "") {
        // A null message leaves the error view untouched, while the default empty string makes it
        // visible with no text.
        errorMessage?.let {
            mBinding?.edtTemporaryPassword?.txtBaseError?.run {
                this.visibility = View.VISIBLE
                this.text = errorMessage
            }
        }
    }
}
