/*
 * Shows a notification-settings screen with a Yes/No choice for SMS texts. On Yes, the user edits
 * and saves a phone number; on No, they save the notification settings directly. When the view is
 * created, init fills the phone field from the cached profile and the passed number, starts
 * loading the notification settings into mUpdatedNotificationList, and preselects the second
 * segment. Saving the phone number calls the profile API through MoveInMoveOutViewModel, writes
 * the numbers into the shared LiveDataHolder profile and moves on to
 * TextOptInMoveInChecklistFragment. Saving preferences sends the loaded list back and returns.
 * Inputs arrive through companion fields that getInstance sets before the fragment is used.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSmsTextOptInMobileTypeBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns
import org.json.JSONArray

class SMSTextMoveInMoveOutCheckListFragment : BaseFragment(), OnClickCommonListener
{
    private var mBinding: FragmentSmsTextOptInMobileTypeBinding? = null
    // Profile snapshot taken from LiveDataHolder in initPhoneNumberField. Its customerProfile is
    // passed to prepareSaveProfileRequestModel, so it is null until init has run.
    private var mProfileResponseModel: CustomerProfileWithSettingsResponseModel? = null
    // Scoped to this fragment by viewModels(), so it lives as long as the fragment instance and
    // not just its view.
    private val mViewModel: MoveInMoveOutViewModel by viewModels()

    // Settings loaded by fetchNotificationSettingsAPI with nulls removed. It stays the empty
    // default until a non-empty result arrives, and it is what the save-preferences button sends.
    private var mUpdatedNotificationList = listOf<NotificationSettingModel>()

    // These fields are shared by every instance of the class, not held per fragment. Each
    // getInstance call overwrites them, and a fragment created without getInstance reads whatever
    // was set last.
    companion object {
        var mPassedPhoneNumber: PhoneNumberModel? = null
        // Invoked with true by navigateBackToNotificationScreen just before leaving the screen.
        var mCallback: ((Boolean) -> Unit)? = null
        var mWorkflow : Workflow? = null

        fun getInstance(
            workflow: Workflow? = null,
            passedPhoneNumber: PhoneNumberModel? = null,
            callback: (Boolean) -> Unit
        ): SMSTextMoveInMoveOutCheckListFragment
        {
            // Stored before the instance is built, so the new fragment finds them when init runs
            // from onCreateView.
            mCallback = callback
            mPassedPhoneNumber = passedPhoneNumber
            mWorkflow = workflow
            return SMSTextMoveInMoveOutCheckListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // onDestroyView clears the binding, so a view recreated after coming back from the back
        // stack inflates again and reruns init, including a new settings fetch.
        if (mBinding == null)
        {
            mBinding = FragmentSmsTextOptInMobileTypeBinding.inflate(inflater, container, false)
            init()
        }
        return mBinding?.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        mBinding = null
    }

    fun init()
    {
        try
        {
            initActionBar()
            initPhoneNumberField()
            // The fetch completes asynchronously while the rest of the screen is wired. The
            // preferences button reads mUpdatedNotificationList at click time, so it sends
            // whatever list has loaded by then.
            fetchNotificationSettingsAPI()
            initYesNoSegment()

            // Save button listener for the phone number
            mBinding?.btnSaveSMSTextPreference?.setOnClickListener {
                // Only a number the field itself reports as valid reaches the API. Otherwise the
                // field is marked in error and nothing is sent.
                mBinding?.edtPrimaryPhoneNumber?.let {
                    if (it.isValidPhoneNumber()) {
                        callSaveCustomerProfileApiAPI()
                    } else {
                        // if entered phone number is not valid, show the error
                        mBinding?.edtPrimaryPhoneNumber?.setComponentErrorValidation()
                    }
                }
            }
            initSavePreferenceButton()

        } catch (ex: Exception)
        {
        }
    }

    /**
     * initializes the action bar view
     */
    fun initActionBar()
    {
        mBinding?.actionBarView?.let { actionBarView->
            setDataOnActionBarView(actionBarView, getString(R.string.notificationSettings))
        }
        mBinding?.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initPhoneNumberField()
    {
        mProfileResponseModel = LiveDataHolder.getInstance().mProfileResponseWithSettingsModel
        // Without permission for international numbers, the country-code part of the field is
        // hidden.
        if (!ProductPermissionSetting.getInstance().isAllowInternationalPhoneNumbers)
        {
            mBinding?.edtPrimaryPhoneNumber?.hideCountryCode()
        }
        mBinding?.edtPrimaryPhoneNumber?.hideAddressLabel()
        // Only the focus callback does work here: leaving the field runs validate.
        mBinding?.edtPrimaryPhoneNumber?.setPhoneNumber(
            mBinding?.edtPrimaryPhoneNumber?.id.toString(),
            { id, label ->
            }, { id, hasFocus ->
                // Validate when the field loses focus
                if (!hasFocus)
                {
                    validate()
                }
            })

        // Setting the phone number here
        var strPhoneNumber: String? = null
        // With no passed number, strPhoneNumber stays null and is handed to the pattern helpers as
        // it is.
        mPassedPhoneNumber?.let {
            strPhoneNumber = it.parsePhoneNumber()
        }
        val countryCode = PhoneNumberPatterns.stripReturnOnlyDialCodeWithPreferredLocale(strPhoneNumber)
        var strPhone = PhoneNumberPatterns.stripReturnOnlyPhone(strPhoneNumber)
        // Falls back to the stripped number when the national formatter returns null.
        strPhone = PhoneNumberHelper.getFormattedPhoneNumber(strPhone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL) ?: strPhone
        mBinding?.edtPrimaryPhoneNumber?.setCountryCodeText(countryCode)
        mBinding?.edtPrimaryPhoneNumber?.setPhoneNumberText(strPhone)
    }

    private fun validate()
    {
        // A missing binding or field counts as invalid through the == true comparison.
        val isValid = mBinding?.edtPrimaryPhoneNumber?.isValidPhoneNumber() == true
        enableOrDisableButton(isValid)
    }

    private fun enableOrDisableButton(isEnable: Boolean)
    {
        mBinding?.btnSaveSMSTextPreference?.isEnabled = true
    }

    /**
     * Handling back button clicks, Fragment will be dismissed.
     */
    fun onBackPress()
    {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * updating the customer phone number in the profile model
     */
    private fun updateMobileNumberData(requestModel: SaveCustomerProfileRequestModel?)
    {
        if (requestModel == null)
        {
            return
        }

        val responseModel = LiveDataHolder.getInstance().mProfileResponseWithSettingsModel
        // Writes into the shared profile held by LiveDataHolder, replacing its whole phone list
        // with the one that was sent. Later readers of that holder see the saved numbers without a
        // new fetch.
        responseModel?.customerProfile?.phoneNumbers = requestModel.phoneNumbers
    }

    /**
     * This method helps us to call save custom profile API and save the update mobile number
     */
    private fun callSaveCustomerProfileApiAPI()
    {
        // Returns without any feedback when the fragment has no context.
        val mActivity = context ?: return
        hideErrorBanner()

        if (ConnectivityManager.isNetworkAvailable(mActivity))
        {
            val phoneNumberText = mBinding?.edtPrimaryPhoneNumber?.getPhoneNumberWithCountryCodeText()
            val requestModel = mViewModel.prepareSaveProfileRequestModel(
                mWorkflow,
                phoneNumberText,
                mPassedPhoneNumber,
                mProfileResponseModel?.customerProfile)

            // If the view model builds no request, nothing is sent and no loader is shown.
            requestModel?.let {
                showLoadingDialog(getString(R.string.savingYourSettings))
                // Observed with the fragment as lifecycle owner, so LiveData stops delivering
                // results once the fragment is destroyed.
                mViewModel.saveCustomerProfileData(requestModel)?.observe(this) {

                    //Check if data is valid or needs to show error if data is being handled here
                    if (it is NetworkErrorModel)
                    {
                        (activity as? BaseActivity)?.dismissLoadingFragment()

                        // Errors with code 709 dismiss the loader and show no banner. Otherwise
                        // the field message is preferred over the general message, then the other
                        // error message. With none of these, no banner is shown.
                        if (it.intErrorCode != 709) // Ignore error code 709 here for the UI
                        {
                            //Handle the API Error Module
                            if (it.strFieldMessage.isValidString())
                            {
                                showErrorBanner(it.strFieldMessage)
                            }
                            else if (it.strMessage.isValidString())
                            {
                                showErrorBanner(it.strMessage)
                            }
                            else if (it.strErrorMessageOtherThanApiError.isValidString())
                            {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                        }
                    }
                    else
                    {

                        // Assume success if everything went fine
                        updateMobileNumberData(requestModel)
                        (activity as? BaseActivity)?.dismissLoadingFragment()
                        // The static flag is set before the new fragment is created, so it is
                        // already in place when that fragment starts.
                        TextOptInMoveInChecklistFragment.shouldSelectYesSegementOption = true
                        // Moves on to the checklist screen through the dashboard container instead
                        // of going back.
                        replaceFragment(TextOptInMoveInChecklistFragment())
                    }
                }
            }
        }
        else
        {
            // Offline, an alert is shown and no request is built.
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun navigateBackToNotificationScreen()
    {
        // Reports true to whoever passed the callback to getInstance, then leaves the screen.
        mCallback?.invoke(true)
        onBackPress()
    }

    /**
     * This method helps us to show the error banner.
     * @param strError is error message which is passed from API side
     */
    private fun showErrorBanner(strError: String = getString(R.string.unableToConnectToServer))
    {
        // Called with no argument, the banner shows the generic unableToConnectToServer text.
        mBinding?.viewErrorSMSTextOptIn?.showBanner(strError)
    }

    /**
     * This method helps us to hide the error banner
     */
    private fun hideErrorBanner()
    {
        mBinding?.viewErrorSMSTextOptIn?.hideBanner()
    }

    /**
     * This method helps us to show the loading dialog with based on your message.
     * @param strMsg is loading message
     */
    private fun showLoadingDialog(strMsg: String)
    {
        // An invalid message shows no loader at all. Otherwise the loader is placed into
        // flSMSTextNotificationLoader through two separate child-fragment transactions.
        if (!strMsg.isValidString())
        {
            return
        }

        (activity as? BaseActivity)?.showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strMsg, R.id.flSMSTextNotificationLoader, null,
            childFragmentManager.beginTransaction(), null,
            childFragmentManager.beginTransaction()
        )
    }

    /**
     * This method helps us to call the fetch notification settings API and fetch data from server
     */
    private fun fetchNotificationSettingsAPI()
    {
        // Requires an attached activity. Because this runs during init, opening the screen offline
        // shows the connection alert right away.
        val mActivity = activity ?: return

        if (ConnectivityManager.isNetworkAvailable(mActivity))
        {
            showLoadingDialog(getString(R.string.looking_up_your_settings))
            // The loader is dismissed on every result. Only a List result updates the settings;
            // any other result, such as an error, is dropped without a banner.
            mViewModel.fetchNotificationSettings().observe(this) {

                (activity as BaseActivity).dismissLoadingFragment()
                if (it is List<*>)
                {
                    val settingList =
                        mViewModel.getNotificationDataOnList(it as List<NotificationSettingModel>)
                    // Keep the list only if it has entries
                    if (!settingList.isNullOrEmpty())
                        mUpdatedNotificationList = settingList.filterNotNull()
                }
            }
        }
        else
        {
            CommonUtilityHelper.displayAlert(
                mActivity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * This method helps us to init Yes/No segment.
     */
    private fun initYesNoSegment()
    {
        mBinding?.viewYesNoSegmentTextOptIn?.let {
            it.setTextToFirstSegmentText(getString(R.string.maintenanceNoLbl))
            it.setTextToSecondSegmentText(getString(R.string.maintenanceYesLbl))
            activity?.let { activity ->
                it.setValues(
                    activity, this,
                    getString(R.string.maintenancePermissionToEnterIntentHint)
                )
            }

            // Clicks the second segment, which carries the Yes label, so the screen opens on the
            // phone-number option.
            it.getSecondOptionView()?.performClick()
        }
    }

    /**
     * This is Yes/No segment click listener
     */
    override fun onClick(obj: Any?, strTag: String?)
    {
        // This fragment is passed to the Yes/No segment in setValues. The label text picks the
        // branch, and a string matching neither label changes nothing.
        val strMessage = obj as String
        if (strMessage == getString(R.string.maintenanceYesLbl))
        {
            showPhoneNumberView()
        }
        else if (strMessage == getString(R.string.maintenanceNoLbl))
        {
            hidePhoneNumberView()
        }
    }

    /**
     * This method helps us to init save preference button.
     */
    private fun initSavePreferenceButton()
    {
        mBinding?.btnSavePreferences?.setOnClickListener {
            // Builds the JSON payload from the loaded list. A null payload makes
            // saveNotificationSettingsAPI return without a loader or a request.
            val updateValue = mViewModel.setNotificationKeyAndValue(mUpdatedNotificationList)
            saveNotificationSettingsAPI(updateValue)
        }
    }

    /**
     * This method helps us to call the save notification settings API and updated to the server side.
     */
    private fun saveNotificationSettingsAPI(jsonArray: JSONArray?)
    {
        if (jsonArray == null)
        {
            return
        }
        val mActivity = activity ?: return

        if (ConnectivityManager.isNetworkAvailable(mActivity))
        {
            hideErrorBanner()
            showLoadingDialog(getString(R.string.savingYourSettings))
            // Any error shows the generic banner text, not the server's message.
            mViewModel.saveSettingApi(jsonArray).observe(this) {
                (activity as? BaseActivity)?.dismissLoadingFragment()
                // An error shows a banner and keeps the screen; any other result leaves the screen.
                if (it is NetworkErrorModel)
                {
                    showErrorBanner()
                }
                else
                {
                    onBackPress()
                }
            }
        }
        else
        {
            CommonUtilityHelper.displayAlert(
                mActivity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    fun replaceFragment(fragment: Fragment?) {
        // A null fragment is ignored. Otherwise it replaces the content of flMainDashboard on the
        // dashboard activity.
        if (fragment != null) {
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                fragment,
                true,
                true
            )
        }
    }

    /**
     * This method helps us to hide the phone number view.
     */
    private fun hidePhoneNumberView()
    {
        // The No option hides the phone entry and its save button and shows the preferences button
        // instead. Together with showPhoneNumberView, this means only one of the two save buttons
        // is visible after each choice.
        mBinding?.txtSMSTextOptIn?.visibility = View.GONE
        mBinding?.edtPrimaryPhoneNumber?.visibility = View.GONE
        mBinding?.btnSaveSMSTextPreference?.visibility = View.GONE
        mBinding?.btnSavePreferences?.visibility = View.VISIBLE
    }

    /**
     * This method helps us to show the phone number view.
     */
    private fun showPhoneNumberView()
    {
        // The Yes option shows the phone entry with its own save button and hides the preferences
        // button.
        mBinding?.txtSMSTextOptIn?.visibility = View.VISIBLE
        mBinding?.edtPrimaryPhoneNumber?.visibility = View.VISIBLE
        mBinding?.btnSaveSMSTextPreference?.visibility = View.VISIBLE
        mBinding?.btnSavePreferences?.visibility = View.GONE
    }

    // The other listener callbacks are not used by this screen and do nothing.
    override fun onItemSelected(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onItemClick(obj: Any?) {
    }

    override fun onClickWithTag(strTag: String?, obj: Any?)
    {
    }
}
