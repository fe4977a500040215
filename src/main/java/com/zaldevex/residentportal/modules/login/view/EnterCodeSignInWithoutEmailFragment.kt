package com.zaldevex.residentportal.modules.login.view

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEnterCodeSignInWithoutEmailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.LoginResponseModel
import com.zaldevex.residentportal.modules.login.model.OtpLoginRequestModel
import com.zaldevex.residentportal.modules.login.viewmodel.LoginViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper

/**
 * Second step of signing in without a password: the code sent to mEnteredEmail is entered here and
 * sent to user/otpLogin on each market's server in turn. The login reply goes to the callback.
 */
class EnterCodeSignInWithoutEmailFragment : BaseFragment() {

    private var mBinding: FragmentEnterCodeSignInWithoutEmailBinding? = null
    private var mLoginViewModel: LoginViewModel? = null
    private var mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null
    private var mNetworkErrorModel: NetworkErrorModel? = null
    private var mTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = FragmentEnterCodeSignInWithoutEmailBinding.inflate(inflater, container, false)
            mLoginViewModel = ViewModelProviders.of(this)[LoginViewModel::class.java]
            mSortedAvailableCountryCodeList =
                HAServerUrlHelper().getSortedListOfAvailableCountryCodes(CommonUtilityHelper.getDeviceCountryCode())
            initButtons()
            startExpiryTimer()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mTimer?.cancel()
        mBinding = null
    }

    private fun initButtons() {
        mBinding?.bodyEnterCode?.text = mEnteredEmail
        mBinding?.btnCancelEnterCode?.setOnClickListener { onBackPress() }
        mBinding?.btnSubmitEnterCode?.setOnClickListener {
            val code = mBinding?.edtEnterCode?.getTextFromBaseEditText().toString().trim()
            if (code.isEmpty()) {
                mBinding?.edtEnterCode?.handleValidation()
            } else {
                hideErrorBanner()
                mNetworkErrorModel = null
                callOtpLoginOnAvailableHAServers(OtpLoginRequestModel(mEnteredEmail, code))
            }
        }
    }

    /** The code is valid for CODE_VALIDITY_MILLIS; the timer shows the time left as m:ss. */
    private fun startExpiryTimer() {
        mTimer = object : CountDownTimer(CODE_VALIDITY_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                mBinding?.bodyCodeExpireInTimer?.text = String.format("%d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                mBinding?.bodyCodeExpireInTimer?.text = getString(R.string.lblExpired)
                mBinding?.btnSubmitEnterCode?.isEnabled = false
            }
        }.start()
    }

    private fun callOtpLoginOnAvailableHAServers(request: OtpLoginRequestModel, position: Int = 0) {
        if (mLoginViewModel?.isListHasItems(mSortedAvailableCountryCodeList, position) != true) {
            hideLoadingView()
            handleErrorResponse(mNetworkErrorModel)
            return
        }
        if (!ConnectivityManager.isNetworkAvailable(activity)) {
            hideLoadingView()
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
            return
        }
        if (position == 0) showLoadingView()
        mLoginViewModel?.doLoginViaOtp(request, mSortedAvailableCountryCodeList?.get(position)?.countryCode)?.observe(this) { data ->
            if (data is LoginResponseModel) {
                NewRelicHelper.logOtpLoginAPIResultEvent(true)
                mTimer?.cancel()
                mOnLoginSuccess?.invoke(data, mEnteredEmail, "")
            } else if (data is NetworkErrorModel) {
                // The first server's error is the one shown once every server has failed.
                if (position == 0) mNetworkErrorModel = data
                callOtpLoginOnAvailableHAServers(request, position + 1)
            }
        }
    }

    private fun handleErrorResponse(networkErrorModel: NetworkErrorModel?) {
        networkErrorModel ?: return
        NewRelicHelper.logOtpLoginAPIResultEvent(false, networkErrorModel.strCode)
        showErrorBanner(
            when {
                !TextUtils.isEmpty(networkErrorModel.strErrorMessageOtherThanApiError) -> networkErrorModel.strErrorMessageOtherThanApiError
                !TextUtils.isEmpty(networkErrorModel.strMessage) -> networkErrorModel.strMessage
                else -> resources.getString(R.string.unableToConnectToServer)
            }
        )
    }

    fun showErrorBanner(strError: String?) {
        mBinding?.errorBannerEnterCode?.showBanner(strError)
    }

    fun hideErrorBanner() {
        mBinding?.errorBannerEnterCode?.hideBanner()
    }

    private fun showLoadingView() {
        mBinding?.flViewEnterCode?.visibility = View.VISIBLE
        (activity as? BaseActivity)?.showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.lblVerifyingCredentials),
            R.id.flViewEnterCode,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    private fun hideLoadingView() {
        (activity as? BaseActivity)?.dismissLoadingFragment()
        mBinding?.flViewEnterCode?.visibility = View.GONE
    }

    fun onBackPress() {
        context?.let { (activity as BaseActivity).navigateViewWithOutAnimation() }
    }

    companion object {
        private const val CODE_VALIDITY_MILLIS = 10 * 60 * 1000L
        private var mEnteredEmail = ""
        private var mOnLoginSuccess: ((loginModel: LoginResponseModel?, userName: String, password: String) -> Unit)? = null

        fun newInstance(
            enteredEmail: String,
            onLoginSuccess: ((loginModel: LoginResponseModel?, userName: String, password: String) -> Unit)
        ): EnterCodeSignInWithoutEmailFragment {
            mEnteredEmail = enteredEmail
            mOnLoginSuccess = onLoginSuccess
            return EnterCodeSignInWithoutEmailFragment()
        }
    }
}
