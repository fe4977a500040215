package com.zaldevex.residentportal.modules.login.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCreateNewPasswordBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.modules.login.viewmodel.CreateNewPasswordViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 *  This screen display a new password page where user can enter new password
 **/
class CreateNewPasswordFragment : BaseFragment() {
    private var mBinding: FragmentCreateNewPasswordBinding? = null
    private var mContext: Context? = null
    private var createNewPasswordModel: CreateNewPasswordViewModel? = null
    private var resetPasswordCode: String? = null
    private var mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null
    private var mNetworkErrorModel: NetworkErrorModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Screenshots stay disabled until onDestroy, not just while the view exists.
        CommonUtilityHelper.disabledScreenShot(activity)

        // The binding is nulled in onDestroyView, so a recreated view inflates again and reruns
        // initUi.
        if (mBinding == null) {
            mBinding = FragmentCreateNewPasswordBinding.inflate(inflater, container, false)
            createNewPasswordModel = ViewModelProviders.of(this)[CreateNewPasswordViewModel::class.java]
            // The layout's variable is bound to this fragment, not to the view model.
            mBinding?.createNewPasswordViewModel = this
            initUi()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     *  This method is used for initializing the UI
     **/
    private fun initUi() {
        mContext = activity

        mBinding?.clCreateNewPasswordRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }
        getArgument()

        onBackButtonClick()
        AccessibilityHelper.setAccessibilityForCreateNewPasswordForm(requireContext(), mBinding)

        fetchSortedListOfAvailableCountryCodes()


        // on click of Create Password
        mBinding?.btnCreateNewPassword?.setOnClickListener {
            val untrimmedText = mBinding?.edtCreateNewPassword?.untrimmedTextFromBaseEditText
            if (untrimmedText != null && ValidationHelper.isValidNISTPassword(
                    untrimmedText
                )
            ) {
                // Start with the first server and show the loader.
                callCreateNewPasswordApiOnAvailableHAServers(0, true)
            } else {
                mBinding?.edtCreateNewPassword?.validateComponent()
            }


        }

    }

    /**
     *  This method is used for getting the argument passed to this screen
     **/

    private fun getArgument() {
        if (arguments != null) {
            arguments?.let { bundle ->
                if (!ValidationHelper.isInputTextFieldEmpty(bundle.getString("code"))) {
                    resetPasswordCode = bundle.getString("code")
                }
            }
        }
    }

    /**
     *  This method is used for back button press
     **/
    private fun onBackButtonClick() {
        mBinding?.btnBackWithTextTitle?.getBackButtonView()?.setOnClickListener {
            mBinding?.clCreateNewPassword?.let { view ->
                context?.let { ctx ->
                    (activity as BaseActivity).navigateViewWithAnimation(ctx, view)
                }
            }
        }
    }

    /**
     *  This method is used for device back button press
     **/
    fun onBackPress() {
        mBinding?.clCreateNewPassword?.let { view ->
            context?.let {
                (activity as BaseActivity).navigateViewWithAnimation(it, view)
            }
        }

    }

    /**
     * This method is trying to hit create new password API on all available servers
     */
    fun callCreateNewPasswordApiOnAvailableHAServers(position: Int, showLoader: Boolean = true) {
        try {
            // An empty list, or a position past the end, means no server is left to try. The error
            // path then runs.
            if (mSortedAvailableCountryCodeList?.isNullOrEmpty() == false && position < mSortedAvailableCountryCodeList!!.size) {
                val countryCodeModel = mSortedAvailableCountryCodeList?.get(position)
                callCreateNewPasswordAPI(position, countryCodeModel?.countryCode, showLoader)
            } else {
                // This shows the error stored from the first server. If none was stored, no banner
                // appears.
                handleErrorResponse(mNetworkErrorModel)
                hideLoadingView()

                // When all servers will be down, it will fetch the sorted available countires again and make the list live available servers
                fetchSortedListOfAvailableCountryCodes()
            }
        } catch (e: Exception) {
            // An exception is only logged, and only when it has a message.
            e.message?.let { printLoge(this, it) }
        }
    }

    /**
     *  This method is used for call the create new password API
     **/
    private fun callCreateNewPasswordAPI(index: Int, hostCountryCode: String?, showLoader: Boolean) {
        // requireActivity() and resources would throw once the fragment is detached, so this
        // returns early instead.
        if (activity == null || context == null) return
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

            if (showLoader) {
                showLoadingView(resources.getString(R.string.savingNewPassword))
            }
            val resetPasswordRequestbody = ResetPasswordModel()
            // The request sends the trimmed text, while the click handler validates the untrimmed
            // text.
            resetPasswordRequestbody.new_password =
                mBinding?.edtCreateNewPassword?.textFromBaseEditText?.trim().toString()

            // With no code argument, reset_code keeps the value ResetPasswordModel gives it by
            // default.
            if (resetPasswordCode != null) {
                resetPasswordRequestbody.reset_code = resetPasswordCode!!
            }

            // Each attempt creates and observes its own LiveData, tied to this fragment's
            // lifecycle.
            createNewPasswordModel?.createNewPasswordAPICall(
                resetPasswordRequestbody,
                hostCountryCode
            )?.observe(this) { updatedProperty ->
                if (updatedProperty is NetworkErrorModel) {
                    // Only the first server's error is kept, so that error is the one shown once
                    // every server has failed.
                    if (index == 0) {
                        mNetworkErrorModel = updatedProperty
                    }
                    // On failure, try the next server in the sorted list without showing the
                    // loader again, since the first attempt already showed it. With three servers,
                    // indexes 0, 1 and 2 are tried in turn, and index 3 falls through to the error
                    // branch.
                    callCreateNewPasswordApiOnAvailableHAServers(index + 1, false)
                } else if (updatedProperty is Int) {
                    hideLoadingView()
                    handleSuccessResponse(updatedProperty)
                }
            }

        } else {
            hideLoadingView()
            context?.let {
                CommonUtilityHelper.displayAlert(
                    requireActivity(),
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }

        }
    }

    override fun onDestroy() {
        // The token is cleared when the fragment goes away for good, including when the user
        // leaves without saving.
        if (activity?.isChangingConfigurations != true) {
            PreferenceHelper.clearToken()
        }
        CommonUtilityHelper.enabledScreenShot(activity)
        super.onDestroy()
    }

    /**
     *  This method is used to handle response
     *  @param it -  status code of the response
     **/
    private fun handleSuccessResponse(it: Int) {
        // Only 200 counts as success. Any other status code just leaves the loader hidden.
        if (it == 200) {
            PreferenceHelper.clearToken()
            // The in-memory token is cleared as well as the stored one, so the reset session can't
            // be reused.
            LiveDataHolder.getInstance().mAuthToken = ""
            mBinding?.clCreateNewPassword?.let { rootLayout ->
                AnimationManager.animateViewToRight(
                    activity as BaseActivity, rootLayout,
                    300L
                )
            }
            // The 300 ms delay matches the slide-out animation above, so the success dialog
            // replaces the screen after the view has moved away.
            val handler = Handler()
            handler.postDelayed({
                val successWithLoginButtonDialogFragment = SuccessWithLoginButtonDialogFragment()
                val bundle = Bundle()
                bundle.putString("from", "temporaryPassword")
                successWithLoginButtonDialogFragment.arguments = bundle
                (activity as? BaseActivity)?.replaceFragment(
                    R.id.flFragmentHost,
                    successWithLoginButtonDialogFragment,
                    true
                )
            }, 300L)
        }
    }

    /**
     *  This method is used for handle response
     *  @param errorModel -  error response
     **/
    private fun handleErrorResponse(errorModel: NetworkErrorModel?) {
        if (errorModel != null) {
            // Order of preference: the non-API message, then the server message, then a generic
            // text.
            val errorMessage = if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                errorModel.strErrorMessageOtherThanApiError
            } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                errorModel.strMessage
            } else {
                resources.getString(R.string.unableToConnectToServer)
            }
            mBinding?.errViewErrorBanner?.showBanner(errorMessage)
        }
    }

    private fun hideLoadingView() {
        activity?.let {
            (it as BaseActivity).dismissLoadingFragment()
        }

    }

    /**
     *  This method is used for showing the loading view
     *  @param strMessage -  Message For progress bar
     **/
    private fun showLoadingView(strMessage: String? = "") {
        // A null message shows no loader at all.
        strMessage?.let {
            (activity as BaseActivity).showLoadingFragmentInContainerWithBackground(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strMessage,
                R.id.clCreateNewPassword
            )
        }

    }

    /**
     * It will fetch sorted SPCC list to check user's device country code available on list or not. And, collect only live available SPCC into sorted SPCC list in array
     * and this method will be called while initializing the UI and if any time exception occurs to get response from all host server then we will call this method again to collect all available SPCC
     */
    private fun fetchSortedListOfAvailableCountryCodes() {
        // This runs at start-up and again after every server has failed, so later attempts use a
        // fresh list.
        mSortedAvailableCountryCodeList =
            HAServerUrlHelper().getSortedListOfAvailableCountryCodes(CommonUtilityHelper.getDeviceCountryCode())
    }
}
