/*
 * Drives a resident maintenance request form: it gets maintenance settings either from
 * LiveDataHolder, when opened with a "maintenance_argument" key, or from a list-with-settings API
 * call, and shows or hides each field to match them. Most fields are pickers that open a
 * ListOptionFragment in flFragmentContainer. The picker reports back through
 * OnBaseListPositionFragmentClickListener with a tag and a position. That position indexes a
 * string list that must stay in the same order as the model list or map it was built from.
 * Choosing a location type, location, category or problem clears and rebuilds the fields that
 * depend on it. On submit, validateFields runs, prepareSubmitMaintenanceRequestModel builds a
 * MaintenanceRequest from the visible fields, and the request is posted with the attached images
 * as multipart parts. After that, the configured button type decides whether the form resets for
 * another issue, opens a survey, or returns to the maintenance dashboard.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY
import com.zaldevex.residentportal.constants.AppConstants.MAINTENANCE_REQUEST_BUTTONS
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.model.SubmitMaintenanceResponseModel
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
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.request_app_feedback.view.RequestAppFeedbackFragment
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

open class RPAddEditMaintenanceRequestFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnClickCommonListener, OnDismissLoadingDialogListener {
    /**
     * Tag string matched case-insensitively in onClick to tell pet Yes/No answers apart from
     * permission-to-enter Yes/No answers; any other tag is treated as permission.
     */
    private var TAG_ANIMAL: String = "ANIMAL"
    /**
     * Filled by the view model callback in showContactPreferencesScreen and handed to the contact
     * preference picker alongside listOfContacts; replaced with a fresh map on each opening.
     */
    var hashMapOfContactTypeAndContact: HashMap<String, String>? = null
    /**
     * Image bytes collected in onClickWithTag from the image picker result; one picked image can
     * add several arrays. getMultipartByteData turns them into upload parts, and
     * clearImagesFromVariables empties the list.
     */
    private var mArrImageByteArray: ArrayList<ByteArray>? = null
    /**
     * Cached root view; onCreateView inflates and runs init only while this is null, so a fragment
     * returning from the back stack keeps its form state instead of rebuilding it.
     */
    private var mView: View? = null
    private lateinit var mContext: Context
    private var mViewModel: RequestMaintenanceViewModel? = null
    private var mCategoryModelList: ArrayList<Category>? = null
    private var mLocationModelList: ArrayList<Location>? = null
    private var mPrioritiesModelList: ArrayList<Priority>? = null
    private var mLocationProblemModelList: ArrayList<LocationProblem>? = null
    private var mProblemModelList: ArrayList<Problem>? = null
    /**
     * Problems per location keyed by the location's position in mStringLocationList, as delivered
     * by getListOfMaintenanceLocations; prepareProblemListForSelectedLocation reads it with
     * mIntLocationListPosition, so both must come from the same location list build.
     */
    private var mHashMapOfLocationAndItsProblem: HashMap<Int, List<Problem>>? = null
    private var mMaintenanceListWithSettingsModel: MaintenanceListWithSettingsModel? = null
    private var mMaintenanceSettings: Settings? = null
    private var mContactInfo: ContactInfoWithSettingsModel? = null
    /**
     * Day entry chosen in the requested-day picker, taken from the same date source the labels
     * came from. Null means no day is chosen: showRequestedTime then refuses to open and
     * prepareSubmitMaintenanceRequestModel sends no day or time.
     */
    private var mMaintenanceDateAndTimeModel: MaintenaceDayAndTime? = null
    /**
     * Maps each contact value to its hint label for the contact preference picker; rebuilt
     * whenever the contact preference list is prepared.
     */
    private var mMapContactPreferencesHintLabel: HashMap<String, String>? = null
    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding

    // Selection Flags.
    private var mIsDayFieldSelected: Boolean = false
    /**
     * Set when a day or time is picked and cleared by reset; validateFields uses the pair to
     * demand a time once a day has been chosen.
     */
    private var mIsTimeFieldSelected: Boolean = false
    private var mIsPetOptionSelected: Boolean = false/*
        To check pet option has been selected or not
      */
    private var mIsYesNoOptionSelected: Boolean = false/*
        To check yes/no option has been selected or not
      */
    private var mShouldHideAddAnotherButton = false
    /**
     * Raised only after a successful submit; onDismissLoadingDialog reads it to decide whether to
     * offer app feedback, and the delayed feedback post clears it.
     */
    private var mShouldShowRequestFeedback: Boolean = false
    /**
     * Empty flags start true and are cleared by the selection callbacks; validateFields consults
     * each one only while its view is visible, so hidden fields never block submission.
     */
    private var mIsContactPreferenceFieldEmpty: Boolean = true
    private var mIsLocationFieldEmpty: Boolean = true
    private var mIsLocationTypeFieldEmpty: Boolean = true

    // Field empty flags.
    private var mIsCategoryFieldEmpty: Boolean = true
    private var mIsProblemFieldEmpty: Boolean = true
    private var mIsPriorityFieldEmpty: Boolean = true
    private var mIsEntryNoteFieldEmpty = true
    /**
     * Display lists handed to ListOptionFragment; the position a picker returns is used as an
     * index into these lists and into the matching model list, so each pair has to be rebuilt
     * together.
     */
    private var mStringProblemList: ArrayList<String> = ArrayList()
    private var mStringPriorityList: ArrayList<String> = ArrayList()
    private var mStringLocationList: ArrayList<String> = ArrayList()

    /**
     * Nullable because it is assigned straight from the view model's getLocationTypeList result in
     * showLocationTypeList.
     */
    private var mStringLocationTypeList: ArrayList<String>? = ArrayList()
    private var mStringCategoryList: ArrayList<String> = ArrayList()
    private var mStringContactPreferencesList: ArrayList<String> = ArrayList()
    private var mStringDayList: ArrayList<String> = ArrayList()
    private var mStringTimeList: ArrayList<String> = ArrayList()
    /**
     * Index into mCategoryModelList and mStringCategoryList, or -1 when no category is chosen; at
     * -1 the category problem path shows an error instead of a list.
     */
    private var mIntCategoryListPosition: Int = -1

    /**
     * Position in the location list, reset to -1 when the location type changes so the
     * location-based problem path asks for a location again.
     */
    private var mIntLocationListPosition: Int = -1
    private var mIntLocationTypeListPosition = -1
    /**
     * True only when the arguments carry "maintenance_argument"; init then skips the API fetch and
     * expects settings already stored in LiveDataHolder.
     */
    private var mIsNavigatedFromMaintenanceDashboard = false
    /**
     * Location id looked up by the selected location name; it filters category problems and
     * categories, and it is sent only while the location view is visible.
     */
    private var mLocationId: String = ""
    /**
     * Stays empty until a location type is picked; showLocationList passes it to the view model to
     * pick which locations to list.
     */
    private var mLocationTypeId: String = ""
    private var mSubmitMaintenanceRequestModel: MaintenanceRequest? = null
    /**
     * Selected ids sent in the request; each is written into the model only while its view is
     * visible.
     */
    private var mPriorityId: String = ""
    private var mCategoryId: String = ""
    private var mProblemId: String = ""
    /**
     * Contact record the request is made for; chosen automatically when exactly one contact
     * exists, otherwise by the contact name picker. It must be set before contact preferences can
     * be listed, and it supplies customer id, email and phone type.
     */
    var selectedContactPreferenceRecord: ContactPreferenceModel? = null
    /**
     * Set just before a save from the Add Another button; every failure path clears it, and a
     * successful save with it set resets the form instead of navigating away.
     */
    private var shouldAddAnotherIssue = false
    /**
     * Problem name to problem record, rebuilt with each problem list. Names are the keys, so two
     * problems with one name share a single entry: the all-locations path keeps the first record,
     * the other paths keep the last one put.
     */
    private var mapProblemNameAndProblemRecord: HashMap<String, Problem> = HashMap()
    /**
     * Location name to location id, supplied with the location list by the view model.
     */
    private var mapLocationNameAndLocationIds: HashMap<String, String> = HashMap()

    /**
     * Defaults to true and is forced to false when the permission section is hidden; the value is
     * written into every request.
     */
    private var mIsPermissionToEnter: Boolean = true

    /**
     * Defaults to true, so while the pet segment is visible the entry note counts as required
     * until "no pet" is chosen.
     */
    private var mHasPet: Boolean = true
    /**
     * "1" or "2" from the contact preference position; compared against the
     * RESPOND_REQUEST_TYPE_ID values when filling email or phone in the request.
     */
    private var mRespondRequestTypeId: String = ""
    /**
     * Copied from the chosen problem's allowPrioritySelect; when false, showPriorityList returns
     * without opening a picker.
     */
    private var mIsPriorityAllowedToSelect: Boolean = true

    private var mStrPetSelectedOption: String = ""
    /**
     * Chooses the date source: maintenance-hour dates when true, office-hour dates when false. The
     * day labels and the later lookup of the chosen day must use the same source, or a position
     * would map to a different date.
     */
    private var mIsMaintenanceHoursAvailable: Boolean = true
    private var mMaintenanceSurveyTitle: String = ""
    private var mMaintenanceSurveyRedirectURL: String = ""
    private var mMaintenanceSurveyDocumentId: String = ""
    /**
     * Decides which submit buttons are shown and where a successful submit leads; set by
     * initButtons from the survey settings.
     */
    private var mMaintenanceButtonType: AppConstants.MAINTENANCE_REQUEST_BUTTONS =
        AppConstants.MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER
    var listOfContactNames: ArrayList<String> = ArrayList()
    var listOfContacts: ArrayList<String> = ArrayList()
    /**
     * Unit-specific location id matched from the settings when a location is picked; sent with
     * every request, empty if no match.
     */
    private var mPropertyUnitMaintenanceLocationId: String = ""
    /**
     * Computed anew on each read through the current context, giving the unit-aware question shown
     * above the permission Yes/No segment.
     */
    private val dynamicUnitTextForAcceptAgreementLabel: String
        get() = CommonUtilityHelper.getDynamicUnitText(
            context, R.plurals.formatAcceptAgreementQuestionForMaintenanceDynamic,
            R.string.maintenancePermissionToEnterYesNolbl
        )

    /**
     * Inflates the data-bound layout only the first time and returns the cached root afterwards;
     * init is therefore called once per fragment instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rp_add_edit_maintenance_request, container, false
            )
            // Exposes this fragment to the layout as its binding variable, which is how the layout
            // reaches the public click handlers below.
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
        // The activity is stored as mContext, which is why later code can cast mContext to
        // BaseActivity for loaders and fragment changes.
        mContext = requireActivity()
        // View model scoped to this fragment, so observers and cached state live as long as the
        // fragment does.
        mViewModel = ViewModelProviders.of(this).get(RequestMaintenanceViewModel::class.java)
        checkIfNavigatedFromMaintenanceDashboard()
        setDataOnActionBarView(
            mBinder.actionBarSubmitMaintenance,
            mContext.getString(R.string.maintenanceSubmitHeader)
        )
        // From the dashboard, settings are assumed already cached and the UI is built at once;
        // otherwise initUi runs only after the list-with-settings call succeeds.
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
        // Contact info with office hours may not be cached yet; in that case it is fetched below
        // and the day and time fields are initialized again when it arrives.
        mContactInfo =
            LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel
        // Order matters: settings are loaded first, visibility is applied from them, lists are
        // built from them, and the problem check reads the visibility that was just set.
        getMaintenanceSettingsModelFromLiveDataHolder()
        processViewsAccordingToMaintenanceSettings()
        prepareRequiredListData()
        hideProblemFieldIfProblemNotPresentEitherInCategoryOrLocation()
        // Both segment setups attach listeners and then perform a click, so the pet and permission
        // flags start out in step with the segments.
        initAndAddClickListenerToPetSegmentOptions()
        initAndAddClickListenerToPermissionToEnterYesNoOptions()
        showOptionalTextOfAddImagesView()
        setOnClickListenerToActionBarBackArrow()
        // Leftover images in the shared image manager and holder are dropped so a new form starts
        // with no attachments.
        makeImageArrayListNull()
        setMaxLineToAlarmCodeField()
        if (mContactInfo == null) {
            //Contact info is not loaded yet, so fetch it
            callGetOfficeInfoListWithSettingsAPI()
        }
        // Does nothing while contact info is null; the office-info callback calls it again once
        // the data exists.
        initRequestedDayAndTimeFields()
        // Checks the value the field already holds; the argument-driven add-another case is read
        // and applied after initButtons below.
        if (shouldAddAnotherIssue) {
            resetFieldsForAddingAnotherIssue()
        }
        mBinder.viewRequestDay.setIsFieldOptional(true)
        mBinder.viewRequestTime.setIsFieldOptional(true)

        initButtons()
        // An ADD_ANOTHER_ISSUE argument set to true hides the Add Another button for this form and
        // for the survey screens it may open, and it clears the issue fields.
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
     * Alarm code is optional, limited to 10 characters, and restricted to the characters the view
     * allows; any exception from the view is ignored.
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

    /**
     * Chooses how days are offered. If the maintenance-hours dates are non-empty they are used; if
     * not, but the office-hours dates are non-empty, office hours are used; if both are empty, the
     * day and time fields are hidden. Example: 0 maintenance dates and 4 office-hours dates set
     * mIsMaintenanceHoursAvailable to false. Without both settings and contact info nothing
     * changes.
     */
    private fun initRequestedDayAndTimeFields() {
        var listDates: ArrayList<MaintenaceDayAndTime>? = null

        if (mMaintenanceSettings != null && mContactInfo != null) {


            listDates =
                mViewModel?.getNext10Dates(mMaintenanceSettings!!)

            val listOfficeInfoDates =
                mViewModel?.getNext10DatesAgainstOfficeHours(
                    mContactInfo,
                    mMaintenanceSettings
                )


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
        // Only the presence of the key is checked; its value is ignored.
        if (arguments != null && requireArguments().containsKey("maintenance_argument")) {
            mIsNavigatedFromMaintenanceDashboard = true
        }
    }

    /**
     * function used to call maintenance api request details if internet connection is available
     */
    private fun callMaintenanceListWithSettingsApi() {
        // No context means the fragment is detached, so no call or banner is attempted.
        if (context == null) {
            return
        }

        // Offline, only a banner is shown; no retry is scheduled, and the form stays without
        // settings until the screen is opened again.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                mContext.resources.getString(R.string.checkingForMaintenanceRequests),
                mBinder.clContainer.id,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // Observed with the fragment as lifecycle owner; the loader is dismissed before the
            // result is inspected, whatever its type.
            mViewModel?.let {
                it.fetchMaintenanceListWithSettingsData()?.observe(
                    this
                ) { result ->
                    (mContext as BaseActivity).dismissLoadingFragment()
                    // A successful model is cached and triggers initUi. An error model shows the
                    // first non-empty of field message, message or other error text, and shows
                    // nothing when all three are empty; any other result shows an empty banner.
                    if (result is MaintenanceListWithSettingsModel) {
                        mMaintenanceListWithSettingsModel = result
                        saveMaintenanceListWithSettingResponseModelInLiveMemory(
                            mMaintenanceListWithSettingsModel
                        )
                    } else if (result is NetworkErrorModel) {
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
        // The response's list must be non-null. Its items are copied into a new ArrayList and
        // stored in LiveDataHolder with the settings, and then initUi runs, which reads those
        // settings back from the holder.
        if (maintenanceListWithSettingsModel != null) {
            val mListRows = ArrayList(
                maintenanceListWithSettingsModel.list!!
                    .item
            )
            LiveDataHolder.getInstance().mMaintenanceItems = mListRows
            LiveDataHolder.getInstance().mMaintenanceSettings =
                maintenanceListWithSettingsModel.settings
            initUi()
        }
    }

    private fun showOptionalTextOfAddImagesView() {
        mBinder.viewAddImages.setIsFieldOptional(true);
    }

    /**
     * Prepare List Required to show in drop down
     */
    @Suppress("UNCHECKED_CAST")
    private fun prepareRequiredListData() {
        // Rebuilds the category and priority display lists from the settings in model order, so a
        // picker position indexes both the name list and the model list. An empty or missing
        // section hides its field. Locations are not built here but each time the location picker
        // opens.
        mMaintenanceSettings?.let {
            mStringLocationList = ArrayList()
            mStringLocationList.clear()

            mStringPriorityList = ArrayList()
            mStringPriorityList.clear()

            mStringCategoryList = ArrayList()
            mStringCategoryList.clear()

            if (!it.category.isNullOrEmpty()) {
                //Fill Category
                mCategoryModelList = mMaintenanceSettings?.category as ArrayList<Category>?
                mCategoryModelList?.let { categoryList ->
                    if (categoryList.isNotEmpty()) {
                        for (category in mCategoryModelList!!) {
                            mStringCategoryList.add(category.name)
                        }
                    }
                }
            } else {
                printLoge(
                    "#Hiding Categoty as object is null or empty in response"
                )
                hideCategoryField()
            }

            if (!it.priorities.isNullOrEmpty()) {
                //Fill Priority
                mPrioritiesModelList = mMaintenanceSettings?.priorities as ArrayList<Priority>?
                mPrioritiesModelList?.let { priorityList ->
                    if (priorityList.isNotEmpty()) {
                        for (priority in mPrioritiesModelList!!) {
                            mStringPriorityList.add(priority.name)
                        }
                    }
                }
            } else {
                printLoge(
                    "#Hiding priority as priority object is null or empty in response"
                )
                hidePriorityField()
            }
        }

    }

    /**
     * Get maintenance settings from live data holder
     */
    private fun getMaintenanceSettingsModelFromLiveDataHolder(): Settings? {
        // Caches the holder's settings in the field and returns them; the return value is unused
        // in initUi, which reads the field afterwards.
        mMaintenanceSettings = LiveDataHolder.getInstance().mMaintenanceSettings
        return mMaintenanceSettings
    }

    /**
     * This function is used to process views accordingly to setting object
     */
    private fun processViewsAccordingToMaintenanceSettings() {
        // Applies every settings-driven visibility rule; nothing changes when settings are null.
        // showOrHidePermissionToEnterField may hide viewRequestDay, but
        // showOrHideRequestedDayField runs afterwards and sets that view's final visibility.
        mMaintenanceSettings?.let {
            showOrHideLocationTypeAnLocationNameField()
            showOrHideCategotyField()
            showOrHidePriorityField()
            showOrHidePermissionToEnterField()
            showOrHidePetToggleField()
            showOrHideEntryNoteField()
            showOrHideAddImagesField()
            showOrHideRequestedDayField()
            showOrHideRequestTimeField()
            showOrHideAlarmCodeField()
        }
    }

    /**
     * Click Handler for unit number view
     */
    fun onUnitNumberViewClicked() {
        printLoge("onUnitNumberViewClicked")
    }

    /**
     * Click Handler for Issue Location
     */
    fun onIssueLocationViewClicked() {
        // Each field click handler hides the error banner first, so a message from an earlier
        // attempt does not stay over a new picker.
        hideErrorBanner()
        showLocationList()
    }



    /**
     * Click Handler for catogoty view
     */
    fun onCategotyViewClicked() {
        hideErrorBanner()
        showCategoryList()
    }

    /**
     * Click Handler for Contact preferences view
     */
    fun onContactPreferencesViewClicked() {
        hideErrorBanner()
        showContactPreferencesScreen()
    }


    /**
     * Click Handler for problem view
     */
    fun onProblemViewClicked() {
        hideErrorBanner()
        showProblemList()
    }

    /**
     * Click Handler for priority view
     */
    fun onPriorityViewClicked() {
        hideErrorBanner()
        showPriorityList()
    }

    /**
     * Click Handler for Add image view
     */
    fun onAddNewImageViewClicked() {
        hideErrorBanner()
        showAddNewImageFragment()
    }

    /**
     * Click Handler for Requested Day View
     */
    fun onRequestedDayClicked() {
        hideErrorBanner()
        // The day source follows the decision made in initRequestedDayAndTimeFields.
        if (mIsMaintenanceHoursAvailable)
            showRequestedDay()
        else
            showRequestedDayAgainstOfficeHours()
    }

    /**
     * Click Handler for Requested Time View
     */
    fun onRequestedTimeClicked() {
        hideErrorBanner()
        showRequestedTime()
    }

    /**
     * Click Handler for add another issue view
     */
    fun onAddAnotherIssueClicked() {
        hideErrorBanner()
        // The flag is set before the save call, which clears it again when nothing is sent.
        shouldAddAnotherIssue = true
        callSaveOrUpdateRequestMaintenanceApi()
    }

    /**
     * Called when user clicks on contact name view
     */
    fun onContactNameViewClicked() {
        hideErrorBanner()
        showContactNameList()
    }

    /**
     * Called when user clicks on issue location type view
     */
    fun onIssueLocationTypeViewClicked() {
        hideErrorBanner()
        showLocationTypeList()
    }

    /**
     * Called when user want to add image
     */
    private fun showAddNewImageFragment() {
        // Accessibility is moved to the overlay before the picker opens. The picker gets the
        // maximum image count and this class's simple name as its tag; onClickWithTag later checks
        // for that same name, and mCallBack lets onSaveClick receive the selected count.
        disableTalkBackForThisScreen()
        val addImagesFragment = AddImagesFragment()
        addImagesFragment.mCallBack = this
        val bundle = Bundle()
        bundle.putInt(
            AppConstants.IMAGE_COUNT, AppConstants.MAINTENANCE_IMAGES_MAX_COUNT
        )
        bundle.putString("bundleKeyAddImageTag", javaClass.simpleName)
        addImagesFragment.arguments = bundle

        //Add Fragment
        (mContext as BaseActivity).addFragment(
            R.id.flFragmentContainer, addImagesFragment, true
        )
    }


    /**
     * Called when contact preferences fragment request maintenance viewed
     */
    private fun showContactPreferencesList() {
        val contactPreferenceList: ArrayList<String> = prepareAndGetContactPreferencesList()
        if (contactPreferenceList.size > 0) {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mArrDataList = contactPreferenceList,
                    strTitle = mContext.resources
                        .getString(R.string.maintenanceSelectContactPreferenceHeader),
                    false,
                    callBackListener = this,
                    strTag = AppConstants.MAINTENANCE_CONTACT_PREFERENCE,
                    mapContactPreferencesHintLabel = mMapContactPreferencesHintLabel
                ), true
            )
        } else {
            hideContactPreferencesField()
        }
    }


    private fun prepareAndGetContactPreferencesList(): ArrayList<String> {
        mStringContactPreferencesList = ArrayList()
        var email: String? = ""
        var phoneNumber: String? = ""
        mMapContactPreferencesHintLabel = HashMap()
        if (mMaintenanceSettings != null) {
            email = mMaintenanceSettings?.email
            phoneNumber = mMaintenanceSettings?.phoneNumber
        }
        if (!TextUtils.isEmpty(email)) {
            mStringContactPreferencesList.add(email.toString())
            mMapContactPreferencesHintLabel?.put(
                email.toString(),
                requireContext().getString(R.string.loginEmailHint)
            )
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            val phoneNumber = PhoneNumberHelper.getFormattedPhoneNumber(phoneNumber ?: "") ?: ""
            mMapContactPreferencesHintLabel?.put(
                phoneNumber, requireContext().getString(R.string.maintenancePhoneNumberLabel)
            ) //Add mobile number hint
            mStringContactPreferencesList.add(phoneNumber)

        }
        return mStringContactPreferencesList
    }


    /**
     * Called when location fragment request maintenance viewed
     */
    private fun showLocationList() {
        // A banner is shown when no location type is chosen, but the location lookup still runs
        // with the empty id.
        if (!isValidString(mLocationTypeId)){
            showErrorBanner(getString(R.string.selectLocationTypeFirst))
        }
            mViewModel?.let {
            // The third argument tells the view model whether categories are shown. The check
            // below reads the lists this callback assigns, so it only sees data delivered before
            // the call returns.
            it.getListOfMaintenanceLocations(
                mMaintenanceSettings,
                mLocationTypeId,
                mBinder.viewCategory.visibility == View.VISIBLE
            ) { map, locations, hashmap ->
                mStringLocationList = locations
                mapLocationNameAndLocationIds = map
                mHashMapOfLocationAndItsProblem = hashmap
            }
        }

        // An empty location list hides the location field instead of opening an empty picker.
        if (mMaintenanceSettings != null && !mStringLocationList.isNullOrEmpty()) {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mStringLocationList,
                    strTitle = mContext.resources
                        .getString(R.string.maintenanceSelectIssueLocationHeader),
                    false,
                    strTag = AppConstants.MAINTENANCE_LOCATION,
                    callBackListener = this

                ), true
            )
        } else {
            hideLocationField()
        }
    }

    /**
     * Called when category fragment request maintenance viewed
     */
    private fun showCategoryList() {
        // Shows mStringCategoryList, which may already be narrowed to the categories that have
        // problems at the selected location.
        mMaintenanceSettings?.let {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mStringCategoryList,
                    strTitle = mContext.resources
                        .getString(R.string.maintenanceSelectCategoryHeader),
                    false,
                    strTag = AppConstants.MAINTENANCE_CATEGOTY,
                    callBackListener = this

                ), true
            )
        }
    }

    /**
     * show problem based on selected category and location
     */
    private fun showProblemList(shouldShowListFragment: Boolean = true, shouldShowError: Boolean = true) {
        // The problem source depends on which fields are visible. With category shown, the
        // selected category's problems are used, filtered by location. With only location shown,
        // the selected location's problems are used. With both hidden, the problems of all
        // locations are merged. Callers pass (false, false) to refresh the field silently after a
        // selection.
        mMaintenanceSettings?.let {
            when {
                mBinder.viewCategory.visibility == View.VISIBLE -> {
                    prepareProblemListForSelectedCategory(shouldShowListFragment, shouldShowError)
                }
                mBinder.viewCategory.visibility == View.GONE && mBinder.viewIssueLocation.visibility == View.VISIBLE -> {
                    prepareProblemListForSelectedLocation(shouldShowListFragment, shouldShowError)

                }
                mBinder.viewCategory.visibility == View.GONE && mBinder.viewIssueLocation.visibility == View.GONE -> {
                    prepareProblemOfAllLocation(shouldShowListFragment, shouldShowError)
                }

            }


        }
    }


    /**
     * Called when priority fragment request maintenance viewed
     */
    private fun showPriorityList() {
        // A problem that disallows priority selection makes the field read-only; an empty priority
        // list hides it.
        if (!mIsPriorityAllowedToSelect)
            return
        if (mMaintenanceSettings != null && !mStringPriorityList.isNullOrEmpty()) {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mStringPriorityList,
                    strTitle = mContext.resources
                        .getString(R.string.maintenanceSelectPriorityHeader),
                    false,
                    strTag = AppConstants.MAINTENANCE_PRIORITY,
                    callBackListener = this

                ), true
            )
        } else {
            hidePriorityField()
        }
    }

    /**
     * Method to show RequestDay field.
     * We will show requested day fields.
     */
    private fun showRequestedDay() {

        // Labels come from getNext10Dates, and setDataOnRequestDayViewView calls it again to pick
        // the chosen entry by position, so both calls have to yield the same order.
        mBinder.viewRequestDay.setIsFieldOptional(true)
        val next10Days = mViewModel?.getNext10Dates(mMaintenanceSettings)
        mStringDayList = ArrayList()
        mStringDayList.clear()
        if (next10Days != null && next10Days.size > 0) {
            next10Days.forEach {
                mStringDayList.add(it.formattedDateToShowOnView.toString())
            }
            if (mStringDayList.isNotEmpty()) {
                disableTalkBackForThisScreen()
                (activity as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    ListOptionFragment.newInstance(
                        mStringDayList,
                        mContext.resources.getString(R.string.maintenanceSelectRequestDayHeader),
                        false,
                        this@RPAddEditMaintenanceRequestFragment,
                        AppConstants.MAINTENANCE_DAY
                    ), true
                )

            }
        }
    }


    /**
     * Method to show RequestDay field against office hours.
     * We will show requested day fields.
     */
    private fun showRequestedDayAgainstOfficeHours() {

        mBinder.viewRequestDay.setIsFieldOptional(true)

        mStringDayList = ArrayList()
        mStringDayList.clear()


        // Needs office hours in the contact info; without them no list is built and nothing opens.
        if (mContactInfo?.info != null && mContactInfo?.info?.officeHours != null) {
            val next10Days =
                mViewModel?.getNext10DatesAgainstOfficeHours(mContactInfo, mMaintenanceSettings)
            next10Days?.forEach {
                mStringDayList.add(it.formattedDateToShowOnView.toString())

            }
            if (mStringDayList.isNotEmpty()) {
                disableTalkBackForThisScreen()
                (activity as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    ListOptionFragment.newInstance(
                        mStringDayList,
                        mContext.resources.getString(R.string.maintenanceSelectRequestDayHeader),
                        false,
                        this@RPAddEditMaintenanceRequestFragment,
                        AppConstants.MAINTENANCE_DAY
                    ), true
                )
            }
        }
    }


    /**
     * Method to hide request day and time field
     * We will hide requested day field along with this.
     */
    private fun hideRequestedDayAndTimeField(
        isAmBlank: Boolean,
        isOfficeHoursBlank: Boolean
    ) {
        // Hides both day and time only when both sources are blank; its single caller passes true
        // for both.
        if (isAmBlank && isOfficeHoursBlank) {
            mBinder.viewRequestDay.visibility = View.GONE
            mBinder.viewRequestTime.visibility = View.GONE
        }
    }

    /**
     * Method to show requested time field
     * We will show requested time fields.
     */

    private fun showRequestedTime() {

        mBinder.viewRequestTime.setIsFieldOptional(true)
        mStringTimeList = ArrayList()
        // Time options depend on the chosen day: AM and/or PM labels, uppercased. Example:
        // isAMAllowed true and isPMAllowed false gives one option. With no day chosen, an error
        // asks for a day first.
        if (mMaintenanceDateAndTimeModel != null) {
            if (mMaintenanceDateAndTimeModel!!.isAMAllowed) {
                mStringTimeList.add(mMaintenanceDateAndTimeModel!!.amString.toString().uppercase())
            }
            if (mMaintenanceDateAndTimeModel!!.isPMAllowed) {
                mStringTimeList.add(mMaintenanceDateAndTimeModel!!.pmString.toString().uppercase())
            }
            if (mStringTimeList.isNotEmpty()) {
                disableTalkBackForThisScreen()
                (activity as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    ListOptionFragment.newInstance(
                        mStringTimeList,
                        mContext.resources.getString(R.string.maintenanceSelectRequestTimeHeader),
                        false,
                        this@RPAddEditMaintenanceRequestFragment,
                        AppConstants.MAINTENANCE_TIME
                    ), true
                )
                // Once a day exists, the time field is marked required, matching the
                // day-without-time rule in validateFields.
                if (mIsDayFieldSelected) {
                    hideOptionalFieldOfRequestedTimeView()
                }
            }
        } else {
            showErrorBanner(mContext.getString(R.string.errorSelectRequestedDayFirst))
        }
    }

    /**
     * Matches the returned text against the localized pet and Yes/No labels and ignores the tag. A
     * Yes or No here only marks the option as answered; mIsPermissionToEnter is not changed.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        enableTalkBackForThisScreen()

        when (strData) {
            mContext.getString(R.string.maintenanceIDontHavePetLabel) -> {
                mIsPetOptionSelected = true
                mHasPet = false
                showOrHideEntryNoteOptionalViewOnSelection(true)

            }
            mContext.getString(R.string.maintenanceIHavePetLabel) -> {
                mIsPetOptionSelected = true
                mHasPet = true
                showOrHideEntryNoteOptionalViewOnSelection(false)
            }
            mContext.getString(R.string.maintenanceYesLbl) -> {
                mIsYesNoOptionSelected = true
            }
            mContext.getString(R.string.maintenanceNoLbl) -> {
                mIsYesNoOptionSelected = true
            }
        }
    }

    /**
     * Makes the entry note field optional and resets it, or makes it required.
     */
    private fun showOrHideEntryNoteOptionalViewOnSelection(
        shouldShowOptionalView: Boolean

    ) {
        // When no pet is present the entry note becomes optional and its text is cleared; with a
        // pet it becomes required again.
        if (shouldShowOptionalView) {
            mBinder.viewEntryNote.setIsFieldOptional(true)
            mBinder.viewEntryNote.resetField()
        } else {
            mBinder.viewEntryNote.setIsFieldOptional(false)

        }
    }



    /**
     * Single callback for every list picker, dispatched by tag. Each branch swallows
     * IndexOutOfBoundsException from a stale position, and the outer catch swallows anything else,
     * such as a failed cast. Picking a category hides priority until a problem supplies its
     * default.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        position: Any
    ) {
        try {
            enableTalkBackForThisScreen()

            when (strTag) {

                AppConstants.MAINTENANCE_CONTACT_PREFERENCE -> {
                    setDataOnContactPreferenceField(position)
                }
                AppConstants.MAINTENANCE_LOCATION_TYPE -> {
                    try {
                        setDataOnLocationTypeView(position)
                        showOrHidePriorityField()

                    } catch (e: IndexOutOfBoundsException) {
                    }

                }
                AppConstants.MAINTENANCE_LOCATION -> {
                    try {
                        setDataOnLocationView(position)
                        showOrHidePriorityField()

                    } catch (e: IndexOutOfBoundsException) {
                    }

                }
                AppConstants.MAINTENANCE_CATEGOTY -> {
                    try {
                        setDataOnCategoryView(position)
                        hidePriorityField()

                    } catch (e: IndexOutOfBoundsException) {
                    }

                }
                AppConstants.MAINTENANCE_PROBLEM -> {
                    try {
                        setDataOnProblemView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_PRIORITY -> {
                    try {
                        setDataOnPriorityView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_DAY -> {
                    try {
                        setDataOnRequestDayViewView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_TIME -> {
                    try {
                        setDataOnRequestTimeView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_CONTACT_NAME -> {
                    try {
                        setDataOnContactName(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Add click listener callback of pet segment options.
     */
    private fun initAndAddClickListenerToPetSegmentOptions() {
        if (activity == null) {
            return
        }
        // Checked means the resident has a pet. Either state marks the pet question answered and
        // switches the entry note between required and optional.
        mBinder.viewPetSegment.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mHasPet = true
                mStrPetSelectedOption = mContext.getString(R.string.maintenanceIHavePetLabel)
                mIsPetOptionSelected = true
                showOrHideEntryNoteOptionalViewOnSelection(false)
            } else {
                mStrPetSelectedOption =
                    mContext.getString(R.string.maintenanceIDontHavePetLabel)
                mIsPetOptionSelected = true
                mHasPet = false
                showOrHideEntryNoteOptionalViewOnSelection(true)
            }
        }

        // Performed right after the listener is attached, so any state change it causes is
        // reported through the listener.
        mBinder.viewPetSegment.performClick()

    }

    /**
     * Add click listener callback of permission to enter yes, no options.
     */
    private fun initAndAddClickListenerToPermissionToEnterYesNoOptions() {

        if (requireActivity() == null) {
            return
        }
        // Checked means permission to enter is granted; either state marks the question answered.
        mBinder.viewYesNoSegment.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mIsPermissionToEnter = true
                mIsYesNoOptionSelected = true
            } else {
                mIsPermissionToEnter = false
                mIsYesNoOptionSelected = true
            }
        }
        mBinder.viewYesNoSegment.performClick()

    }

    /**
     * Method to validate the fields.
     */
    fun validateFields(): Boolean {

        // Validation flag.
        var isValidationSuccess = true

        // Choice fields are judged by their empty flags, which only the selection callbacks clear,
        // while description and entry note are judged by their current text; only visible views
        // are checked.
        if (mBinder.viewContactPreference.visibility == View.VISIBLE && mIsContactPreferenceFieldEmpty) {
            mBinder.viewContactPreference.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewIssueLocation.visibility == View.VISIBLE && mIsLocationFieldEmpty) {
            mBinder.viewIssueLocation.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewIssueLocationType.visibility == View.VISIBLE && mIsLocationTypeFieldEmpty) {
            mBinder.viewIssueLocationType.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewCategory.visibility == View.VISIBLE && mIsCategoryFieldEmpty) {
            mBinder.viewCategory.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewPropblem.visibility == View.VISIBLE && (mIsProblemFieldEmpty)) {
            mBinder.viewPropblem.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewPriority.visibility == View.VISIBLE && mIsPriorityFieldEmpty) {
            mBinder.viewPriority.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewDescription.visibility == View.VISIBLE) {
            if (!mBinder.viewDescription.getTextFromBaseEditText(true).isValidString()) {
                mBinder.viewDescription.showErrorMessage()
                isValidationSuccess = false
            }
        }

        // With agreement required the checkbox is checked and disabled in
        // showOrHidePermissionToEnterCheckBoxField, so this check fails only when the box is
        // visible but unchecked.
        if (mBinder.viewIAgree.visibility == View.VISIBLE) {
            if (!mBinder.viewIAgree.isChecked) {
                mBinder.viewIAgree.validateComponent()
                isValidationSuccess = false
            }
        }

        // Entry note is required when the pet segment is shown and a pet is present.
        if (mBinder.viewPetSegment.visibility == View.VISIBLE) {
            if (mHasPet) {
                if (!mBinder.viewEntryNote.getTextFromBaseEditText(true).isValidString()) {
                    mBinder.viewEntryNote.showErrorMessage()
                    isValidationSuccess = false
                }
            }
        }

        // Day and time are optional together but not separately. Example: a day chosen and time
        // left blank, with both visible, flags the time field.
        if (mBinder.viewRequestDay.visibility == View.VISIBLE) {
            if (mBinder.viewRequestTime.visibility == View.VISIBLE && (mIsDayFieldSelected && !mIsTimeFieldSelected)) {
                mBinder.viewRequestTime.showErrorMessage()
                isValidationSuccess = false
            }
        }

        // Failed validation scrolls to the top so the first error is in view.
        if (!isValidationSuccess) {
            CommonUtilityHelper.scrollListToTop(mBinder.svRequestMaintenance)
        }
        return isValidationSuccess
    }

    /**
     * Method to prepare problem list.
     */
    private fun prepareProblemListForSelectedCategory(
        shouldShowListFragment: Boolean,
        shouldShowError: Boolean
    ) {
        try {
            // Without a selected category there is nothing to filter; the error is shown only when
            // the caller asks for it, so silent refreshes leave the banner alone.
            if (mIntCategoryListPosition == -1) {
                val strErrorMessage = mContext.getString(R.string.errorSelectCategoryFirst)
                if (shouldShowError) {
                    showErrorBanner(strErrorMessage)
                }
            } else {

                // Whether the selected category has no problems.
                var isListEmpty = false

                // Initialize List.
                mStringProblemList = ArrayList()
                mStringProblemList.clear()

                // initialize the map.
                mapProblemNameAndProblemRecord = HashMap()

                // Update problem list model.
                mProblemModelList =
                    mCategoryModelList?.get(mIntCategoryListPosition)?.problems as ArrayList<Problem>?

                if (mProblemModelList != null && (mProblemModelList ?: arrayListOf()).isNotEmpty()) {

                    // When locations are in use, only problems linked to the selected location are
                    // kept. Example: mLocationId "7" keeps a problem whose
                    // maintenanceLocationIdsList contains "7" and drops one listing only "3".
                    if (mMaintenanceSettings != null && mMaintenanceSettings
                            ?.hideMaintenanceLocation == false
                    ) {
                        for (problem in mProblemModelList ?: ArrayList()) {
                            // Prepare filtered problem list
                            if (problem.maintenanceLocationIdsList.contains(mLocationId)) {
                                // Update string problem list.
                                mStringProblemList.add(problem.name)

                                // Update problem map.
                                mapProblemNameAndProblemRecord[problem.name] = problem
                            }
                        }
                    } else {
                        for (problem in mProblemModelList ?: ArrayList()) {
                            // Update string problem list.
                            mStringProblemList.add(problem.name)

                            // Update problem map.
                            mapProblemNameAndProblemRecord[problem.name] = problem
                        }
                    }
                } else {
                    isListEmpty = true
                }

                // A non-empty result makes sure the field is visible and opens the picker when
                // asked, then returns. A category whose problems all fall outside the location
                // ends up with an empty list and reaches hideProblemField.
                if (mStringProblemList.isNotEmpty()) {

                    if (mBinder.viewPropblem.visibility != View.VISIBLE) {
                        showProblemField()
                    }

                    if (shouldShowListFragment) {

                        disableTalkBackForThisScreen()

                        // List fragment for display of problem names.
                        (activity as BaseActivity).replaceFragment(
                            R.id.flFragmentContainer,
                            ListOptionFragment.newInstance(
                                mStringProblemList,
                                mContext.resources.getString(R.string.maintenanceSelectProblemHeader),
                                false,
                                this,
                                AppConstants.MAINTENANCE_PROBLEM
                            ),
                            true
                        )
                    }

                    if (!isListEmpty) {
                        return
                    }
                }

                hideProblemField()

            }


        } catch (exceptionToShow: Exception) {
            // Failures are logged and reported as non-fatal, leaving the field as it was.
            exceptionToShow.printStackTrace()
            FirebaseHelper.throwNonFatalException(exceptionToShow)
        }
    }

    /**
     * Method to prepare problem list copy
     */
    private fun prepareProblemListForSelectedCategoryCopy() {
        if (mIntCategoryListPosition == -1) {
            val strErrorMessage = mContext.getString(R.string.errorSelectCategoryFirst)
            showErrorBanner(strErrorMessage)
        } else {

            // Whether the selected category has no problems.
            var isListEmpty = false

            // Initialize List.
            mStringProblemList = ArrayList()
            mStringProblemList.clear()

            // initialize the map.
            mapProblemNameAndProblemRecord = HashMap()

            // Update problem list model.
            mProblemModelList =
                mMaintenanceSettings?.category?.get(mIntCategoryListPosition)?.problems as ArrayList<Problem>?

            if (mProblemModelList != null && (mProblemModelList ?: arrayListOf()).isNotEmpty()) {
                for (problem in mProblemModelList ?: ArrayList()) {
                    // Update string problem list.
                    mStringProblemList.add(problem.name)

                    // Update problem map.
                    mapProblemNameAndProblemRecord[problem.name] = problem

                }
            } else {
                isListEmpty = true
            }

            if (!mStringProblemList.isEmpty()) {

                if (!isListEmpty) {
                    return
                }
            }

            hideProblemField()
        }

    }

    /**This method is used to prepare the list of all the problems of all the locations strored in locationProblems key */
    private fun prepareProblemOfAllLocation(
        shouldShowListFragment: Boolean,
        shouldShowError: Boolean
    ) {
        try {
            // Merges the problems of every location, skipping repeated names so the first record
            // wins. Example: location A [Leak, Noise] and location B [Leak] give [Leak, Noise],
            // with Leak mapped to A's record.
            if (mMaintenanceSettings != null && !mMaintenanceSettings?.locationProblems.isNullOrEmpty()) {
                var shouldHideProblemField = false
                mStringProblemList = arrayListOf()
                mStringProblemList.clear()
                mapProblemNameAndProblemRecord = hashMapOf()
                for (locationProbWithId in mMaintenanceSettings?.locationProblems!!.withIndex()) {
                    mProblemModelList = locationProbWithId.value.problems as ArrayList<Problem>?//This list contain the problems of the current location
                    if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                        for (problem in mProblemModelList!!) {
                            if (!mStringProblemList.contains(problem?.name)) {
                                mStringProblemList.add(problem!!.name!!)
                                /*
                                    Maintaining a hashmap of problem name and its complete record.
                                */
                                mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                            }
                        }
                    } else {
                        // A location with no problems sets the hide flag; the merged list may
                        // still be shown and its picker opened before the field is hidden below.
                        shouldHideProblemField = true/*
                            If any location has no problems, then the problem list field is hidden for all locations.
                         */
                    }
                }
                // The picker opens first, and only then is the hide flag checked, so with the flag
                // set the field is hidden after the picker was already opened.
                if (mStringProblemList.isNotEmpty()) {
                    if (mBinder.viewPropblem.visibility != View.VISIBLE) {
                        showProblemField()
                    }
                    if (shouldShowListFragment) {
                        disableTalkBackForThisScreen()
                        (activity as BaseActivity).replaceFragment(
                            R.id.flFragmentContainer,
                            ListOptionFragment.newInstance(
                                mStringProblemList,
                                mContext.resources.getString(R.string.maintenanceSelectProblemHeader),
                                false,
                                this,
                                AppConstants.MAINTENANCE_PROBLEM
                            ),
                            true
                        )
                    }
                    if (!shouldHideProblemField) {
                        return
                    }
                }
            }
            hideProblemField()
        } catch (e: Exception) {
            // Errors are reported as non-fatal and leave the field unchanged.
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun prepareProblemOfAllLocationCopy() {
        if (mMaintenanceSettings != null && !mMaintenanceSettings?.locationProblems.isNullOrEmpty()) {
            var shouldHideProblemField = false
            mStringProblemList = arrayListOf()
            mStringProblemList.clear()
            mapProblemNameAndProblemRecord = hashMapOf()
            for (locationProbWithId in mMaintenanceSettings?.locationProblems!!.withIndex()) {
                mProblemModelList = locationProbWithId.value.problems as ArrayList<Problem>?//This list contain the problems of the current location
                if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                    for (problem in mProblemModelList!!) {
                        mStringProblemList.add(problem?.name!!)
                        /*
                            Maintaining a hashmap of problem name and its complete record.
                        */
                        mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                    }
                } else {
                    shouldHideProblemField = true/*
                            If any location has no problems, then the problem list field is hidden for all locations.
                         */
                }
            }
            if (mStringProblemList.isNotEmpty() && !shouldHideProblemField) {
                return
            }
        }
        hideProblemField()
    }

    /**This method is used to prepare the problem list of the selected location stored in locationProblems key*/
    private fun prepareProblemListForSelectedLocation(
        shouldShowListFragment: Boolean,
        shouldShowError: Boolean
    ) {
        try {
            // Needs a selected location, because problems are looked up by the location's list
            // position in mHashMapOfLocationAndItsProblem.
            if (mIntLocationListPosition == -1) {
                val strErrorMessage = mContext.getString(R.string.errorSelectLocationFirst)
                if (shouldShowError) {
                    showErrorBanner(strErrorMessage)
                }
            } else {
                var shouldHideProblemField = false
                mStringProblemList = arrayListOf()
                mStringProblemList.clear()
                mapProblemNameAndProblemRecord = hashMapOf()
                mProblemModelList = mHashMapOfLocationAndItsProblem?.get(mIntLocationListPosition) as ArrayList<Problem>?
                if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                    for (problem in mProblemModelList!!) {
                        mStringProblemList.add(problem?.name!!)
                        /*
                            Maintaining a hashmap of problem name and its complete record.
                        */
                        mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                    }
                } else {
                    shouldHideProblemField = true
                }
                // An empty or missing list hides the problem field; otherwise the field is shown
                // and the picker opens if requested.
                if (shouldHideProblemField || mStringProblemList.isEmpty()) {
                    hideProblemField()
                } else {
                    if (mBinder.viewPropblem.visibility != View.VISIBLE) {
                        showProblemField()
                    }
                    if (shouldShowListFragment) {
                        disableTalkBackForThisScreen()
                        (activity as BaseActivity).replaceFragment(
                            R.id.flFragmentContainer,
                            ListOptionFragment.newInstance(
                                mStringProblemList,
                                mContext.resources.getString(R.string.maintenanceSelectProblemHeader),
                                false,
                                this,
                                AppConstants.MAINTENANCE_PROBLEM
                            ),
                            true
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun prepareProblemListForSelectedLocationCopy() {
        if (mIntLocationListPosition == -1) {
            val strErrorMessage = mContext.getString(R.string.errorSelectLocationFirst)
            showErrorBanner(strErrorMessage)
        } else {
            var shouldHideProblemField = false
            mStringProblemList = arrayListOf()
            mStringProblemList.clear()
            mapProblemNameAndProblemRecord = hashMapOf()
            mProblemModelList =
                mMaintenanceSettings?.locationProblems?.get(mIntLocationListPosition)?.problems as ArrayList<Problem>?
            if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                for (problem in mProblemModelList!!) {
                    mStringProblemList.add(problem?.name!!)
                    /*
                        Maintaining a hashmap of problem name and its complete record.
                    */
                    mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                }
            } else {
                shouldHideProblemField = true
            }
            if (shouldHideProblemField || mStringProblemList.isEmpty()) {
                hideProblemField()
            }
        }
    }

    /**
     * Handles Yes/No from segment-style views: obj must be a String, and the TAG_ANIMAL tag routes
     * the answer to the pet state, while any other tag sets permission to enter. Text matching
     * neither label is ignored.
     */
    override fun onClick(obj: Any?, strTag: String?) {
        if ((obj as String) == mContext.getString(R.string.maintenanceYesLbl)) {
            if (strTag.isValidString() && strTag.equals(TAG_ANIMAL, true)) {
                mHasPet = true
                mStrPetSelectedOption = mContext.getString(R.string.maintenanceIHavePetLabel)
                mIsPetOptionSelected = true
                showOrHideEntryNoteOptionalViewOnSelection(shouldShowOptionalView = false)
            } else {
                mIsPermissionToEnter = true
                mIsYesNoOptionSelected = true
            }
        } else if (obj == mContext.getString(R.string.maintenanceNoLbl)) {
            if (strTag.isValidString() && strTag.equals(TAG_ANIMAL, true)) {
                mStrPetSelectedOption = mContext.getString(R.string.maintenanceIDontHavePetLabel)
                mIsPetOptionSelected = true
                mHasPet = false
                showOrHideEntryNoteOptionalViewOnSelection(shouldShowOptionalView = true)
            } else {
                mIsPermissionToEnter = false
                mIsYesNoOptionSelected = true
            }
        }
    }

    /** Method to call save or update request maintenance api and observe its response*/
    fun callSaveOrUpdateRequestMaintenanceApi() {
        // Flow: validate, build a fresh request model, check connectivity, show the processing
        // dialog, post the request with the image parts, and route the observed result to
        // dismissCustomLoadingDialog.
        if (validateFields()) {
            prepareSubmitMaintenanceRequestModel()
            if (mSubmitMaintenanceRequestModel != null) {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    showCustomLoadingDialog()
                    // The loader fragment is dismissed first; the processing dialog is then closed
                    // with success, or with the first non-empty of field message, message and
                    // other error text, or with an empty message.
                    mViewModel?.saveOrUpdateMaintenance(
                        mSubmitMaintenanceRequestModel!!,
                        getMultipartByteData()
                    )?.observe(this@RPAddEditMaintenanceRequestFragment) { apiResponse ->
                        (mContext as BaseActivity).dismissLoadingFragment()
                        when (apiResponse) {
                            is SubmitMaintenanceResponseModel -> {
                                dismissCustomLoadingDialog(
                                    isErrorOccurred = false,
                                    strErrorMessage = ""
                                )
                                //Clearing added images
                                clearImagesFromVariables()
                                printLoge("response model received" + apiResponse.toString())
                            }

                            is NetworkErrorModel -> {
                                if (!TextUtils.isEmpty(apiResponse.strFieldMessage)) {
                                    dismissCustomLoadingDialog(
                                        isErrorOccurred = true,
                                        strErrorMessage = apiResponse.strFieldMessage
                                    )
                                } else if (!TextUtils.isEmpty(apiResponse.strMessage)) {
                                    dismissCustomLoadingDialog(
                                        isErrorOccurred = true,
                                        strErrorMessage = apiResponse.strMessage
                                    )
                                } else if (!TextUtils.isEmpty(apiResponse.strErrorMessageOtherThanApiError)) {
                                    dismissCustomLoadingDialog(
                                        isErrorOccurred = true,
                                        strErrorMessage = apiResponse.strErrorMessageOtherThanApiError
                                    )
                                } else {
                                    dismissCustomLoadingDialog(
                                        isErrorOccurred = true,
                                        strErrorMessage = ""
                                    )
                                }
                                printLoge("error model received" + apiResponse.strMessage)
                            }

                            else -> {
                                dismissCustomLoadingDialog(
                                    isErrorOccurred = true,
                                    strErrorMessage = ""
                                )
                            }
                        }
                    }
                } else {
                    // Each way out without a send clears the add-another flag, so a later plain
                    // submit does not reset the form by mistake.
                    shouldAddAnotherIssue = false
                    showErrorBanner(mContext.getString(R.string.internetConnectionNotAvailable))
                }
            }
        } else {
            shouldAddAnotherIssue = false
        }
    }

    /**
     * Scrolls to the top and asks the parent to focus the banner before setting its text, so the
     * message is both visible and reached by accessibility; an empty string is passed straight
     * through.
     */
    private fun showErrorBanner(strErrorMessage: String) {
        CommonUtilityHelper.scrollListToTop(mBinder.svRequestMaintenance)
        mBinder.viewErrorBanner.parent.requestChildFocus(mBinder.viewErrorBanner, mBinder.viewErrorBanner)
        mBinder.viewErrorBanner.setData(strErrorMessage)
    }

    private fun hideErrorBanner() {
        mBinder.viewErrorBanner.showOrHideBanner(false)

    }

    /** Method for prepare model for Submit maintenance request */
    private fun prepareSubmitMaintenanceRequestModel() {
        // A new model is built on every call; optional parts are copied only from visible views,
        // so hidden fields keep the model's defaults. Request type name is always sent empty.
        hideErrorBanner()

        mSubmitMaintenanceRequestModel = MaintenanceRequest()
        mSubmitMaintenanceRequestModel?.unitNumber = PreferenceHelper.getUnitNumber() ?: ""
        mSubmitMaintenanceRequestModel?.createdOn = mViewModel?.getCurrentFormattedDateTime() ?: ""

        if (mBinder.viewPropblem.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.problemId = mProblemId

        // Set Location id
        if (mBinder.viewIssueLocation.visibility == View.VISIBLE)
            mLocationId?.let { mSubmitMaintenanceRequestModel?.locationId = it }

        // Set Category id
        if (mBinder.viewCategory.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.categoryId = mCategoryId

        mSubmitMaintenanceRequestModel?.respondRequestTypeId = mRespondRequestTypeId

        mSubmitMaintenanceRequestModel?.requestTypeName = ""

        // Set Priority id
        if (mBinder.viewPriority.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.priorityId = mPriorityId

        // Set Description
        if (mBinder.viewDescription.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel!!.problemDescription = mBinder.viewDescription.getTextFromBaseEditText(true)

        // Set entry notes
        if (mBinder.viewEntryNote.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.entryNotes = mBinder.viewEntryNote.getTextFromBaseEditText(true)

        // Has pet or not
        if (mBinder.viewPetSegment.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.hasPet = mHasPet

        // Set Date and time
        mMaintenanceDateAndTimeModel?.let {
            // Day is taken from the chosen date entry and time from the time view's text in
            // lowercase. Example: "AM" shown becomes "am".
            mSubmitMaintenanceRequestModel?.requestedDay = mMaintenanceDateAndTimeModel?.formattedDateToSendInApi ?: ""
            // Setting time in lower case character
            mSubmitMaintenanceRequestModel?.requestedTime = mBinder.viewRequestTime.getData().lowercase(Locale.getDefault())
        }

        // Is permission to Enter our not
        mSubmitMaintenanceRequestModel?.permissionToEnter = mIsPermissionToEnter

        // Set customer id
        selectedContactPreferenceRecord?.let { record ->
            mSubmitMaintenanceRequestModel?.customerId = record.getCustomerIdStringValue()

            // Update email or phone number according to the respond request type
            when (mRespondRequestTypeId) {
                /**
                 * For email responses the contact record's email is sent. For phone responses the
                 * number shown in the field is sent, and its type id comes from the record's first
                 * phone whose number equals that text; no match sends an empty type id.
                 */
                AppConstants.RESPOND_REQUEST_TYPE_ID.EMAIL.value.toString() -> {
                    mSubmitMaintenanceRequestModel?.email = record.getEmailAddressStringValue()
                }

                AppConstants.RESPOND_REQUEST_TYPE_ID.PHONE_NUMBER.value.toString() -> {
                    mSubmitMaintenanceRequestModel?.phoneNumber = mBinder.viewContactPreference.getData()
                    val id = mSubmitMaintenanceRequestModel?.let {
                        record.getPhoneNumbersListValue()?.firstOrNull { phoneNumberModel ->
                            mBinder.viewContactPreference.getData() == phoneNumberModel.getPhoneNumberStringValue()
                        }?.getPhoneNumberTypeIdStringValue()
                    }
                    mSubmitMaintenanceRequestModel?.phoneNumberTypeId = id ?: ""
                }
            }
        }

        // Alarm code
        mSubmitMaintenanceRequestModel?.alarmCode = mBinder.viewAlarmCode.getTextFromBaseEditText(true)

        // Property Unit Certain location
        mSubmitMaintenanceRequestModel?.propertyUnitMaintenanceLocationId = mPropertyUnitMaintenanceLocationId
        // Logs the whole request model, including contact and alarm code values.
        printLoge(this@RPAddEditMaintenanceRequestFragment, "------------->$mSubmitMaintenanceRequestModel")
    }

    override fun onSaveClick(obj: Any?) {
        enableTalkBackForThisScreen()
        // The image picker reports its selection count as an Int; any other payload is ignored,
        // and accessibility returns to the form in both cases.
        if (obj is Int) {

            printLoge(this@RPAddEditMaintenanceRequestFragment,
                    "size of array in app ----> ${LiveDataHolder.getInstance().mInspectionImagesData.size}")

            printLoge(this@RPAddEditMaintenanceRequestFragment, "size of array received --> $obj")

            setDataOnImagesView(obj)
        }
    }

    /** Method to set data on view - mBinder.viewAddImages
     * @param imageCount: Number of selected images */
    private fun setDataOnImagesView(imageCount: Int) {

        // Label follows the count. Example: 0 resets to the select-one hint, 1 gives "1 " plus the
        // single-image label, and 3 gives "3 " plus the multiple-image label.
        when (imageCount) {
            0 -> {  // If size is zero
                mBinder.viewAddImages.resetView(getString(R.string.lblSelectOne))
            }

            1 -> {  // If only 1 image is selected
                mBinder.viewAddImages.setSelectedOptionText("$imageCount ${mContext.getString(R.string.MaintenanceSingleImagesLable)}")
            }

            else -> {  // If more than 1 image is selected
                mBinder.viewAddImages.setSelectedOptionText("$imageCount ${mContext.getString(R.string.MaintenanceMultipleImagesLable)}")
            }
        }
    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {
        // Accepts only results tagged with this class's simple name, the same tag sent to the
        // picker. The byte list is replaced, not appended to, and then filled with every byte
        // array of every picked image; obj must be a HashSet of ImagePropertyModel.
        if (strTag == this@RPAddEditMaintenanceRequestFragment.javaClass.simpleName) {
            mArrImageByteArray =  ArrayList<ByteArray>()
            (obj as HashSet<ImagePropertyModel>).apply {
                if (this.isNotEmpty()) {
                    this.forEach {
                        mArrImageByteArray?.addAll(it.getByteArrayList(context?.contentResolver))
                    }

                }
            }

        }
    }

    /** Method to show or hide the location type and location name fields according to the
     * maintenance settings. Nothing is changed if there are no settings. */
    private fun showOrHideLocationTypeAnLocationNameField() {
        if (mMaintenanceSettings != null) {
            if (mMaintenanceSettings!!.hideMaintenanceLocation) {
                mBinder.viewIssueLocation.visibility = View.GONE
                mBinder.viewIssueLocationType.visibility = View.GONE
            } else {
                mBinder.viewIssueLocation.visibility = View.VISIBLE
                mBinder.viewIssueLocationType.visibility = View.VISIBLE
            }
        }
    }

    private fun showOrHideCategotyField(){
        // Reads settings with !!, which holds here because
        // processViewsAccordingToMaintenanceSettings calls it only inside a non-null settings
        // block.
        if (mMaintenanceSettings!!.category == null || mMaintenanceSettings!!.category?.isEmpty() == true ) {
            mBinder.viewCategory.visibility = View.GONE
        }else {
            mBinder.viewCategory.visibility = View.VISIBLE
        }
    }

    /**
     * Called after location and location type picks to undo the hiding done during a category
     * pick; no change without settings.
     */
    private fun showOrHidePriorityField(){
        mMaintenanceSettings?.let {
            if (it.hideMaintenancePriority) {
                mBinder.viewPriority.visibility = View.GONE
            }else {
                mBinder.viewPriority.visibility = View.VISIBLE
            }
        }
    }

    private fun showOrHidePriorityFieldIfNotAllowedToSelectForSelectedProblem(problem: Problem) {
        if (!problem.allowPrioritySelect){
            mBinder.viewPriority.visibility = View.GONE
        }
    }

    private fun HidePriorityFieldIfNotAllowedToSelectForSelectedProblem() {
        mBinder.viewPriority.visibility = View.GONE
    }
    private fun hidePriorityField() {
        mBinder.viewPriority.visibility = View.GONE
    }

    private fun hideProblemField() {
        mBinder.viewPropblem.visibility = View.GONE
    }

    private fun HideCategoryField() {
        mBinder.viewCategory.visibility = View.GONE
    }

    private fun showProblemField() {
        mBinder.viewPropblem.visibility = View.VISIBLE
    }

    private fun showPriorityField() {
        mBinder.viewPriority.visibility = View.VISIBLE
        showOrHidePriorityField()
    }

    private fun showOrHidePermissionToEnterField(){
        // With the section enabled, the checkbox, the toggle and the top text each decide their
        // own visibility. Otherwise all four views are hidden and permission is forced to false,
        // which is what the request then sends.
        if (mMaintenanceSettings?.permissionToEnter != null && mMaintenanceSettings!!.permissionToEnter!!.show == true) {
            showOrHidePermissionToEnterCheckBoxField()
            showOrHidePermissionToEnterToggleField()
            showCustomTextAtTopIfPermissionToEnterIsTrue()
        }else {
            mBinder.viewIAgree.visibility = View.GONE
            mBinder.viewYesNoSegment.visibility = View.GONE
            mBinder.txtCustomText.visibility = View.GONE
            mBinder.txtDoYouAgree.visibility = View.GONE
            mIsPermissionToEnter = false
        }
    }



    private fun showOrHidePermissionToEnterCheckBoxField(){
        // Required agreement shows a unit-aware checkbox that is marked required and checked.
        if (mMaintenanceSettings?.permissionToEnter != null && mMaintenanceSettings!!.permissionToEnter!!.requireAgreement == true) {
            mBinder.viewIAgree.visibility = View.VISIBLE
            mBinder.viewIAgree.setIsRequired(true)
            mBinder.viewIAgree.setCheckBoxText(getDynamicUnitTextForAcceptAgreementCheckBox())
            // Agreement is mandatory: keep the box checked and locked
            mBinder.viewIAgree.getCheckBoxView()?.isChecked = true
            mBinder.viewIAgree.getCheckBoxView()?.isEnabled = false
        }else {
            mBinder.viewIAgree.visibility = View.GONE
        }
    }

    private fun showOrHidePermissionToEnterToggleField(){
        // The Yes/No toggle appears only when a response is required and agreement is not.
        // Example: requireResponse true and requireAgreement false shows it; requireAgreement true
        // hides it, because the locked checkbox already answers. The hidden branches also hide
        // viewRequestDay, which showOrHideRequestedDayField later sets again.
        if (mMaintenanceSettings?.permissionToEnter != null && mMaintenanceSettings!!.permissionToEnter!!.requireResponse == true) {
            if (mMaintenanceSettings?.permissionToEnter != null && mMaintenanceSettings!!.permissionToEnter!!.requireAgreement != true){
                mBinder.viewYesNoSegment.visibility = View.VISIBLE
                mBinder.txtDoYouAgree.visibility = View.VISIBLE
                mBinder.txtDoYouAgree.text = dynamicUnitTextForAcceptAgreementLabel
            }else {
                mBinder.viewYesNoSegment.visibility = View.GONE
                mBinder.txtDoYouAgree.visibility = View.GONE
                mBinder.viewRequestDay.visibility = View.GONE
            }
        }else {
            mBinder.viewYesNoSegment.visibility = View.GONE
            mBinder.txtDoYouAgree.visibility = View.GONE
            mBinder.viewRequestDay.visibility = View.GONE
        }
    }



    private fun showCustomTextAtTopIfPermissionToEnterIsTrue() {
        // Uses !! on permissionToEnter, which its only caller has already checked for null. With
        // agreement required and empty custom text, the text view keeps its current visibility.
        if (mMaintenanceSettings!!.permissionToEnter!!.requireAgreement == true) {
            if (!TextUtils.isEmpty(getCustomTextToShowAtTopOfTheScreen())) {
                mBinder.txtCustomText.visibility = View.VISIBLE
                mBinder.txtCustomText.text = getCustomTextToShowAtTopOfTheScreen()
            }
        }else {
            mBinder.txtCustomText.visibility = View.GONE
        }
    }

    private fun showOrHidePetToggleField(){
        // The pet question and the entry note both follow showEntryNotes, so the pet-driven entry
        // note rule can only apply while the note is shown.
        if (!mMaintenanceSettings!!.showEntryNotes) {
            mBinder.viewPetSegment.visibility = View.GONE
            mBinder.txtDoYouHaveAnimal.visibility = View.GONE
        }else {
            mBinder.viewPetSegment.visibility = View.VISIBLE
            mBinder.txtDoYouHaveAnimal.visibility = View.VISIBLE
        }
    }

    private fun showOrHideEntryNoteField() {
        if (!mMaintenanceSettings!!.showEntryNotes) {
            mBinder.viewEntryNote.visibility = View.GONE
        }else {
            mBinder.viewEntryNote.visibility = View.VISIBLE
        }
    }

    private fun showOrHideAddImagesField() {
        // Hiding the image field does not clear bytes already collected; initUi clears them at
        // start.
        if (!mMaintenanceSettings!!.allowAttachments) {
            mBinder.viewAddImages.visibility = View.GONE
        }else {
            mBinder.viewAddImages.visibility = View.VISIBLE
        }
    }

    private fun showOrHideRequestedDayField() {
        // The view model decides from allowRequestScheduling; with no view model the day field
        // stays visible.
        mViewModel?.let {
            if (it.returnTrueIfNeedToHideRequestedDayField(mMaintenanceSettings?.allowRequestScheduling)) {
                mBinder.viewRequestDay.visibility = View.GONE
            }else {
                mBinder.viewRequestDay.visibility = View.VISIBLE
            }
        } ?:run {
            mBinder.viewRequestDay.visibility = View.VISIBLE
        }
    }

    private fun hideCategoryField() {
        mBinder.viewCategory.visibility = View.GONE
    }

    private fun hideLocationField() {
        mBinder.viewIssueLocation.visibility = View.GONE
    }

    private fun hideContactPreferencesField() {
        mBinder.viewContactPreference.visibility = View.GONE
    }

    private fun showOrHideAlarmCodeField() {
        // The view model decides from the whole settings object; with no view model the alarm code
        // is hidden.
        mViewModel?.let {
            if (it.returnTrueIfNeedToShowAlarmCode(mMaintenanceSettings)) {
                mBinder.viewAlarmCode.visibility = View.VISIBLE
            }else {
                mBinder.viewAlarmCode.visibility = View.GONE
            }
        } ?:run {
            mBinder.viewAlarmCode.visibility = View.GONE
        }
    }

    private fun showOrHideRequestTimeField() {
        // Time visibility reads allowRequestScheduling directly, while the day field goes through
        // the view model, so the two can be decided differently.
        if (!mMaintenanceSettings!!.allowRequestScheduling) {
            mBinder.viewRequestTime.visibility = View.GONE
        }else {
            mBinder.viewRequestTime.visibility = View.VISIBLE
        }
    }

    /**
     * Missing settings or empty custom text pass an empty string into the HTML conversion, whose
     * result is asserted non-null.
     */
    private fun getCustomTextToShowAtTopOfTheScreen(): String {
        var strCustomText = ""
        if (mMaintenanceSettings != null) {
            strCustomText = if (!TextUtils.isEmpty(mMaintenanceSettings!!.customText)) {
                mMaintenanceSettings!!.customText.toString()
            } else {
                ""
            }
        }
        return CommonUtilityHelper.getStringFromHtmlText(strCustomText)!!
    }


    /**
     *  this method check location, category, problem nd priority field is empty or not:-.
     *If any of the field is empty or invalid then it highlights/shows the appropriate error message below the field
     * @return True if all the above field values are valid otherwise false
     */
    private fun validate(): Boolean {
        var isValid = true

        // Logic for the validation of location fields
        if (mBinder.viewIssueLocation.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.viewIssueLocation.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewIssueLocation.showErrorMessage(getString(R.string.missingLocationErrorMsg))
                mIsLocationFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewIssueLocation.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewIssueLocation.hideErrorMessage()
                mIsLocationFieldEmpty = false
            }
        } else {
            printLoge(this, "## Location view is not visible")
        }

        // Logic for the validation of category fields
        if (mBinder.viewCategory.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.viewCategory.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewCategory.showErrorMessage(getString(R.string.missingCategoryErrorMsg))
                mIsCategoryFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewCategory.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewCategory.hideErrorMessage()
                mIsCategoryFieldEmpty = false
            }
        } else {
            printLoge(this, "## Category view is not visible")
        }

        // Logic for the validation of problem fields
        if (mBinder.viewPropblem.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.viewPropblem.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPropblem.showErrorMessage(getString(R.string.missingProblemErrorMsg))
                mIsProblemFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewPropblem.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPropblem.hideErrorMessage()
                mIsProblemFieldEmpty = false
            }
        } else {
            printLoge(this, "## Problem view is not visible")
        }

        // Logic for the validation of priority fields, only when the location has a priority
        if (mBinder.viewPriority.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.viewPriority.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPriority.showErrorMessage(getString(R.string.missingPriorityErrorMsg))
                mIsPriorityFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewPriority.getData().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPriority.hideErrorMessage()
                mIsPriorityFieldEmpty = false
            }
        } else {
            printLoge(this, "## Priority view is not visible")
        }

        // Logic for the validation of day fields
        if (mBinder.viewRequestDay.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.viewRequestDay.getData().toString().trim())) {
                mBinder.viewRequestDay.showErrorMessage(getString(R.string.enter_day))
                mIsDayFieldSelected = false
                mIsLocationFieldEmpty = true
                mIsCategoryFieldEmpty = true
                mIsProblemFieldEmpty = true
                isValid = false
            } else {
                mBinder.viewRequestDay.hideErrorMessage()
                mIsDayFieldSelected = true
                mIsLocationFieldEmpty = false
                mIsCategoryFieldEmpty = false
                mIsProblemFieldEmpty = false
            }
        }

        // Logic for the validation of time fields
        if (mBinder.viewRequestTime.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.viewRequestTime.getData().toString().trim())) {
                mBinder.viewRequestTime.showErrorMessage(getString(R.string.enter_time))
                mIsTimeFieldSelected = false
                mIsPriorityFieldEmpty = true
                isValid = false
            } else {
                mBinder.viewRequestTime.hideErrorMessage()
                mIsTimeFieldSelected = true
                mIsPriorityFieldEmpty = false
            }
        }

        return isValid
    }

    // Used to clear selected problem & priority if either location or category fields are changed / clicked
    private fun clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged() {
        // Problem and priority depend on location and category, so both are reset to the
        // select-one hint and priority selection is allowed again until a new problem says
        // otherwise.
        mIsProblemFieldEmpty = true
        mIsPriorityFieldEmpty = true
        mBinder.viewPropblem.resetView(getString(R.string.lblSelectOne))
        mBinder.viewPriority.resetView(getString(R.string.lblSelectOne))
        mIsPriorityAllowedToSelect = true
    }

    // Resets the priority field to the default state
    private fun clearPriorityField() {
        // Used when a problem has no real default priority but lets the user choose one.
        mIsPriorityFieldEmpty = true
        mBinder.viewPriority.resetView(getString(R.string.lblSelectOne))
        mIsPriorityAllowedToSelect = true
    }

    private fun showPriorityNameAgainstDefaultPriorityId(defaultPriorityId: String?, isPriorityAllowedToSelect: Boolean) {
        // Applies a problem's default priority. An empty priority list hides the field. Example:
        // default "5" with a priority id 5 named High sets its text and id; if selection is
        // allowed the field stays visible and counts as filled, and if not, the field is hidden,
        // so prepareSubmitMaintenanceRequestModel leaves priority out. A missing default arrives
        // as "0". A non-numeric id throws in toInt and the catch ends the method silently.
        try {
            var isPriorityFound = false
            if (isValidString(defaultPriorityId)) {
                //If [mPrioritiesModelList] is not empty then iterate each element and looks for a match against the [defaultPriorityId]. If there is a match then set its name in [viewPriority]
                if (!mPrioritiesModelList.isNullOrEmpty() && (mPrioritiesModelList?.size ?: 0) > 0) {
                    mPrioritiesModelList?.find { it.id == defaultPriorityId?.trim()?.toString()?.toInt() }?.let { priority ->
                        // priorityModel found
                        isPriorityFound = true
                        mBinder.viewPriority.setSelectedOptionText(priority.name)
                        mPriorityId = priority.id.toString()
                        mIsPriorityFieldEmpty = false
                        showEmergencyPriorityDisclaimerDialog(priority.typeId.toString())
                    }
                } else {
                    printLoge(this, "## 4 priority list is empty")
                    hidePriorityField()
                    return
                }

                // "0" means no default: the id and flag are cleared, and the field is either reset
                // for manual choice or hidden, even if a priority with id 0 was matched above.
                if (defaultPriorityId == "0" && isPriorityAllowedToSelect) {
                    printLoge(this, "## 3 Default priority id is 0 and allow priority is true")
                    mIsPriorityFieldEmpty = true
                    mPriorityId = ""
                    clearPriorityField()
                    showOrHidePriorityField()
                    return
                }

                if (defaultPriorityId == "0" && !isPriorityAllowedToSelect) {
                    printLoge(this, "## 4 Default priority id is 0 and allow priority is false so hiding priority field")
                    mIsPriorityFieldEmpty = true
                    mPriorityId = ""
                    hidePriorityField()
                    return
                }

                if (isPriorityFound && isPriorityAllowedToSelect) {
                    printLoge(this, "## 1 Default priority id found and is priority allowed to select is -> true")
                    mIsPriorityFieldEmpty = false
                    showOrHidePriorityField()
                    return
                }
                if (isPriorityFound && !isPriorityAllowedToSelect) {
                    printLoge(this, "## 1 Default priority id found and is priority allowed to select is -> false ")
                    mIsPriorityFieldEmpty = false
                    hidePriorityField()
                    return
                }
                // Not found but selectable is left alone, keeping the empty field reset by the
                // earlier problem or location change.
                if (!isPriorityFound && !isPriorityAllowedToSelect) {
                    printLoge(this, "## 2 Default priority id not found and allow priority to select is false so hiding priority field")
                    mIsPriorityFieldEmpty = true
                    mPriorityId = ""
                    hidePriorityField()
                }
            } else {
                printLoge(this, "## 4 priority list is empty")
                hidePriorityField()
            }
        } catch (ex: Exception) {
        }
    }

    /***
     Function used to  get the byte array of images which are added to the maintenance request & returns the key value arguments which are used to send them over api hit.
     @return The key value pairs of the image byte arrays held in [mArrImageByteArray]
     */
    private fun getMultipartByteData(): MutableMap<String, DataPart> {
        // Builds one JPEG part per byte array. Keys are "maintenance_image" + index + "1", so
        // index 0 gives "maintenance_image01" and index 12 gives "maintenance_image121". File
        // names use a random int, which can be negative. Any exception returns the parts built so
        // far.
        val vollyMultipartRequestParams: MutableMap<String, DataPart> = HashMap()
        if (mArrImageByteArray.isNullOrEmpty()) {
            return vollyMultipartRequestParams
        }
        try {
            mArrImageByteArray?.forEachIndexed { index, bytes ->
                val strImageName = "Image" + SecureRandom().nextInt()
                val strValueKey = "maintenance_image" + index + "1"
                val dataPart = DataPart("$strImageName.jpg", bytes, "image/jpeg")
                vollyMultipartRequestParams[strValueKey] = dataPart
            }
        } catch (ex: Exception) {
        }
        return vollyMultipartRequestParams
    }

    private fun resetFieldsForAddingAnotherIssue() {
        // Clears only the per-issue choices, ids, flags and selected date. Location type, contact
        // name and preference, pet answer, permission, entry note and alarm code are kept for the
        // next issue. The Add Another button is hidden and a second header is shown.
        shouldAddAnotherIssue = false
        updateHeaderInCaseOfAddAnotherIssue()
        hideAddAnotherIssueButton()
        mBinder.viewIssueLocation.resetView(getString(R.string.lblSelectOne))
        mBinder.viewCategory.resetView(getString(R.string.lblSelectOne))
        mBinder.viewPropblem.resetView(getString(R.string.lblSelectOne))
        mBinder.viewPriority.resetView(getString(R.string.lblSelectOne))
        mBinder.viewDescription.resetField()
        mBinder.viewAddImages.resetView(getString(R.string.lblSelectOne))
        mBinder.viewRequestDay.resetView(getString(R.string.lblSelectOne))
        mBinder.viewRequestTime.resetView(getString(R.string.lblSelectOne))
        mLocationId = ""
        mCategoryId = ""
        mProblemId = ""
        mPriorityId = ""
        mIntCategoryListPosition = -1
        mStringProblemList = ArrayList()
        mIsLocationFieldEmpty = true
        mIsCategoryFieldEmpty = true
        mIsProblemFieldEmpty = true
        mIsPriorityFieldEmpty = true
        mIsDayFieldSelected = false
        mIsTimeFieldSelected = false
        mMaintenanceDateAndTimeModel = null
    }

    private fun showCustomLoadingDialog() {
        // Needs the host to be a DashBoardActivity, because the dialog gets its root layout.
        // Passing this fragment routes the dialog's dismissal to onDismissLoadingDialog. Any
        // failure is swallowed and no dialog appears.
        try {
            if (activity == null)
                return
            val mLoadingDialogFragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                requireActivity().resources.getString(R.string.submittingMaintenanceRequestLbl),
                (activity as DashBoardActivity).rootLayout,this@RPAddEditMaintenanceRequestFragment)
            mLoadingDialogFragment?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
        }catch (ex : Exception){
        }
    }

    /**
     * Explicitly dismisses the processing dialog fragment
     * @param isErrorOccurred is the error occurred status flag
     * @param strErrorMessage is the error message coming from the server
     */
    private fun dismissCustomLoadingDialog(isErrorOccurred: Boolean, strErrorMessage: String) {
        // On success, the confirmation is shown, feedback is armed and the event is logged. Then
        // the form resets if another issue was requested; otherwise the SUBMIT button type leads
        // to the survey screen and other types lead to the dashboard. On error, the error dialog
        // is closed, the flag is cleared and the message goes to the banner.
        if (!isErrorOccurred) {
            (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.maintenanceRequestSubmittedLbl))
            mShouldShowRequestFeedback = true
            logEvent()
            if (shouldAddAnotherIssue) {
                resetFieldsForAddingAnotherIssue()
            } else {
                if (mMaintenanceButtonType == AppConstants.MAINTENANCE_REQUEST_BUTTONS.SUBMIT) {
                    navigateToSurveyScreenWithRedirectURL()
                }else{
                    navigateToMaintenanceDashboard()
                }
            }
        } else {
            (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
            shouldAddAnotherIssue = false
            showErrorBanner(strErrorMessage)
        }
    }

    //------------------------------------- Overridden methods of OnDismissLoadingDialogListener -------------------------------------

    /**
     * Used to get notification after processing dialog fragment dismissed and clicked on ok button
     */
    override fun onDismissLoadingDialog(strTag: String, ft: FragmentTransaction?) {
        // Offers app feedback only when a successful submit has armed the flag.
        if (mShouldShowRequestFeedback) {
            showRequestAppFeedbackDialog()
        }
    }

    // Redirects to the maintenance dashboard
    private fun navigateToMaintenanceDashboard() {
        // Opens a fresh dashboard without adding to the back stack, so back does not return to the
        // submitted form.
        val fragment= MaintenanceDashboardFragment()
        (activity as DashBoardActivity).apply {
            redirectToParticularFragment(fragment, addToBackStack = false)
        }
    }

    private fun setDataOnLocationView(position: Any) {
        // Order of steps: clear problem and priority, store the position and name, look up the id
        // by name, then match the unit-specific location id by both id and name in the location
        // list, falling back to locationProblems. With an empty name map, mLocationId keeps its
        // previous value; a name missing from a non-empty map gives the text "null".
        clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()

        showOrHidePriorityField()
        mIsLocationFieldEmpty = false
        mIntLocationListPosition = position as Int

        val selectedLocationName = mStringLocationList[mIntLocationListPosition]
        mBinder.viewIssueLocation.setSelectedOptionText(
            selectedLocationName
        )

        if (mapLocationNameAndLocationIds.isNotEmpty()) {
            mLocationId = mapLocationNameAndLocationIds[selectedLocationName].toString()
        }

        // Fetch maintenance location id
        if (!mMaintenanceSettings?.location.isNullOrEmpty()) {
            val location = mMaintenanceSettings?.location?.firstOrNull {
                it.idStringValue == mLocationId && it.locationNameStringValue == selectedLocationName
            }
            mPropertyUnitMaintenanceLocationId =
                location?.propertyUnitMaintenanceLocationIdValue ?: ""
        } else if (!mMaintenanceSettings?.locationProblems.isNullOrEmpty()) {
            val location = mMaintenanceSettings?.locationProblems?.firstOrNull {
                it.idStringValue == mLocationId && it.locationNameStringValue == selectedLocationName
            }
            mPropertyUnitMaintenanceLocationId =
                location?.propertyUnitMaintenanceLocationIdValue ?: ""
        }

        // Categories are narrowed to those having at least one problem at this location. Example:
        // location "4" keeps a category whose problems list "4" and drops one whose problems list
        // only "9". The previous category choice is then cleared.
        if (mBinder.viewCategory.visibility == View.VISIBLE) {
            // Filter categories based on the selected location
            val filteredCategoryModelList = mMaintenanceSettings?.category?.filter { category ->
                category.problems.any { problem ->
                    problem.maintenanceLocationIdsList.contains(mLocationId)
                }
            } ?: emptyList()

            // Both category lists are rebuilt in the same order, so one position picks the same
            // category in each.
            mCategoryModelList = ArrayList(filteredCategoryModelList)

            mStringCategoryList.clear()
            mStringCategoryList.addAll(filteredCategoryModelList.map { it.name })

            clearSelectedCategoryIfLocationIssueIsChanged()
        }

        // Refreshes the problem field for the new location without opening a picker or showing
        // errors.
        showProblemList(false, false)
    }

    private fun setDataOnCategoryView(position: Any) {
        // The position indexes the possibly location-filtered lists, which setDataOnLocationView
        // rebuilt together.
        if (mStringCategoryList.isEmpty()) {
            hideCategoryField()
            return
        }

        mIsCategoryFieldEmpty = false
        mIntCategoryListPosition = position as Int
        mBinder.viewCategory.setSelectedOptionText(
            mStringCategoryList[mIntCategoryListPosition]
        )

        if (!mCategoryModelList.isNullOrEmpty()) {
            mCategoryId = mCategoryModelList?.get(position)?.id.toString()
        }

        clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
    }

    private fun setDataOnProblemView(position: Any) {
        try {
            // The chosen name is looked up in mapProblemNameAndProblemRecord. A record with a
            // non-empty id sets the problem id and priority rule and applies the default priority,
            // using "0" when it is missing. A missing record or empty id hides both problem and
            // priority.
            if (mStringProblemList.isEmpty()) {
                hideProblemField()
                hidePriorityField()
                return
            }

            mIsProblemFieldEmpty = false
            mBinder.viewPropblem.setSelectedOptionText(
                mStringProblemList[position as Int]
            )

            if (mapProblemNameAndProblemRecord.isNotEmpty()) {
                val problemRecord = mapProblemNameAndProblemRecord[mStringProblemList[position]]
                if (problemRecord != null && !CommonUtilityHelper.isStringNullOrEmpty(problemRecord.id)) {
                    mProblemId = problemRecord.id.toString()
                    mIsPriorityAllowedToSelect = problemRecord.allowPrioritySelect
                    showPriorityNameAgainstDefaultPriorityId(
                        if (CommonUtilityHelper.isStringNullOrEmpty(problemRecord.defaultPriorityId)) "0" else problemRecord.defaultPriorityId,
                        mIsPriorityAllowedToSelect
                    )
                    return
                }
            }
            hideProblemField()
            hidePriorityField()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun setDataOnPriorityView(position: Any) {
        // Id and type id come from the same position in mPrioritiesModelList as the name; the type
        // id is what decides whether the emergency disclaimer appears.
        showOrHidePriorityField()
        mIsPriorityFieldEmpty = false
        mBinder.viewPriority.setSelectedOptionText(
            mStringPriorityList[position as Int]
        )
        var priorityTypeId: String? = null

        if (!mPrioritiesModelList.isNullOrEmpty()) {
            mPriorityId = mPrioritiesModelList?.get(position)?.id.toString()
            priorityTypeId = mPrioritiesModelList?.get(position)?.typeIdValue
        }

        showEmergencyPriorityDisclaimerDialog(priorityTypeId)
    }

    private fun setDataOnRequestDayViewView(position: Any) {
        // Check if the list is not empty
        if (mStringDayList.isNotEmpty()) {
            // Set the flag to indicate that the day field is selected
            mIsDayFieldSelected = true

            // Update the view with the selected day
            mBinder.viewRequestDay.setSelectedOptionText(
                mStringDayList[position as Int]
            )

            // Get the maintenance date and time based on the maintenance hours availability
            mMaintenanceDateAndTimeModel = if (mIsMaintenanceHoursAvailable) {
                // The same date source is queried again so the position lands on the entry whose
                // label was picked.
                mViewModel?.getNext10Dates(mMaintenanceSettings)?.get(position)
            } else {
                mViewModel?.getNext10DatesAgainstOfficeHours(
                    mContactInfo,
                    mMaintenanceSettings
                )?.get(position)
            }

            // Reset the requested time view and hide optional fields
            clearRequestedTimeView()
            hideOptionalFieldOfRequestedTimeView()
        }
    }

    private fun setDataOnRequestTimeView(position: Any) {
        // A stale callback with no options is ignored; choosing a time after a day keeps the time
        // field required.
        if (mStringTimeList.isEmpty()) {
            return
        }

        mIsTimeFieldSelected = true
        mBinder.viewRequestTime.setSelectedOptionText(
            mStringTimeList[position as Int]
        )

        if (mIsDayFieldSelected) {
            hideOptionalFieldOfRequestedTimeView()
        }
    }

    fun clearRequestedTimeView() {
        // Picking a new day invalidates the previous time, since AM or PM availability depends on
        // the day.
        mIsTimeFieldSelected = false
        mBinder.viewRequestTime.resetView(getString(R.string.lblSelectOne))
    }

    /**
     * This method is responsible to set click listeners to action bar back
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        mBinder.actionBarSubmitMaintenance.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    fun onBackPress() {
        if (activity == null) {
            return
        }

        // Queues a pop for every back-stack entry, then puts a new dashboard into the main
        // container and adds that transaction to the back stack.
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentCount = fragmentManager.backStackEntryCount
        for (i in 0 until fragmentCount) {
            fragmentManager.popBackStack()
        }
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            MaintenanceDashboardFragment(),
            true
        )
    }

    private fun hideAddAnotherIssueButton() {
        mBinder.btnSubmitAndAddAnother.visibility = View.GONE
    }

    private fun updateHeaderInCaseOfAddAnotherIssue() {
        mBinder.txtHeader2.visibility = View.VISIBLE
    }

    private fun hideOptionalFieldOfRequestedTimeView() {
        // Passing false to setIsFieldOptional marks the time field required, which is what happens
        // once a day has been chosen.
        mBinder.viewRequestTime.setIsFieldOptional(false)
    }

    private fun showRequestAppFeedbackDialog() {
        // Skipped when detached or when too little time has passed since the last feedback
        // interaction. The dialog is posted 500 ms later on the main looper and only if the root
        // view exists; the flag is cleared at that point, and an IllegalStateException while
        // showing is ignored.
        if (activity == null || context == null ||
            !CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(requireContext())
        ) {
            return
        }

        Handler(Looper.getMainLooper()).postDelayed({
            try {
                mView?.apply {
                    mShouldShowRequestFeedback = false
                    val fragment =
                        RequestAppFeedbackFragment.newInstance(this)
                    fragment.show(childFragmentManager.beginTransaction())
                }
            } catch (e: IllegalStateException) {
            }
        }, 500)
    }

    private fun callGetOfficeInfoListWithSettingsAPI() {

        // Returns silently when detached or offline; day and time fields then keep whatever state
        // they had.
        val context = context ?: return
        if (ConnectivityManager.isNetworkAvailable(context).not()) {
            return
        }

        //Below method used for calling get office information api
        mViewModel?.callAndGetOfficeInfoApi()?.observe(this, { response ->
            if (response !is NetworkErrorModel && response is ContactInfoWithSettingsModel) {
                // Successful office info is stored both here and in the holder, and the day and
                // time decision is recomputed with it.
                mContactInfo = response
                LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel = response
                initRequestedDayAndTimeFields()
            }
        })
    }

    fun hideProblemFieldIfProblemNotPresentEitherInCategoryOrLocation() {
        // With both category and location hidden, problems can only come from locationProblems;
        // when that is missing or empty the problem field is hidden at start.
        if (mBinder.viewCategory.isGone) {
            if (mBinder.viewIssueLocation.isGone) {

                mMaintenanceSettings?.let { settings ->
                    val locationProblems = settings.locationProblems
                    if (locationProblems.isNullOrEmpty()) {
                        printLoge(this, "#Hiding problem as (category and location fields are hidden) and locationProblems object is null or empty in response")
                        hideProblemField()
                    }
                }
            }
        }
    }

    fun disableTalkBackForThisScreen() {
        // Each picker opened here calls this first, hiding the form from accessibility and
        // exposing the overlay container; the selection callbacks call enableTalkBackForThisScreen
        // to reverse it.
        mBinder.svRequestMaintenance.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        mBinder.flFragmentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun enableTalkBackForThisScreen() {
        mBinder.svRequestMaintenance.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        mBinder.flFragmentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    private fun clearImagesFromVariables() {
        // Tells the shared image manager which fragment and tag to release, then empties the
        // holder's image set stored under this class's simple name, the same key the image picker
        // was given, and the local byte list.
        ImageSourceManager.getInstance().apply {
            mFragment = this@RPAddEditMaintenanceRequestFragment
            mCurrentTag = this@RPAddEditMaintenanceRequestFragment::class.java.simpleName

            releaseResources()
        }

        val imagePropertyModelList = LiveDataHolder.getInstance().mInspectionImagesData[this::class.java.simpleName] as HashSet<ImagePropertyModel>?
        imagePropertyModelList?.clear()
        mArrImageByteArray?.clear()
    }

    private fun showEmergencyPriorityDisclaimerDialog(priorityId: String?) {
        // Shown only when the view model approves the priority type id and the settings carry
        // valid emergency text; the dialog appears 200 ms later through a Handler on the calling
        // thread's looper, and all exceptions are swallowed.
        try {
            val emergencyMessageCustomTextValue = mMaintenanceSettings?.emergencyMessageCustomTextValue
            if (mViewModel?.returnTrueIfNeedToShowEmergencyMaintenanceDialog(priorityId) == true && emergencyMessageCustomTextValue.isValidString()) {

                try {
                    //showing disclaimer dialog after 200 ms
                    val handler = Handler()
                    handler.postDelayed({
                        activity?.supportFragmentManager?.let {
                            EmergencyMaintenanceDialog.getInstance(emergencyMessageCustomTextValue, { })?.showDialog(it)
                        }
                    }, 200)
                } catch (e: Exception) {
                    e.message?.let {
                        printLoge(this, it)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun initButtons() {

        // The button type comes from the fetched list model when this screen made the call, and
        // from the cached settings otherwise; either path also loads the survey title, URL and
        // document id. With no settings the default is SUBMIT_AND_ADD_ANOTHER.
        mMaintenanceButtonType = if (mMaintenanceListWithSettingsModel != null) {
            val model = mMaintenanceListWithSettingsModel
            setValueToVariables(model?.settings)
            model?.settings?.maintenanceRequestCreatedSurvey?.maintenanceButtonType
                    ?: MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER
        } else {

            val settings = mMaintenanceSettings

            settings?.run {
                setValueToVariables(this)
                maintenanceRequestCreatedSurvey?.maintenanceButtonType
                        ?: MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER
            } ?: MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER
        }

        // SUBMIT shows only Submit, NEXT shows only Next, and any other type shows Submit together
        // with Add Another.
        when (mMaintenanceButtonType) {
            MAINTENANCE_REQUEST_BUTTONS.SUBMIT -> {
                // Show Submit button
                mBinder.btnSubmit?.visibility = View.VISIBLE
                mBinder.btnSubmitAndAddAnother?.visibility = View.GONE
                mBinder.btnNextMaintenanceRequest?.visibility = View.GONE
            }
            MAINTENANCE_REQUEST_BUTTONS.NEXT -> {
                // Show Next button
                mBinder.btnSubmit?.visibility = View.GONE
                mBinder.btnSubmitAndAddAnother?.visibility = View.GONE
                mBinder.btnNextMaintenanceRequest?.visibility = View.VISIBLE
            }
            else -> {
                // Show Submit and Add Another button
                mBinder.btnSubmit?.visibility = View.VISIBLE
                mBinder.btnSubmitAndAddAnother?.visibility = View.VISIBLE
                mBinder.btnNextMaintenanceRequest?.visibility = View.GONE
            }
        }
    }

    fun redirectToMaintenanceSurveyForm() {
        // Used by the Next flow: the validated request and its image parts are stored in
        // LiveDataHolder instead of being sent here, and the survey screen is opened with the
        // settings' title and document id. Its callback shows any error text in the banner, or
        // clears the images once the survey reports a successful submit.
        if (validateFields()) {

            prepareSubmitMaintenanceRequestModel()

            // set above variable values to live data variable
            LiveDataHolder.getInstance().apply {
                mSubmitMaintenanceRequestModel = this@RPAddEditMaintenanceRequestFragment.mSubmitMaintenanceRequestModel
                mSubmitMaintenanceParams = getMultipartByteData()
            }

            (activity as DashBoardActivity).navigationToCustomSurveyFormFragment(
                    CUSTOM_PRE_MAINTENANCE_SURVEY.value,
                    mMaintenanceSurveyTitle,
                    mMaintenanceSurveyDocumentId,
                    navigatedFromMaintenanceRequest = true,
                    shouldHideAddAnotherButton = mShouldHideAddAnotherButton,
                    errorOccurred = { errorString, isSubmittedSuccessfully ->
                        if (errorString.isValidString()) {
                            showErrorBanner(errorString)
                        } else if (isSubmittedSuccessfully) {
                            clearImagesFromVariables()
                        }
                    })
        }
    }

    // Set survey values given in setting json from api
    private fun setValueToVariables(settings: Settings?) {
        // Exit from method if settings variable is null
        settings ?: return

        // A missing survey title falls back to a localized default; a missing redirect URL or
        // document id becomes an empty string.
        mMaintenanceSurveyTitle = settings.maintenanceRequestCreatedSurvey?.geTitleValue()
                ?: getString(R.string.myMaintenanceSurvey)

        mMaintenanceSurveyRedirectURL = settings.maintenanceRequestCreatedSurvey?.redirectUrlValue
                ?: ""
        mMaintenanceSurveyDocumentId = settings.maintenanceRequestCreatedSurvey?.documentIdValue
                ?: ""
    }

    private fun navigateToSurveyScreenWithRedirectURL() {
        // Passes the redirect URL, title and hide-Add-Another flag to the survey screen used after
        // a SUBMIT-type submission.
        val maintenanceSurveyFragment = MaintenanceSurveyFragment()
        Bundle().apply {
            putString(AppConstants.REDIRECT_URL, mMaintenanceSurveyRedirectURL)
            putString(AppConstants.TITLE, mMaintenanceSurveyTitle)
            putBoolean(AppConstants.SHOULD_HIDE_ADD_ANOTHER_BUTTON, mShouldHideAddAnotherButton)
        }.also {
            maintenanceSurveyFragment.arguments = it
        }

        (activity as DashBoardActivity).redirectToParticularFragment(maintenanceSurveyFragment)
    }

    private fun getDynamicUnitTextForEditText(): String {
        return CommonUtilityHelper.getDynamicUnitText(context,
                R.plurals.formatDynamicUnitNumber,
                R.string.maintenanceUnitNumberLabel
        )
    }

    private fun getDynamicUnitTextForAcceptAgreementCheckBox(): String {
        // Unit-aware wording for the agreement checkbox, with a fixed string as fallback.
        return CommonUtilityHelper.getDynamicUnitText(context,
                com.zaldevex.residentportal.R.plurals.formatAcceptAgreementTextForMaintenanceDynamic,
                com.zaldevex.residentportal.R.string.maintenanceIAgreeToEnterStaffInMyUnit
        )
    }

    private fun setPermissionToEnterCustomText() {
        // The view model extracts the text from settings and decides whether it is worth showing;
        // the info banner is hidden otherwise.
        var customText: String? = null

        mViewModel?.let {
            customText = it.getPermissionToEnterCustomText(mMaintenanceSettings)
        }

        if (mViewModel?.shouldShowPermissionToEnterCustomText(customText) == true) {
            mBinder.viewPermissionToEnterInfoBanner.setVisibility(true)
            mBinder.viewPermissionToEnterInfoBanner.setData(customText)
        } else {
            mBinder.viewPermissionToEnterInfoBanner.setVisibility(false)
        }
    }

    private fun initContactNameField() {
        try {
            // Exactly one contact is selected automatically and the name picker hidden; several
            // contacts show the picker. With neither, the field is untouched and no contact is
            // selected, so contact preferences later show an error.
            mMaintenanceSettings?.let { settings ->
                mViewModel?.let { mViewModel ->
                    when {
                        mViewModel.returnTrueIfOnlyOneContactAvailable(settings) -> {
                            selectedContactPreferenceRecord =
                                settings.contactPreferences?.get(0)
                            mBinder.viewContactName.visibility = View.GONE
                        }
                        mViewModel.returnTrueIfMoreThanOneContactAvailable(settings) -> {
                            mBinder.viewContactName.visibility = View.VISIBLE
                        }
                    }
                }

            }
        } catch (exception: Exception) {
        }
    }

    private fun showContactNameList() {
        // The name list is built from contactPreferencesListValue and offered only when more than
        // one contact exists.
        try {
            mMaintenanceSettings?.let { settings ->
                mViewModel?.let { viewModel ->
                    if (viewModel.returnTrueIfMoreThanOneContactAvailable(settings)) {
                        listOfContactNames =
                            viewModel.getContactNameList(settings.contactPreferencesListValue) ?: ArrayList()

                        if (listOfContactNames.isNotEmpty()) {
                            disableTalkBackForThisScreen()

                            val fragment =
                                ListOptionFragment.newInstance(
                                    listOfContactNames,
                                    mContext.resources.getString(R.string.maintenanceSelectContactNameHeader),
                                    false,
                                    this,
                                    AppConstants.MAINTENANCE_CONTACT_NAME
                                )
                            (requireActivity() as BaseActivity).replaceFragment(
                                R.id.flFragmentContainer,
                                fragment, true
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    private fun setDataOnContactName(srtPosition: Any) {
        try {
            // The position is applied to settings.contactPreferences directly, so the name list
            // shown must be in that order. Changing the contact clears the preference field and
            // marks it empty, since its values belonged to the previous contact.
            if (mMaintenanceSettings == null)
                return

            mBinder.viewContactPreference.resetView(getString(R.string.lblSelectOne))
            mIsContactPreferenceFieldEmpty = true
            selectedContactPreferenceRecord = mMaintenanceSettings?.contactPreferences?.get(srtPosition as Int)
            mViewModel?.getContactName(selectedContactPreferenceRecord)?.let {
                mBinder.viewContactName.setSelectedOptionText(it)
            }
        } catch (e: Exception) {
        }
    }

    private fun showContactPreferencesScreen() {
        try {
            // Lists the selected contact's emails and phone numbers through the view model
            // callback; with no contact selected a banner asks for a name, and the list stays
            // empty, so no picker opens.
            listOfContacts = ArrayList()
            hashMapOfContactTypeAndContact = HashMap()

            if (selectedContactPreferenceRecord != null) {
                mViewModel?.let {
                    selectedContactPreferenceRecord?.let { contactRecord ->
                        it.getListOfEmailAndPhoneNumbers(contactRecord) {
                                listOfContactNumbers, hashMapOfContactTypeAndContactValue,
                            ->
                            this.listOfContacts = listOfContactNumbers ?: ArrayList()
                            this.hashMapOfContactTypeAndContact = hashMapOfContactTypeAndContactValue
                        }
                    }
                }
            } else {
                showErrorBanner(getString(R.string.pleaseSelectContactName))
            }

            if (listOfContacts.isNotEmpty()) {
                disableTalkBackForThisScreen()
                val fragment =
                    ListOptionFragment.newInstance(
                        listOfContacts,
                        mContext.resources.getString(R.string.maintenanceSelectContactPreferenceHeader),
                        false,
                        this,
                        AppConstants.MAINTENANCE_CONTACT_PREFERENCE,
                        false,
                        hashMapOfContactTypeAndContact
                    )
                (requireActivity() as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    fragment, true
                )
            }

        } catch (exception: Exception) {
        }
    }

    private fun setDataOnContactPreferenceField(srtPosition: Any) {
        try {
            // The chosen value is shown in the field and marks it filled; a stale position is
            // ignored through the caught IndexOutOfBoundsException.
            if (listOfContacts.isNotEmpty()) {
                mIsContactPreferenceFieldEmpty = false
                val data = listOfContacts.get(srtPosition as Int)
                mBinder.viewContactPreference.setSelectedOptionText(data)
                // The first option maps to response type "1", every other option to "2"
                mRespondRequestTypeId = when (srtPosition) {
                    0 -> {
                        "1"
                    }
                    else -> {
                        "2"
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    private fun showLocationTypeList() {
        // Location types come from the view model; missing settings or an empty list hide the
        // location type field instead of opening a picker.
        mStringLocationTypeList = mViewModel?.getLocationTypeList(mMaintenanceSettings)

        when {
            (mMaintenanceSettings == null || mStringLocationTypeList.isNullOrEmpty()) -> {
                hideLocationTypeField()
                return
            }
        }

        disableTalkBackForThisScreen()
        mStringLocationTypeList?.let { list ->
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    list, mContext.resources.getString(R.string.maintenanceSelectLocationTypeHeader),
                    false, this, AppConstants.MAINTENANCE_LOCATION_TYPE
                ), true
            )
        }

    }

    private fun setDataOnLocationTypeView(srtPosition: Any) {
        try {
            // The location position is reset first so the location-based problem path asks for a
            // location again. The type id is resolved by position through the view model, and then
            // location, category, problem and priority are cleared before the problem field is
            // refreshed silently.
            mIntLocationListPosition = -1
            clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
            showOrHidePriorityField()

            mIsLocationTypeFieldEmpty = false
            mIntLocationTypeListPosition = srtPosition as Int
            val data = mStringLocationTypeList?.get((srtPosition as Int))

            if (data != null) {
                mBinder.viewIssueLocationType.setSelectedOptionText(data)
            }
            mLocationTypeId = mViewModel?.getLocationTypeId(mMaintenanceSettings, srtPosition) ?: ""

            clearLocationNameField()
            clearSelectedCategoryIfLocationIssueIsChanged()
            clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
            showProblemList(false, false)
        } catch (e: Exception) {
        }
    }

    private fun hideLocationTypeField() {
        mBinder.viewIssueLocationType.visibility = View.GONE
    }

    private fun clearLocationNameField() {
        // Marks location empty and shows the select-one hint; the next location list is fetched
        // for the new type when the field is clicked.
        mIsLocationFieldEmpty = true
        mBinder.viewIssueLocation.resetView(getString(R.string.lblSelectOne))
    }

    private fun logEvent() {
        // Records a submit event with the application context; any failure is ignored so logging
        // cannot block navigation.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (requireActivity() as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpSubmitMaintenance
            )
        } catch (e: Exception) {
        }
    }

    private fun clearSelectedCategoryIfLocationIssueIsChanged() {
        // Clearing the position sends the category problem path back to its select-a-category
        // error until a new category is chosen.
        mIsCategoryFieldEmpty = true
        mIntCategoryListPosition = -1
        mBinder.viewCategory.resetView(getString(R.string.lblSelectOne))
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    fun onEmailAddressViewClicked() {}

    override fun onCancelClick(data: Any?) {}

    override fun onItemSelected(data: Any?) {}
    override fun onItemClick(data: Any?) {}

    override fun onDeleteClick(data: Any?) {}

    fun onPhoneNumberViewClicked() {}

    fun setDataOnViewInForAddingAnotherIssue() {}
}
