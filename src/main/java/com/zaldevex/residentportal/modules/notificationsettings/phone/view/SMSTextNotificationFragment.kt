/*
 * Shows an SMS phone-number form prefilled from the number passed to getInstance, and enables Save
 * only while the entered number is valid. On Save it builds a profile request through
 * NotificationSettingsViewModel and observes the save result. getInstance stores the workflow,
 * number and result callback in companion fields before constructing the fragment, and each
 * instance copies that callback into mOwnCallback when it is constructed. A successful save writes
 * the new phone list into the profile held by LiveDataHolder, reports true through the callback
 * and navigates back. A failure keeps the screen open and may show an error banner.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSmsTextNotificationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns

class SMSTextNotificationFragment : BaseFragment() {

    private var binding: FragmentSmsTextNotificationBinding? = null
    private var mViewModel: NotificationSettingsViewModel? = null
    private var mProfileResponseModel: CustomerProfileWithSettingsResponseModel? = null
    /**
     * Captured at construction, so it holds the callback that getInstance set just before creating
     * this instance. onDestroy uses it to tell whether a later getInstance call has replaced the
     * shared callback.
     */
    private val mOwnCallback = mCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so inflation, the view model lookup and init
        // run only once per fragment instance, and later calls return the same root view.
        if (binding == null) {
            binding = FragmentSmsTextNotificationBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(NotificationSettingsViewModel::class.java)
            init()
        }
        return binding?.root
    }

    override fun onDestroy() {
        // Only clears the shared callback if it is still the one this instance was created with,
        // so destroying an old instance does not drop the callback of a newer one.
        if (mCallback === mOwnCallback) {
            mCallback = null
        }
        super.onDestroy()
    }

    fun init() {
        initActionBar()
        initPhoneNumberField()

        // Save starts disabled. validate then enables it only if the prefilled number already
        // passes the field's check.
        enableOrDisableButton(false)
        binding?.btnSaveSMSTextNotification?.setOnClickListener {
            callSaveCustomerProfileApiAPI()
        }
        validate()
    }

    fun initActionBar() {
        binding?.abSMSTextNotification?.let { setDataOnActionBarView(it, getString(R.string.notificationSettings)) }
        binding?.abSMSTextNotification?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initPhoneNumberField() {
        // Keeps the profile that is cached when the form is built. This snapshot is what the save
        // request is later built from.
        mProfileResponseModel = LiveDataHolder.instance.mProfileResponseWithSettingsModel
        if (!ProductPermissionSetting.instance.isAllowInternationalPhoneNumbers) {
            binding?.edtPrimaryPhone?.hideCountryCode()
        }
        binding?.edtPrimaryPhone?.hideAddressLabel()
        // Every validity change reported by the field calls validate again, so the Save button
        // follows the typed number.
        binding?.edtPrimaryPhone?.setPhoneNumber("" + binding?.edtPrimaryPhone?.id, { _, _ -> }) { _, isValid: Boolean ->
            validate()
        }
        // The passed number is split into a dial code and a local part. The local part is shown in
        // national format, or raw when formatting returns null.
        val planeNumber = mPassedPhoneNumber?.parsePhoneNumber()
        val strCode: String = PhoneNumberPatterns.stripReturnOnlyDialCodeWithPreferredLocale(planeNumber)
        val strPhone: String = PhoneNumberPatterns.stripReturnOnlyPhone(planeNumber)
        val formattedPhoneNumber: String? = PhoneNumberHelper.getFormattedPhoneNumber(strPhone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        binding?.edtPrimaryPhone?.setCountryCodeText(strCode)
        binding?.edtPrimaryPhone?.setPhoneNumberText(formattedPhoneNumber ?: strPhone)
    }

    private fun validate() {
        // The comparison with true treats a missing binding or field as invalid, which keeps the
        // button disabled.
        val isValidPhoneNumber = binding?.edtPrimaryPhone?.isValidPhoneNumber() == true
        enableOrDisableButton(isValidPhoneNumber)
    }

    private fun enableOrDisableButton(isEnable: Boolean) {
        binding?.btnSaveSMSTextNotification?.isEnabled = isEnable
    }

    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun updateMobileNumberData(requestModel: SaveCustomerProfileRequestModel?) {
        val phoneModels = requestModel?.phoneNumbers
        // Replaces the phone list in the shared cached profile with the list that was sent, so
        // later readers of LiveDataHolder see the saved numbers.
        LiveDataHolder.instance.mProfileResponseWithSettingsModel?.customerProfile?.phoneNumbers = phoneModels
    }

    private fun callSaveCustomerProfileApiAPI() {
        context ?: return
        // Clears any banner from an earlier failed attempt before a new try.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            val countryCodeWithPhoneNumber = binding?.edtPrimaryPhone?.getPhoneNumberWithCountryCodeText()
            // Combines the workflow, the newly entered number, the originally passed number and
            // the cached profile. A null result stops here, before the loader is shown.
            val mRequestModel = mViewModel?.prepareSaveProfileRequestModel(mWorkflow, countryCodeWithPhoneNumber, mPassedPhoneNumber, mProfileResponseModel?.customerProfile)
            mRequestModel ?: return
            showLoadingDialog(getString(R.string.savingYourSettings))
            mViewModel?.saveCustomerProfileData(mRequestModel)?.observe(this, Observer { networkResponseModel ->
                if (networkResponseModel is NetworkErrorModel) {
                    val errorModel: NetworkErrorModel = networkResponseModel
                    (activity as? BaseActivity)?.dismissLoadingFragment()
                    // error code 709 gets no banner
                    if (errorModel.intErrorCode != 709) {
                        // Uses the first non-empty message, in order: field message, API message,
                        // then other error text. If all are empty, the default server message is
                        // shown.
                        when {
                            isValidString(errorModel.strFieldMessage) -> showErrorBanner(errorModel.strFieldMessage)
                            isValidString(errorModel.strMessage) -> showErrorBanner(errorModel.strMessage)
                            isValidString(errorModel.strErrorMessageOtherThanApiError) -> showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
                            else -> showErrorBanner()
                        }
                    }
                } else {
                    // The cache is updated before navigation, so the caller's callback already
                    // sees the new numbers.
                    updateMobileNumberData(mRequestModel)
                    (activity as? BaseActivity)?.dismissLoadingFragment()
                    navigateBackToNotificationScreen()
                }
            })
        } else {
            // With no network, nothing is sent and only an alert is shown.
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun navigateBackToNotificationScreen() {
        // Reports success to whichever callback is currently stored in the companion, then leaves
        // the screen.
        mCallback?.let { it(true) }
        onBackPress()
    }

    private fun showErrorBanner(strError: String = getString(R.string.unableToConnectToServer)) {
        binding?.viewErrorSMSTextNotification?.showBanner(strError)
    }

    private fun hideErrorBanner() {
        binding?.viewErrorSMSTextNotification?.hideBanner()
    }

    private fun showLoadingDialog(strMsg: String) {
        // Shows no loader when the message is empty or the host is not a BaseActivity.
        if (!isValidString(strMsg)) return
        val baseActivity = activity as? BaseActivity ?: return
        baseActivity.showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value, strMsg,
                R.id.flSMSTextNotificationLoader, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
    }

    /**
     * These fields are shared by every instance and outlive any one fragment. Each getInstance
     * call overwrites all three.
     */
    companion object {

        /**
         * variable declaration
         */
        var mPassedPhoneNumber: PhoneNumberModel? = null
        var mCallback: ((isSuccess: Boolean) -> Unit)? = null
        var mWorkflow: Workflow? = null

        /**
         * Must be used instead of the constructor, because the fields are set before the fragment
         * exists and its mOwnCallback is read during construction.
         */
        fun getInstance(workflow: Workflow? = null, passedPhoneNumber: PhoneNumberModel? = null, shouldCallNotificationAPI: ((isSuccess: Boolean) -> Unit)): SMSTextNotificationFragment {
            mCallback = shouldCallNotificationAPI
            mPassedPhoneNumber = passedPhoneNumber;mWorkflow = workflow
            return SMSTextNotificationFragment()
        }
    }
}
