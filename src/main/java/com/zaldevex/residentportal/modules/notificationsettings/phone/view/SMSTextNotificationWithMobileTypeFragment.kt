/*
 * Shows the customer's phone numbers in a checkable list and lets the user add a number, replace
 * the checked number, or make the checked number their mobile number. Settings pass through
 * companion-object fields that getInstance writes before the fragment is built, so init reads
 * whichever values were written last. onCreateView inflates the binding once and runs init. init
 * reads the cached profile from LiveDataHolder, fills the adapter, wires the buttons and sets
 * whether the add button is visible. A successful save patches the cached profile, invokes the
 * stored callback with true and navigates back.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSmsTextNotificationWithMobileTypeBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.notificationsettings.phone.adapter.CheckablePhoneNumbersAdapter
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class SMSTextNotificationWithMobileTypeFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the same view tree and does not run init again.
     */
    private var binding: FragmentSmsTextNotificationWithMobileTypeBinding? = null
    private var mProfileResponseModel: CustomerProfileResponseModel? = null
    private var mProfileResponseModelWithSettings: CustomerProfileWithSettingsResponseModel? = null
    private var mViewModel: NotificationSettingsViewModel? = null

    private var mPhoneNumbersAdapter: CheckablePhoneNumbersAdapter? = null

    companion object {

        fun getInstance(
            type: AppConstants.SMS_NOTIFICATION_TYPE,
            phoneType: Int? = null,
            shouldCallNotificationAPI: (Boolean) -> Unit
        ): SMSTextNotificationWithMobileTypeFragment {
            // These live in the companion and are shared by every instance, so a later getInstance
            // call overwrites the type, phone type and callback seen by any instance still alive.
            mShouldCallNotificationAPI = shouldCallNotificationAPI
            mType = type
            mPhoneType = phoneType
            return SMSTextNotificationWithMobileTypeFragment()
        }

        /**
         * Selects the verbiage in initVerbiage and is passed to getRefinedListForAdapter to shape
         * the listed numbers.
         */
        var mType: AppConstants.SMS_NOTIFICATION_TYPE? = null
        var mPhoneType: Int? = null
        var mShouldCallNotificationAPI: ((Boolean) -> Unit)? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentSmsTextNotificationWithMobileTypeBinding.inflate(inflater, container, false)
            // Must be assigned before init, which uses it for the list contents and for the
            // add-button decision.
            mViewModel = ViewModelProviders.of(this).get(NotificationSettingsViewModel::class.java)
            init()
        }
        return binding?.root
    }

    fun init() {
        initActionBar()
        initVerbiage()
        mProfileResponseModelWithSettings =
            LiveDataHolder.getInstance().mProfileResponseWithSettingsModel
        mProfileResponseModel = mProfileResponseModelWithSettings?.customerProfile
        initPhoneNumbersRecyclerView()
        handleButtonClicks()
        val noOfCurrentNumbers = mProfileResponseModel?.newPhoneNumberList?.size ?: 0
        // The count comes from newPhoneNumberList, or 0 when the profile is missing. Without a
        // view model, the fallback shows the button below 10 numbers: 9 shows it and 10 hides it.
        val hideShowButton = mViewModel?.shouldWeShowAddMobileNumberButton(noOfCurrentNumbers) ?: (noOfCurrentNumbers < 10)
        hideOrShowAddMobileNumberButton(hideShowButton)
    }

    /**
     * handle button click
     */
    private fun handleButtonClicks() {
        binding?.btnAddMobileNumber?.setOnClickListener {
            // The child screen's callback routes into navigateToNotificationScreen, so a true
            // result from it also closes this screen and notifies this screen's own caller.
            val fragment = SMSTextNotificationFragment.getInstance(
                workflow = Workflow.ADD_NEW_NUMBER,
                shouldCallNotificationAPI = { value ->
                    navigateToNotificationScreen(value)
                }
            )
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard, fragment, true
            )
        }
        binding?.btnReplaceWithMobileNumber?.setOnClickListener {
            // Passes the adapter's last checked entry, which is null when the list was empty and
            // no adapter was created.
            val fragment = SMSTextNotificationFragment.getInstance(
                workflow = Workflow.REPLACE_NUMBER, mPhoneNumbersAdapter?.lastCheckedModel,
                shouldCallNotificationAPI = { value ->
                    navigateToNotificationScreen(value)
                }
            )
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard, fragment, true
            )
        }
        binding?.btnMakeThisMyMobileNumber?.setOnClickListener {
            callSaveCustomerProfileApiAPI()
        }
    }

    /**
     * Only true propagates. False leaves this screen open and does not call the stored callback.
     */
    internal fun navigateToNotificationScreen(value: Boolean) {
        if (value) {
            mShouldCallNotificationAPI?.invoke(value)
            onBackPress()
        }
    }

    /**
     * initiate recycler view
     */
    private fun initPhoneNumbersRecyclerView() {
        // Guards the requireContext call used to build the adapter below.
        if (context == null) {
            return
        }
        binding?.rvPhoneNumbers?.apply {
            layoutManager?.isAutoMeasureEnabled = true
            // When the refined list is null or empty, the list view is hidden and
            // mPhoneNumbersAdapter stays null. Later lastCheckedModel reads then give null, and
            // checkIsPrimaryViewEnable gives false.
            var list = mViewModel?.getRefinedListForAdapter(mType, mProfileResponseModel?.newPhoneNumberList)
            if (!list.isNullOrEmpty()) {
                setLinearSpaceItemDecoration(
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical, 1
                )
                mPhoneNumbersAdapter = CheckablePhoneNumbersAdapter(requireContext())
                adapter = mPhoneNumbersAdapter
                mPhoneNumbersAdapter?.setDataList(list)
            } else {
                setVisibility(false)
            }
        }
    }

    /**
     * initiate action bar
     */
    private fun initActionBar() {
        binding?.abSMSTextNotificationMobileType?.let {
            setDataOnActionBarView(it, getString(R.string.notificationSettings))
        }
        binding?.abSMSTextNotificationMobileType?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Initial verbiage based on type
     */
    private fun initVerbiage() {
        // Only PRIMARY_NUMBER formats the message with the phone-type label. Every other type,
        // including a null mType, gets the generic verbiage.
        binding?.txtVerbiage?.text = if (mType == AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER) {
            getString(R.string.SMSTextNotificationsVerbaigeToMobileType, CommonUtilityHelper.getLabelFromPhoneType(context, mPhoneType))
        } else getString(R.string.primarysecondaryVerbiage)
    }

    /**
     * show hide button
     */
    private fun hideOrShowAddMobileNumberButton(isVisible: Boolean) {
        binding?.btnAddMobileNumber?.setVisibility(isVisible)
    }

    /**
     * navigate back from this screen
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * [showLoadingDialog] shows loading dialog
     */
    private fun showLoadingDialog(strMsg: String?) {
        // A null or empty message shows no loader at all.
        if (!strMsg.isNullOrEmpty()) {
            (activity as BaseActivity).apply {
                showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    strMsg,
                    R.id.flSMSTextNotificationMobileTypeLoader,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
        }
    }

    /**
     * call API to save user profile
     */
    private fun callSaveCustomerProfileApiAPI() {
        if (context == null) {
            return
        }
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            // If no request model can be prepared, this returns before the loader appears, so the
            // tap has no visible effect.
            val saveProfileModel = mViewModel?.prepareSaveProfileRequestModel(
                workflow = Workflow.MAKE_MY_MOBILE_NUMBER, "", mPhoneNumbersAdapter?.lastCheckedModel, mProfileResponseModel,
            ) ?: return
            showLoadingDialog(getString(R.string.savingYourSettings))
            val saveCustomerProfileDataLiveData =
                mViewModel?.saveCustomerProfileData(saveProfileModel) ?: return
            // Observed with this fragment as lifecycle owner. Any emitted NetworkErrorModel is
            // treated as failure, and any other value as success.
            saveCustomerProfileDataLiveData.observe(this) {
                if (it is NetworkErrorModel) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    // Code 709 only dismisses the loader and shows no banner. Otherwise the first
                    // valid message wins, in this order: field message, then general message, then
                    // other message. If none is valid, no banner appears.
                    if (it.intErrorCode != 709) {
                        if (it.strFieldMessage?.isValidString() == true) {
                            showErrorBanner(it.strFieldMessage ?: "")
                        } else if (it.strMessage?.isValidString() == true) {
                            showErrorBanner(it.strMessage ?: "")
                        } else if (it.strErrorMessageOtherThanApiError?.isValidString() == true) {
                            showErrorBanner(it.strErrorMessageOtherThanApiError ?: "")
                        }
                    }
                } else {
                    // The cache is updated before navigating back so the previous screen reads the
                    // new phone type.
                    updateMobileNumberData()
                    (activity as BaseActivity).dismissLoadingFragment()
                    navigateBackToNotificationScreen()
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * update phone data
     */
    private fun updateMobileNumberData() {
        // Entries are matched to the checked model by equality. The matching entry is changed in
        // place through apply, so it becomes a mobile-type number inside the cache itself, and all
        // other entries pass through unchanged. If the cache has no phone list, phoneNumberList is
        // null and that null is written back.
        val phoneNumberList = LiveDataHolder.getInstance().mProfileResponseWithSettingsModel?.customerProfile?.phoneNumbers?.map {
            if (it == mPhoneNumbersAdapter?.lastCheckedModel) {
                it.apply {
                    phoneNumberTypeId = AppConstants.PhoneType.MOBILE.value
                }
            } else it
        }
        LiveDataHolder.getInstance().mProfileResponseWithSettingsModel?.customerProfile?.apply {
            phoneNumbers = phoneNumberList
        }
    }

    /**
     * show error banner
     */
    private fun showErrorBanner(strError: String = getString(R.string.unableToConnectToServer)) {
        // The default message applies only when no argument is given. The error handling above
        // always passes one.
        binding?.viewErrorSMSTextNotificationMobileType?.showBanner(strError)
    }

    /**
     * hide error banner from the screen
     */
    private fun hideErrorBanner() {
        binding?.viewErrorSMSTextNotificationMobileType?.hideBanner()
    }

    /**
     * navigate back to the notification screen
     */
    private fun navigateBackToNotificationScreen() {
        // True signals the caller that the save succeeded, before this screen is removed.
        mShouldCallNotificationAPI?.invoke(true)
        onBackPress()
    }

    /**
     * check is primary view enable
     */
    private fun checkIsPrimaryViewEnable(): Boolean {
        // Gives false when no adapter was created because the list was empty.
        return mPhoneNumbersAdapter?.checkIsPrimaryViewEnable() ?: false
    }
}
