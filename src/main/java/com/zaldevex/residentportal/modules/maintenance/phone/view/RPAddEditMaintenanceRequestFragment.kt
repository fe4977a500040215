package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.phone.model.Category
import com.zaldevex.residentportal.modules.maintenance.phone.model.ContactPreferenceModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Location
import com.zaldevex.residentportal.modules.maintenance.phone.model.LocationProblem
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceListWithSettingsModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.util.ArrayList
import java.util.HashMap

class RPAddEditMaintenanceRequestFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnClickCommonListener, OnDismissLoadingDialogListener {
    private var TAG_ANIMAL = "ANIMAL"

    var hashMapOfContactTypeAndContact: HashMap<String, String>? = null
    private var mArrImageByteArray: ArrayList<ByteArray>? = null
    private var mView: View? = null
    private lateinit var mContext: Context
    private var mViewModel: RequestMaintenanceViewModel? = null

    private var mCategoryModelList: ArrayList<Category>? = null
    private var mLocationModelList: ArrayList<Location>? = null
    private var mPrioritiesModelList: ArrayList<Priority>? = null
    private var mLocationProblemModelList: ArrayList<LocationProblem>? = null
    private var mProblemModelList: ArrayList<Problem>? = null
    private var mHashMapOfLocationAndItsProblem: HashMap<Int, List<Problem>>? = null

    private var mMaintenanceListWithSettingsModel: MaintenanceListWithSettingsModel? = null
    private var mMaintenanceSettings: Settings? = null
    private var mContactInfo: ContactInfoWithSettingsModel? = null
    private var mMaintenanceDateAndTimeModel: MaintenaceDayAndTime? = null
    private var mMapContactPreferencesHintLabel: HashMap<String, String>? = null
    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding

    private var mIsDayFieldSelected = false
    private var mIsTimeFieldSelected = false
    private var mIsPetOptionSelected = false
    private var mIsYesNoOptionSelected = false
    private var mShouldHideAddAnotherButton = false
    private var mShouldShowRequestFeedback = false

    private var mIsContactPreferenceFieldEmpty = true
    private var mIsLocationFieldEmpty = true
    private var mIsLocationTypeFieldEmpty = true
    private var mIsCategoryFieldEmpty = true
    private var mIsProblemFieldEmpty = true
    private var mIsPriorityFieldEmpty = true
    private var mIsEntryNoteFieldEmpty = true

    private var mStringProblemList: ArrayList<String> = ArrayList()
    private var mStringPriorityList: ArrayList<String> = ArrayList()
    private var mStringLocationList: ArrayList<String> = ArrayList()
    private var mStringLocationTypeList: ArrayList<String> = ArrayList()
    private var mStringCategoryList: ArrayList<String> = ArrayList()
    private var mStringContactPreferencesList: ArrayList<String> = ArrayList()
    private var mStringDayList: ArrayList<String> = ArrayList()
    private var mStringTimeList: ArrayList<String> = ArrayList()

    private var mIntCategoryListPosition = -1
    private var mIntLocationListPosition = -1
    private var mIntLocationTypeListPosition = -1

    private var mIsNavigatedFromMaintenanceDashboard = false
    private var mLocationId: String = ""
    private var mLocationTypeId: String = ""
    private var mSubmitMaintenanceRequestModel: MaintenanceRequest? = null
    private var mPriorityId: String = ""
    private var mCategoryId: String = ""
    private var mProblemId: String = ""

    var selectedContactPreferenceRecord: ContactPreferenceModel? = null

    private var shouldAddAnotherIssue = false

    private var mapProblemNameAndProblemRecord: HashMap<String, Problem> = HashMap()
    private var mapLocationNameAndLocationIds: HashMap<String, String> = HashMap()
    private var mIsPermissionToEnter = true
    private var mHasPet = true
    private var mRespondRequestTypeId = ""
    private var mIsPriorityAllowedToSelect = true
    private var mStrPetSelectedOption = ""
    private var mIsMaintenanceHoursAvailable = true
    private var mMaintenanceSurveyTitle = ""
    private var mMaintenanceSurveyRedirectURL = ""
    private var mMaintenanceSurveyDocumentId = ""
    private var mMaintenanceButtonType: AppConstants.MAINTENANCE_REQUEST_BUTTONS =
        AppConstants.MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER

    var listOfContactNames: ArrayList<String> = ArrayList()
    var listOfContacts: ArrayList<String> = ArrayList()

    private var mPropertyUnitMaintenanceLocationId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built and init() runs only on the first call. When the fragment comes back
        // from the back stack, the cached view and its field state are returned as they were.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rp_add_edit_maintenance_request, container, false
            )
            // This hands the fragment to the layout's binding variable, so the layout can reach
            // this fragment's members.
            mBinder.mBinder = this
            mView = mBinder.root
            init()
        }
        return mView
    }

    /**
     * initialization of data and UI
     */
    private fun init() {
        mContext = requireActivity()
        mViewModel = ViewModelProviders.of(this).get(RequestMaintenanceViewModel::class.java)
        checkIfNavigatedFromMaintenanceDashboard()
        setDataOnActionBarView(
            mBinder.actionBarSubmitMaintenance,
            mContext.getString(R.string.maintenanceSubmitHeader)
        )
        // Coming from the dashboard, the maintenance settings are expected to already be in
        // LiveDataHolder. Otherwise they are fetched first, and initUi() runs once the response
        // has been saved.
        if (mIsNavigatedFromMaintenanceDashboard) {
            initUi()
        } else {
            callMaintenanceListWithSettingsApi()
        }
    }

    /**
     * initialization of the view's for the details
     */
    fun initUi() {
        // This may be null if the office info has not been loaded yet. That case is handled
        // further down.
        mContactInfo =
            LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel
        getMaintenanceSettingsModelFromLiveDataHolder()
        processViewsAccordingToMaintenanceSettings()
        prepareRequiredListData()
        hideProblemFieldIfProblemNotPresentEitherInCategoryOrLocation()
        initAndAddClickListenerToPetSegmentOptions()
        initAndAddClickListenerToPermissionToEnterYesNoOptions()
        showOptionalTextOfAddImagesView()
        setOnClickListenerToActionBarBackArrow()
        makeImageArrayListNull()
        setMaxLineToAlarmCodeField()
        // The fetch runs asynchronously. So when initRequestedDayAndTimeFields() runs just below,
        // mContactInfo is still null and the day/time setup is skipped.
        if (mContactInfo == null) {
            //Contact info is not loaded yet, so fetch it
            callGetOfficeInfoListWithSettingsAPI()
        }
        initRequestedDayAndTimeFields()
        // On the first run this flag still holds its initial false, because it is only read from
        // the arguments below.
        if (shouldAddAnotherIssue) {
            resetFieldsForAddingAnotherIssue()
        }
        mBinder.viewRequestDay.setIsFieldOptional(true)
        mBinder.viewRequestTime.setIsFieldOptional(true)

        initButtons()
        // With ADD_ANOTHER_ISSUE set to true, the "add another" button is hidden and the form is
        // cleared for a fresh issue.
        if (arguments != null && requireArguments()
                .containsKey(AppConstants.ADD_ANOTHER_ISSUE)
        ) {
            shouldAddAnotherIssue = requireArguments()
                .getBoolean(AppConstants.ADD_ANOTHER_ISSUE, false)
            if (shouldAddAnotherIssue) {
                mShouldHideAddAnotherButton = true
                resetFieldsForAddingAnotherIssue()
            }
        }

        setPermissionToEnterCustomText()
        initContactNameField()
    }

    /**
     * Failures while configuring the alarm code view are ignored, so the field may end up without
     * the 10-character limit or its optional flag.
     */
    private fun setMaxLineToAlarmCodeField() {
        try {
            mBinder.viewAlarmCode.allowGivenCharacterOnly()
            mBinder.viewAlarmCode.setMaxLength(10)
            mBinder.viewAlarmCode.setIsFieldOptional(true)
        } catch (e: Exception) {
            //Nothing to handle
        }
    }

    private fun initRequestedDayAndTimeFields() {
        var listDates: ArrayList<MaintenaceDayAndTime>? = null

        // Both the settings and the contact info are required. If either is null, the day/time
        // fields and mIsMaintenanceHoursAvailable are left unchanged.
        if (mMaintenanceSettings != null && mContactInfo != null) {


            listDates =
                mViewModel?.getNext10Dates(mMaintenanceSettings!!)

            val listOfficeInfoDates =
                mViewModel?.getNext10DatesAgainstOfficeHours(
                    mContactInfo,
                    mMaintenanceSettings
                )


            // Dates based on maintenance hours win. Office-hours dates are the fallback and mark
            // maintenance hours as unavailable. If neither list has entries, both the day and time
            // fields are hidden.
            if (listDates != null && listDates.size > 0) {
                mIsMaintenanceHoursAvailable = true
            } else if (listOfficeInfoDates != null &&
                listOfficeInfoDates.size > 0
            ) {
                mIsMaintenanceHoursAvailable = false
            } else {
                hideRequestedDayAndTimeField(
                    true, true
                )
            }
        }

    }


    private fun makeImageArrayListNull() {
        clearImagesFromVariables()
    }

    /**
     * this function is used to check. whether requested came from Maintenance Dashboard or not
     */
    private fun checkIfNavigatedFromMaintenanceDashboard() {
        if (arguments != null && requireArguments().containsKey("maintenance_argument")) {
            mIsNavigatedFromMaintenanceDashboard = true
        }
    }

    /**
     * function used to call maintenance api request details if internet connection is available
     */
    private fun callMaintenanceListWithSettingsApi() {
        // Bail out when the fragment is not attached to a context.
        if (context == null) {
            return
        }

        // With no network, only the banner is shown. No request is made and initUi() is not
        // called.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                mContext.resources.getString(R.string.checkingForMaintenanceRequests),
                mBinder.clContainer.id,
                null,
                childFragmentManager.beginTransaction(),
                dismissTransaction = childFragmentManager.beginTransaction()
            )
            mViewModel?.let {
                it.fetchMaintenanceListWithSettingsData()?.observe(
                    this
                ) { result ->
                    (mContext as BaseActivity).dismissLoadingFragment()
                    if (result is MaintenanceListWithSettingsModel) {
                        mMaintenanceListWithSettingsModel = result
                        saveMaintenanceListWithSettingResponseModelInLiveMemory(
                            mMaintenanceListWithSettingsModel
                        )
                    } else if (result is NetworkErrorModel) {
                        // Messages are tried in order: field message, then API message, then the
                        // non-API error. If all three are empty, no banner is shown.
                        if (!TextUtils.isEmpty(result.strFieldMessage)) {
                            showErrorBanner(
                                result.strFieldMessage!!
                            )
                        } else if (!TextUtils.isEmpty(result.strMessage)) {
                            showErrorBanner(
                                result.strMessage!!
                            )
                        } else if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(
                                result.strErrorMessageOtherThanApiError!!
                            )
                        }
                    } else {
                        // An unexpected result type still shows a banner, but with empty text.
                        showErrorBanner("")
                    }
                }
            }
        } else {
            val message: String = mContext
                .getString(R.string.internetConnectionNotAvailable)
            showErrorBanner(message)
        }
    }

    /**
     * this function is used to save maintenance request data in the live data holder for further use
     *
     * @param maintenanceListWithSettingsModel is the model consisting of the saved data
     */
    private fun saveMaintenanceListWithSettingResponseModelInLiveMemory(maintenanceListWithSettingsModel: MaintenanceListWithSettingsModel?) {
        // A null model saves nothing, and initUi() is never reached.
        if (maintenanceListWithSettingsModel != null) {
            // The list is copied into a new ArrayList, so the holder does not share the model's
            // list. This throws if the model's list is null.
            val mListRows = ArrayList(
                maintenanceListWithSettingsModel.list!!
                    .item
            )
            LiveDataHolder.getInstance().mMaintenanceItems = mListRows
            LiveDataHolder.getInstance().mMaintenanceSettings =
                maintenanceListWithSettingsModel.settings
            // This must come after both holder fields are set, because initUi() reads the settings
            // back from LiveDataHolder.
            initUi()
        }
    }

    private fun showOptionalTextOfAddImagesView() {
        mBinder.viewAddImages.setIsFieldOptional(true);
    }

}
