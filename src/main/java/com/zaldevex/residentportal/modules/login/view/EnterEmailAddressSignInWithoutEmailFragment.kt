/*
 * Collects an email address, asks the server for a one-time code, and opens the code-entry screen
 * when the code is sent. The send button validates the email and then walks the country code list
 * fetched at startup, calling the generate-OTP API for each position in turn. An error result
 * moves on to the next position without showing the loading view again, and only the error from
 * position 0 is kept. When the list runs out, that stored error either still leads to the code
 * screen or is shown in a banner. The login-success callback lives in the companion object, is set
 * by newInstance, and is invoked from the code screen's result.
 */
package com.zaldevex.residentportal.modules.login.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEnterEmailAddressSignInWithoutEmailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.LoginResponseModel
import com.zaldevex.residentportal.modules.login.viewmodel.LoginViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class EnterEmailAddressSignInWithoutEmailFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView, so a recreated view inflates a fresh binding and runs init again.
     */
    private var mBinding: FragmentEnterEmailAddressSignInWithoutEmailBinding? = null
    private var mLoginViewModel: LoginViewModel? = null
    /**
     * The order in which servers are tried; callGenerateOtpApiOnAvailableHAServers indexes into it
     * by position.
     */
    private var mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null
    /**
     * Holds the error from the position 0 attempt, reported once every position has failed;
     * cleared on each send.
     */
    private var mNetworkErrorModel: NetworkErrorModel? = null
    /**
     * Read on each send; it is passed both to the OTP request and to the code-entry screen.
     */
    private var mEnteredEmail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (mBinding == null) {
            mBinding = FragmentEnterEmailAddressSignInWithoutEmailBinding.inflate(
                inflater, container, false
            )
            // Scoped to this fragment, so each fragment instance gets its own view model.
            mLoginViewModel = ViewModelProviders.of(this)[LoginViewModel::class.java]
            init()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun init() {
        fetchSortedListOfAvailableCountryCodes()
        initButtons()
    }

    private fun initButtons() {
        var strAppName = getString(R.string.app_name)
        // Inserts a space wherever a lowercase letter is followed by an uppercase one, so "MyApp"
        // becomes "My App".
        strAppName = strAppName.replace(Regex("([a-z])([A-Z])"), "$1 $2")
        mBinding?.txtHeaderEnterEmailAddress?.text =
            getString(R.string.lblEnterEmailAddressForAppName, strAppName)
        mBinding?.btnCancelEnterEmailAddress?.setOnClickListener {
            onBackPress()
        }
        mBinding?.btnSendCodeEnterEmailAddress?.setOnClickListener {
            mEnteredEmail =
                mBinding?.edtEnterEmailAddress?.getTextFromBaseEditText().toString()
            // An invalid email makes no request; validateComponent lets the field show its own
            // error.
            if (ValidationHelper.isEmailAddressValid(mEnteredEmail)) {
                hideErrorBanner()
                // Without this, an error from an earlier send could be reported for this attempt.
                mNetworkErrorModel = null
                callGenerateOtpApiOnAvailableHAServers()
            } else {
                mBinding?.edtEnterEmailAddress?.validateComponent()
            }
        }
    }

    private fun navigateToEnterCodeScreen() {
        (activity as BaseActivity).replaceFragment(
            R.id.flFragmentHost,
            EnterCodeSignInWithoutEmailFragment.newInstance(
                mEnteredEmail
            ) { loginResponse, userName, password ->
                hideLoadingView()
                // A null login response hides the loading view but leaves this screen in place; on
                // success it pops the back stack up to and including the entry named after this
                // class.
                if (loginResponse != null) {
                    mOnLoginSuccess?.invoke(loginResponse, userName, password)
                    // After success this screen (and the code screen above it) is popped so the caller's flow continues.
                    parentFragmentManager.popBackStack(EnterEmailAddressSignInWithoutEmailFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }, true
        )
    }

    fun showErrorBanner(strError: String?) {
        mBinding?.errorBannerEnterEmailAddress?.showBanner(strError)
    }

    fun hideErrorBanner() {
        mBinding?.errorBannerEnterEmailAddress?.hideBanner()
    }

    /**
     * The container is made visible before the loading fragment is placed into it, and any
     * exception is printed so the request still goes ahead without a loading view.
     */
    private fun showLoadingView() {
        try {
            mBinding?.flViewEnterEmailAddress?.visibility = View.VISIBLE
            activity?.let {
                (it as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.lblVerifyingCredentials),
                    R.id.flViewEnterEmailAddress,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction()
                )
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    private fun hideLoadingView() {
        try {
            activity?.let {
                (it as BaseActivity).dismissLoadingFragment()
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        } finally {
            // Runs even if dismissal throws, so the loading container never stays visible over the
            // form.
            mBinding?.flViewEnterEmailAddress?.visibility = View.GONE
        }
    }

    fun onBackPress() {
        // Navigation happens only while the fragment is attached to a context.
        context?.let {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun fetchSortedListOfAvailableCountryCodes() {
        // The device's country code is passed to the helper, which returns the list in the order
        // the servers will be tried.
        mSortedAvailableCountryCodeList =
            HAServerUrlHelper().getSortedListOfAvailableCountryCodes(CommonUtilityHelper.getDeviceCountryCode())
    }

    /**
     * A null error shows nothing. For example, an empty country list reaches here with the model
     * still null from the send click.
     */
    private fun handleErrorResponse(networkErrorModel: NetworkErrorModel?) {
        // Error code 3127 still continues to the code entry screen
        if(networkErrorModel != null && networkErrorModel.strCode == "3127"
        ){
            // Logs the failed result with its code before navigating on to the code screen.
            NewRelicHelper.logGenerateOtpLoginAPIResultEvent(
                false, networkErrorModel.strCode
            )
            hideLoadingView()
            navigateToEnterCodeScreen()
        }else if (networkErrorModel != null) {
            var strErrorMessage: String?
            strErrorMessage = if (!TextUtils.isEmpty(networkErrorModel.strErrorMessageOtherThanApiError)) {
                networkErrorModel.strErrorMessageOtherThanApiError
            }else if(!TextUtils.isEmpty(networkErrorModel.strMessage)){
                networkErrorModel.strMessage
            } else {
                resources.getString(R.string.unableToConnectToServer)
            }
            showErrorBanner(strErrorMessage)
        }
    }

    // Tries the country servers in sorted order until one succeeds or the list runs out
    private fun callGenerateOtpApiOnAvailableHAServers(currentCountryCodePosition: Int = 0, isShowLoadingView: Boolean = true) {
        try {
            // Continues only while the view model reports an item at this position. For example,
            // with three codes that all fail, positions 0, 1 and 2 are tried, and position 3
            // reports the error stored from position 0.
            if (mLoginViewModel?.isListHasItems(mSortedAvailableCountryCodeList, currentCountryCodePosition) == true) {
                callGenerateOTPAPI(
                    currentCountryCodePosition,
                    mSortedAvailableCountryCodeList?.get(currentCountryCodePosition)?.countryCode,
                    isShowLoadingView
                )
            } else {
                hideLoadingView()
                handleErrorResponse(mNetworkErrorModel)
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so the loading view stays as it was.
            e.message?.let { printLoge(this, it) }
        }
    }

    private fun callGenerateOTPAPI(
        currentCountryCodePosition: Int = 0,
        countryCode: String?, isShowLoadingView: Boolean = true
    ) {
        // When offline, no request is made and a banner is shown instead.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            if (isShowLoadingView) {
                showLoadingView()
            }
            // Each attempt observes a new result with this fragment as the lifecycle owner.
            mLoginViewModel?.generateOTPAPI(mEnteredEmail, countryCode)
                ?.observe(this) { data ->
                    if (data is NetworkErrorModel) {
                        // Only the first server's error is kept, so later failures don't replace
                        // the message the user sees.
                        if (currentCountryCodePosition == 0) {
                            mNetworkErrorModel = data
                        }
                        // Retries pass false so the loading view already shown isn't started
                        // again.
                        callGenerateOtpApiOnAvailableHAServers(
                            currentCountryCodePosition + 1,
                            isShowLoadingView = false
                        )
                    } else if (data is Int) {
                        hideLoadingView()
                        // Any other status hides the loading view but leaves the screen without a
                        // banner or navigation.
                        if (data == 200) {
                            NewRelicHelper.logGenerateOtpLoginAPIResultEvent(
                                true
                            )
                            navigateToEnterCodeScreen()
                        }
                    }
                }
        } else {
            hideLoadingView()
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    companion object {
        /**
         * Shared by all instances, so each newInstance call replaces the callback any earlier
         * instance would invoke.
         */
        private var mOnLoginSuccess: ((loginModel: LoginResponseModel?, userName: String, password: String) -> Unit)? = null
        fun newInstance(
            onLoginSuccess: ((loginModel: LoginResponseModel?, userName: String, password: String) -> Unit)
        ): EnterEmailAddressSignInWithoutEmailFragment {
            mOnLoginSuccess = onLoginSuccess
            return EnterEmailAddressSignInWithoutEmailFragment()
        }
    }

}
