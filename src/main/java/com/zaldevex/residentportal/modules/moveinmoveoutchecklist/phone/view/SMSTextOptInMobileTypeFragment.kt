/*
 * A screen for opting into SMS text notifications: the resident answers No or Yes, and a Yes shows
 * the profile's phone numbers so one can be marked as the mobile number or a new one added.
 * getInstance stores the notification type, phone type and callback in companion fields, which the
 * instance reads later. When the view is created, init starts the settings fetch, sets up the
 * action bar, the verbiage and the Yes/No segment, then builds the phone list from the shared
 * profile in LiveDataHolder. "Make this my mobile number" saves the profile and opens the text
 * opt-in checklist. "Save preferences" posts the settings fetched on entry and goes back.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.SMS_NOTIFICATION_TYPE
import com.zaldevex.residentportal.databinding.FragmentSmsTextOptInListBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.adapter.CheckablePhoneNumbersAdapter
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONArray

class SMSTextOptInMobileTypeFragment : BaseFragment(), OnClickCommonListener {
    /**
     * Nulled in onDestroyView, and every use goes through safe calls, so UI updates that arrive
     * after the view is gone do nothing.
     */
    private var mBinding: FragmentSmsTextOptInListBinding? = null
    /**
     * Declared nullable, so the code keeps fallbacks for a null view model, such as the
     * fewer-than-10 rule for the add button.
     */
    private val viewModel: MoveInMoveOutViewModel? by viewModels<MoveInMoveOutViewModel>()
    /**
     * Created only when the refined phone list is non-empty; otherwise the last checked model
     * lookups get null and checkIsPrimaryViewEnable returns false.
     */
    private var mPhoneNumbersAdapter: CheckablePhoneNumbersAdapter? = null
    /**
     * Read from LiveDataHolder in init; mProfileResponseModel is its customerProfile, the same
     * object that updateMobileNumberData changes.
     */
    private var mProfileResponseModelWithSettings: CustomerProfileWithSettingsResponseModel? = null
    private var mProfileResponseModel: CustomerProfileResponseModel? = null
    /**
     * Filled by the settings fetch; it stays empty if the fetch fails or returns nothing, and Save
     * Preferences then sends whatever the view model builds from an empty list.
     */
    private var mUpdatedNotificationList: List<NotificationSettingModel> = emptyList()

    /**
     * These fields are shared by all instances and each getInstance call overwrites them, so the
     * most recent call's values apply to whichever instance reads them.
     */
    companion object {
        var mType: SMS_NOTIFICATION_TYPE? = null
        var mPhoneType: Int? = null
        var mShouldCallNotificationAPI: ((Boolean) -> Unit)? = null
        // Must run before the fragment's view is created, because init and initVerbiage read mType
        // and mPhoneType.
        fun getInstance(
            type: SMS_NOTIFICATION_TYPE,
            phoneType: Int? = null,
            shouldCallNotificationAPI: (Boolean) -> Unit
        ): SMSTextOptInMobileTypeFragment {
            mShouldCallNotificationAPI = shouldCallNotificationAPI
            mType = type
            mPhoneType = phoneType
            return SMSTextOptInMobileTypeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflation and init happen only while the binding is null; since onDestroyView clears it,
        // coming back from the back stack inflates again and re-runs init, including a fresh
        // settings fetch.
        if (mBinding == null) {
            mBinding = FragmentSmsTextOptInListBinding.inflate(inflater, container, false)

            init()
        }

        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * The fetch goes first and completes asynchronously; the profile is read before the list and
     * the add-button check because both depend on its phone numbers. An exception in any step
     * silently skips all steps after it.
     */
    fun init() {
        try {
            fetchNotificationSettingsAPI()
            initActionBar()
            initVerbiage()
            initYesNoSegment()
            mProfileResponseModelWithSettings = LiveDataHolder.getInstance().mProfileResponseWithSettingsModel
            mProfileResponseModel = mProfileResponseModelWithSettings?.customerProfile
            initPhoneNumbersRecyclerView()
            handleButtonClicks()
            var shouldWeShowAddMobileNumberButton = false
            val size = mProfileResponseModel?.newPhoneNumberList?.size ?: 0
            // The view model decides from the number count; with no view model the button shows
            // below 10 numbers, e.g. 3 numbers shows it and 10 hides it.
            if (viewModel != null){
                shouldWeShowAddMobileNumberButton = viewModel?.shouldWeShowAddMobileNumberButton(size)?:false
            } else if (size < 10){
                shouldWeShowAddMobileNumberButton = true
            }
            hideOrShowAddMobileNumberButton(shouldWeShowAddMobileNumberButton)
            initSavePreferenceButton()
        } catch (_: Exception) {
        }
    }

    private fun handleButtonClicks() {
        // Opens the add-number flow in the main dashboard container; its callback comes back
        // through navigateToNotificationScreen.
        mBinding?.btnAddMobileNumber?.setOnClickListener {
            //add new number
            val addNumberFragment = SMSTextMoveInMoveOutCheckListFragment.getInstance(Workflow.ADD_NEW_NUMBER) {
                navigateToNotificationScreen(it)
            }
            (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard, addNumberFragment, true)
        }
        mBinding?.btnMakeThisMyMobileNumber?.setOnClickListener {
            //update existing number
            callSaveCustomerProfileApiAPI()
        }
    }

    /**
     * Only true notifies the caller and leaves the screen; false leaves everything as it is.
     */
    internal fun navigateToNotificationScreen(value: Boolean) {
        if (value) {
            mShouldCallNotificationAPI?.invoke(value)
            onBackPress()
        }
    }

    private fun initPhoneNumbersRecyclerView() {
        try {
            // With no context the method returns before any adapter is made, so
            // mPhoneNumbersAdapter stays null.
            context ?: return
            mBinding?.rvPhoneNumbers?.apply {
                // let the layout manager measure the list's own size
                layoutManager?.setAutoMeasureEnabled(true)
                //The decoration and adapter are set only if the list is not empty
                val dataList =
                    viewModel?.getRefinedListForAdapter(mType, mProfileResponseModel?.newPhoneNumberList)
                // A null or empty refined list hides the RecyclerView; otherwise null entries are
                // dropped before they reach the adapter.
                if (dataList.isNullOrEmpty()){
                    setVisibility(this,false)
                }else{
                    setLinearSpaceItemDecoration(
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical,1
                    )
                    mPhoneNumbersAdapter = CheckablePhoneNumbersAdapter(requireContext())
                    this.adapter = mPhoneNumbersAdapter
                    mPhoneNumbersAdapter?.setDataList(dataList.filterNotNull())
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun initActionBar() {
        mBinding?.abSMSTextNotificationMobileType?.let {
            setDataOnActionBarView(it, getString(R.string.notificationSettings))

        }
        mBinding?.abSMSTextNotificationMobileType?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initVerbiage() {
        // For PRIMARY_NUMBER the verbiage includes the label of mPhoneType; every other type gets
        // the fixed primary/secondary text.
        mBinding?.txtVerbiage?.text =
            if (mType == SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER) getString(
                R.string.SMSTextNotificationsVerbaigeToMobileType,
                CommonUtilityHelper.getLabelFromPhoneType(context, mPhoneType)
            ) else getString(R.string.primarysecondaryVerbiage)
    }

    private fun hideOrShowAddMobileNumberButton(isVisible: Boolean) {
        mBinding?.btnAddMobileNumber?.let {
            setVisibility(it, isVisible)
        }
    }

    /**
     * Casts the host to BaseActivity, so a host of another type throws here.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun showLoadingDialog(strMsg: String?) {
        try {
            // A null or empty message shows no loader; otherwise the loader goes into this
            // screen's own loader container.
            if (!strMsg.isNullOrEmpty()) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value, strMsg,
                    R.id.flSMSTextNotificationMobileTypeLoader, null, childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Needs a context and a connection; the request is built from the last checked phone, and if
     * the view model returns no request, the method returns without a loader or call.
     */
    private fun callSaveCustomerProfileApiAPI() {
        context ?: return
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            //call update profile api to update last selected phone number to MOBILE
            viewModel?.prepareSaveProfileRequestModel(
                Workflow.MAKE_MY_MOBILE_NUMBER, "",
                mPhoneNumbersAdapter?.getLastCheckedModel(), mProfileResponseModel
            )?.let{ requestModel ->
                showLoadingDialog(getString(R.string.savingYourSettings))
                viewModel?.saveCustomerProfileData(requestModel)?.observe(this) { response ->
                    try {
                        if (response is NetworkErrorModel) {
                            (activity as BaseActivity).dismissLoadingFragment()
                            // Error code 709 only closes the loader. Other errors show the first
                            // valid text among field message, message and non-API message; if none
                            // is valid, no banner appears.
                            if (response.intErrorCode != 709){
                                if (response.strFieldMessage.isValidString()) showErrorBanner(response.strFieldMessage)
                                else if (response.strMessage.isValidString()) showErrorBanner(
                                    response.strMessage
                                )
                                else if (response.strErrorMessageOtherThanApiError.isValidString()) showErrorBanner(
                                    response.strErrorMessageOtherThanApiError
                                )
                            }
                        } else {
                            //success
                            updateMobileNumberData(requestModel)
                            (activity as BaseActivity).dismissLoadingFragment()
                            //open the text opt-in checklist screen with Yes preselected
                            TextOptInMoveInChecklistFragment.shouldSelectYesSegementOption = true
                            replaceFragment(TextOptInMoveInChecklistFragment())
                        }
                    } catch (_: Exception) {
                    }
                }
            } ?: return
        } else CommonUtilityHelper.displayAlert(activity, getString(R.string.internetConnectionNotAvailable))
    }

    /**
     * Changes the phone type in the shared LiveDataHolder profile, so this screen and any later
     * reader see the chosen number as mobile without a refetch.
     */
    private fun updateMobileNumberData(requestModel: SaveCustomerProfileRequestModel) {
        try {
            LiveDataHolder.getInstance().mProfileResponseWithSettingsModel?.let {  data->
                data.customerProfile?.let {  customerProfileData->
                    customerProfileData.phoneNumbers = customerProfileData.phoneNumbers?.map {  item->
                        if (item == mPhoneNumbersAdapter?.getLastCheckedModel()){
                            // The matching item (equal to the adapter's last checked model) is
                            // changed in place and returned, so map builds a new list holding the
                            // same objects.
                            item.phoneNumberTypeId = AppConstants.PhoneType.MOBILE.value
                            item
                        }else item
                    }
                }

            }
        }catch (_:Exception){}
    }

    /**
     * The default text is used when no message is given, as in the settings-save error path.
     */
    private fun showErrorBanner(strError: String = getString(R.string.unableToConnectToServer)) {
        mBinding?.viewErrorSMSTextNotificationMobileType?.showBanner(strError)
    }

    private fun hideErrorBanner() {
        mBinding?.viewErrorSMSTextNotificationMobileType?.hideBanner()
    }

    /**
     * Unlike navigateToNotificationScreen, this always reports true to the caller before going
     * back.
     */
    private fun navigateBackToNotificationScreen() {
        mShouldCallNotificationAPI?.invoke(true)
        onBackPress()
    }

    /**
     * False when no adapter exists, i.e. when the list was empty or never built.
     */
    private fun checkIsPrimaryViewEnable() = mPhoneNumbersAdapter?.checkIsPrimaryViewEnable()?:false

    private fun initYesNoSegment() {
        try {

            // The first segment is labeled No and the second Yes; onClick compares the clicked
            // value against these same strings.
            mBinding?.viewYesNoSegmentTextOptIn?.setTextToFirstSegmentText(getString(R.string.maintenanceNoLbl))
            mBinding?.viewYesNoSegmentTextOptIn?.setTextToSecondSegmentText(getString(R.string.maintenanceYesLbl))
            activity?.let {
                mBinding?.viewYesNoSegmentTextOptIn?.setValues(
                    it, this, getString(R.string.maintenancePermissionToEnterIntentHint)
                )
            }
            // Clicks the Yes segment so the screen opens with Yes chosen.
            mBinding?.viewYesNoSegmentTextOptIn?.getSecondOptionView()?.performClick()

        } catch (_: Exception) {
        }
    }

    override fun onItemSelected(obj: Any?) {

    }

    override fun onClick(obj: Any?, strTag: String?) {
        // The cast throws if the segment reports anything but a String; strings matching neither
        // label change nothing.
        obj as String
        if (obj == getString(R.string.maintenanceYesLbl)) {
            showPhoneNumberView()
        } else if (obj == getString(R.string.maintenanceNoLbl)) {
            hidePhoneNumberView()
        }
    }

    override fun onItemClick(obj: Any?) {

    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onSaveClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    /**
     * No answer: hides the verbiage, list and both number buttons and shows only Save Preferences.
     */
    private fun hidePhoneNumberView() {
        try {
            mBinding?.txtVerbiage?.visibility = View.GONE
            mBinding?.rvPhoneNumbers?.visibility = View.GONE
            mBinding?.btnMakeThisMyMobileNumber?.visibility = View.GONE
            mBinding?.btnAddMobileNumber?.visibility = View.GONE
            mBinding?.btnSavePreferences?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    /**
     * Yes answer: the reverse of hidePhoneNumberView, except that the add button obeys the same
     * count rule as in init.
     */
    private fun showPhoneNumberView() {
        try {
            mBinding?.txtVerbiage?.visibility = View.VISIBLE
            mBinding?.rvPhoneNumbers?.visibility = View.VISIBLE
            mBinding?.btnMakeThisMyMobileNumber?.visibility = View.VISIBLE
            val size = mProfileResponseModel?.newPhoneNumberList?.size ?: 0
            mBinding?.btnAddMobileNumber?.visibility =
                if (viewModel?.shouldWeShowAddMobileNumberButton(size) ?: (size < 10)) View.VISIBLE else View.GONE
            mBinding?.btnSavePreferences?.visibility = View.GONE
        } catch (_: Exception) {
        }
    }
    private fun fetchNotificationSettingsAPI() {
        activity ?: return
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoadingDialog(getString(R.string.looking_up_your_settings))
            // Any emission closes the loader. A response that is not a List casts to null, leaving
            // notificationList null.
            viewModel?.fetchNotificationSettings()?.observe(this) {
                try {
                    (activity as BaseActivity).dismissLoadingFragment()
                    val notificationList = (it as? List<NotificationSettingModel>)?.let { settings ->
                        viewModel?.getNotificationDataOnList(settings)
                    }
                    // A null or empty result keeps the previous mUpdatedNotificationList instead
                    // of clearing it.
                    if (!notificationList.isNullOrEmpty()) {
                        mUpdatedNotificationList = notificationList.filterNotNull()
                    }
                } catch (_: Exception) {
                }
            }
        } else {
            // Offline, only an alert is shown; the loader never opens and the list stays as it
            // was.
            CommonUtilityHelper.displayAlert(activity, this.resources.getString(R.string.internetConnectionNotAvailable))
        }
    }
    private fun initSavePreferenceButton() {
        mBinding?.btnSavePreferences?.setOnClickListener {
            // The view model turns the stored settings into a JSONArray; a null result makes the
            // save return without doing anything.
            saveNotificationSettingsAPI(viewModel?.setNotificationKeyAndValue(mUpdatedNotificationList))
        }
    }

    private fun saveNotificationSettingsAPI(jsonArray: JSONArray?) {
        // Both a missing payload and a missing activity end the save before the connectivity
        // check.
        jsonArray?:return
        activity ?: return
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            hideErrorBanner()
            showLoadingDialog(getString(R.string.savingYourSettings))
            // Any emitted response closes the loader; only a successful save navigates back.
            viewModel?.saveSettingApi(jsonArray)?.observe(this) {
                //dismiss loader from activity
                (activity as? BaseActivity)?.dismissLoadingFragment()
                // Any NetworkErrorModel shows the generic unable-to-connect banner, whatever its
                // message.
                if (it is NetworkErrorModel) {
                    showErrorBanner()
                } else {
                    //navigate back to previous screen
                    onBackPress()
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity, this.resources.getString(R.string.internetConnectionNotAvailable))
        }
    }
    /**
     * A null fragment is ignored; otherwise it replaces the main dashboard container through
     * DashBoardActivity, which the host must be.
     */
    fun replaceFragment(fragment: Fragment?) {
        fragment ?: return
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            fragment, true, true
        )
    }
}
