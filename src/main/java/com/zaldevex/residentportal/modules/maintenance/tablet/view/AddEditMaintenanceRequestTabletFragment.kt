/*
 * Drives a tablet form for filing a maintenance request, built from a Settings model that is
 * either already cached in LiveDataHolder (when the arguments carry "maintenance_argument") or
 * fetched through RequestMaintenanceViewModel first. Issue fields are added as
 * CustomGridViewForFields.Fields entries, while contact preference, permission to enter, pet,
 * entry note and agreement live in separate views. Each selection callback stores an id, a name
 * and an "empty" or "selected" flag, then calls validateFields, which enables or disables both
 * submit buttons together. On submit, prepareSubmitMaintenanceRequestModel turns that stored state
 * and the visible views into a MaintenanceRequest. The picked image bytes are sent with it as
 * multipart data. A success either clears the issue fields for another request or returns to the
 * maintenance dashboard.
 */
package com.zaldevex.residentportal.modules.maintenance.tablet.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.CustomGridViewForFields
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants.ProgressBarType
import com.zaldevex.residentportal.constants.AppConstants.RESPOND_REQUEST_TYPE_ID
import com.zaldevex.residentportal.constants.AppConstants.ViewFieldType
import com.zaldevex.residentportal.databinding.FragmentAddEditMaintenanceRequestTabletBinding
import com.zaldevex.residentportal.databinding.ItemCustomGridViewForFieldsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.model.SubmitMaintenanceResponseModel
import com.zaldevex.residentportal.modules.maintenance.phone.adapter.MaintenanceRequestImagesAdapter
import com.zaldevex.residentportal.modules.maintenance.phone.model.Category
import com.zaldevex.residentportal.modules.maintenance.phone.model.Location
import com.zaldevex.residentportal.modules.maintenance.phone.model.LocationProblem
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceListWithSettingsModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.util.ArrayList
import java.util.HashMap

/**
 * Of the listener overrides, only onDataSent, OnBaseListPositionFragmentClickListener and onClick
 * do work here; the rest further down have empty bodies.
 */
class AddEditMaintenanceRequestTabletFragment : BaseFragment(),
    OnBaseListFragmentClickListener, OnClickCommonListener, OnDismissLoadingDialogListener {

    /**
     * Set to true only by onSubmitAndAddAnotherClick and read after a successful save in
     * dismissCustomLoadingDialog, and in initUi; each reader clears it before calling
     * resetFieldsForAddingAnotherIssue.
     */
    private var shouldAddAnotherIssue = false

    private var mCategoryModelList: ArrayList<Category>? = null
    /**
     * Day and time selection flags; validateFields requires them only while the matching grid view
     * is visible and its field model is not marked optional.
     */
    private var mIsDayFieldSelected = false
    private var mIsTimeFieldSelected = false
    /**
     * Problem records for the current location or category; the prepareProblem... methods replace
     * this whenever the problem list is rebuilt.
     */
    private var mProblemModelList: ArrayList<Problem>? = null
    private var mPrioritiesModelList: ArrayList<Priority>? = null
    private var mLocationModelList: ArrayList<Location>? = null
    private var mLocationProblemModelList: ArrayList<LocationProblem>? = null

    /**
     * These "empty" flags start true and turn false on the first pick in their field;
     * validateFields reads them. resetFieldsForAddingAnotherIssue sets location, category, problem
     * and priority back to true, but leaves contact preference as chosen.
     */
    private var mIsContactPreferenceFieldEmpty = true
    private var mIsLocationFieldEmpty = true
    private var mIsCategoryFieldEmpty = true
    private var mIsProblemFieldEmpty = true
    private var mIsPriorityFieldEmpty = true
    /**
     * Both become true once a yes/no or pet option has been picked; validateFields only checks
     * them while the matching segment view is visible.
     */
    private var mIsYesNoOptionSelected = false
    private var mIsPetOptionSelected = false
    private var mIsEntryNoteFieldEmpty = true
    /**
     * Set only on the first onCreateView; every other method reaches views through it, so none of
     * them may run before that point.
     */
    private lateinit var mBinder: FragmentAddEditMaintenanceRequestTabletBinding
    /**
     * The grid fields hold these list objects, so methods that assign a new list also hand it to
     * the field through resetField or a new Fields entry; a plain reassignment alone would leave
     * the field on the old list.
     */
    private var mStringProblemList: ArrayList<String> = ArrayList()
    private var mStringPriorityList: ArrayList<String> = ArrayList()
    private var mStringLocationList: ArrayList<String> = ArrayList()
    private var mStringCategoryList: ArrayList<String> = ArrayList()
    private var mStringContactPreferencesList: ArrayList<String> = ArrayList()
    private var mStringDayList: ArrayList<String> = ArrayList()
    private var mStringTimeList: ArrayList<String> = ArrayList()
    /**
     * Index of the picked category or location, or -1 while nothing is picked; the problem-list
     * builders return early on -1.
     */
    private var mIntCategoryListPosition: Int = -1
    private var mIntLocationListPosition: Int = -1
    /**
     * Ids are kept as text and stay empty until their field is picked; they are copied into the
     * request only when their grid view is visible.
     */
    private var mLocationId: String = ""
    private var mPriorityId: String = ""
    private var mCategoryId: String = ""
    private var mProblemId: String = ""
    /**
     * Maps a problem's display name to its record; with duplicate names the later record wins,
     * since each put overwrites.
     */
    private var mapProblemNameAndProblemRecord: HashMap<String, Problem> = HashMap()
    /**
     * Location name to id, filled from locationProblems ids or from location ids turned to text,
     * whichever source prepareRequiredListData uses.
     */
    private var mapLocationNameAndLocationIds: HashMap<String, String> = HashMap()

    private var mMaintenanceSettings: Settings? = null
    private lateinit var mContext: Context
    private var mView: View? = null
    private val mFilePathUris = hashSetOf<Uri>()
    /**
     * ByteArray keeps identity equality, so this set only drops the same array instance twice, not
     * two arrays with equal content.
     */
    private val mFileByteArraySet = hashSetOf<ByteArray>()
    private val requestMaintenanceViewModel: RequestMaintenanceViewModel by viewModels()
    /**
     * Field definitions handed to the grid; their order is the order of the add... calls in
     * processViewsAccordingToMaintenanceSettings.
     */
    private val mArrIssueDetailsFields: ArrayList<CustomGridViewForFields.Fields> = ArrayList()
    /**
     * Snapshot of the picked images rebuilt in dispatchShowPreview; it is what
     * callSaveOrUpdateRequestMaintenanceApi turns into multipart data.
     */
    private var mArrImageByteArray = ArrayList<ByteArray>()

    //need to pass corresponding data at time of resetting field while adding another issue
    private var mLocationName = ""
    private var mCategoryName: String = ""
    private var mProblemName: String = ""
    private var mPriorityName = ""
    /**
     * The picked date; when it is non-null, prepareSubmitMaintenanceRequestModel sends
     * requestedDay and requestedTime, otherwise neither is set.
     */
    private var mMaintenanceDateAndTimeModel: MaintenaceDayAndTime? = null
    private var mRequestedDay = ""
    private var mRequestedTime = ""
    private var mDescription = ""
    /**
     * Starts true, but initPetSegment sets it to false before the form is usable; when true,
     * validateFields requires entry note text.
     */
    private var mHasPet = true
    /**
     * Starts true, is set by the yes/no segment, and is forced to false when the settings hide the
     * permission section.
     */
    private var mIsPermissionToEnter = true

    /**
     * True only when the arguments hold the "maintenance_argument" key; it decides whether init
     * builds the form at once or calls the API first.
     */
    private var mIsNavigatedFromMaintenanceDashboard: Boolean = false
    private var mSubmitMaintenanceRequestModel: MaintenanceRequest? = null
    /**
     * Empty until a contact preference is picked; while empty, neither email nor phone number is
     * put on the request.
     */
    private var mRespondRequestTypeId: String = ""
    private var mIsPriorityAllowedToSelect = true
    private lateinit var mImageSourceManager: ImageSourceManager
    private var mMaintenanceListWithSettingsModel: MaintenanceListWithSettingsModel? = null

    /**
     * Created on first use and needs mImageSourceManager, which onCreate assigns; the function
     * reference lets the adapter show or hide the photo buttons itself.
     */
    internal val mAdapter: MaintenanceRequestImagesAdapter by lazy {
        MaintenanceRequestImagesAdapter(
            this, mImageSourceManager, ::hidePhotoSelectionBtns
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance from getInstance is pointed at this fragment, with the class simple name as
        // tag, before any camera or gallery call.
        mImageSourceManager = run {
            ImageSourceManager.getInstance().also {
                it.mFragment = this@AddEditMaintenanceRequestTabletFragment
                it.mCurrentTag = this.javaClass.simpleName }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is created once and cached in mView. When the fragment comes back after its
        // view was destroyed, the same view is returned and animated in from the left with a
        // duration argument of 300, and init is not run again.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_edit_maintenance_request_tablet,
                container, false
            )
            // Sets this fragment as the layout's binding variable.
            mBinder.binderMaintenanceRequestTablet = this
            mView = mBinder.root
            // init runs after mView is set, because it and the methods it calls read views through
            // mBinder.
            init()
        } else {
            AnimationManager.animateViewInFromLeft(activity!!, mBinder.clRootLayout, 300)
        }
        return mView
    }

    /**
     * Pet segment callback; the tag "segment_btn" marks it. Any call, whatever the tag, ends by
     * revalidating the form.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        if (strTag == "segment_btn") {
            if (strData == getString(R.string.maintenanceIDontHavePetLabel)) {
                mIsPetOptionSelected = true
                mHasPet = false
                //this view is optional when i dont have pet selected in pet segment
                mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.showOptionalView()
            } else if (strData == getString(R.string.maintenanceIHavePetLabel)) {
                mIsPetOptionSelected = true
                //entry note is mandatory field when have pet in hand
                mHasPet = true
                mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.hideOptionalView()
            }
        }
        setVisibilityOfSubmitButton(
            validateFields()
        )
    }

    /**
     * Contact preference callback. The list order from prepareAndGetContactPreferencesList is
     * email, then phone. With both present, position 0 gives EMAIL and 1 gives PHONE_NUMBER; with
     * only a phone number, position 0 gives PHONE_NUMBER because the email check fails.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        position: Any,
    ) {
        if (strTag == mBinder.incMaintenanceRequestGeneralInfo.viewContactPreference.id.toString()) {
            mIsContactPreferenceFieldEmpty = false
            // Position 0 is the email only when an email is present; otherwise the chosen entry is
            // the phone number. prepareSubmitMaintenanceRequestModel compares this text
            // against RESPOND_REQUEST_TYPE_ID to decide whether to attach the email or the phone
            // number.
            val isEmailChosen = (position as Int) == 0 && !TextUtils.isEmpty(mMaintenanceSettings?.email)
            mRespondRequestTypeId = (if (isEmailChosen) RESPOND_REQUEST_TYPE_ID.EMAIL.value
                else RESPOND_REQUEST_TYPE_ID.PHONE_NUMBER.value).toString()
        }
        setVisibilityOfSubmitButton(
            validateFields()
        )
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?,
    ) {
        // Camera and gallery results are handed to the image manager, which opened them from this
        // fragment.
        mImageSourceManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        // Permission results for camera or gallery access go to the same manager.
        mImageSourceManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-enables both photo buttons, then replaces the byte set with the manager's current list
     * and copies it to mArrImageByteArray. The copy follows the hash set's iteration order, not
     * the order in which images were picked.
     */
    override fun dispatchShowPreview(data: HashMap<Uri, ArrayList<Bitmap>>) {
        mBinder.incMaintenanceRequestIssueDetail.btnTakePhotos.isEnabled = true
        mBinder.incMaintenanceRequestIssueDetail.btnAddFromCameraRoll.isEnabled = true
            mFileByteArraySet.clear()
            mFileByteArraySet.addAll(mImageSourceManager.getByteArrayList())

            mArrImageByteArray = ArrayList(mFileByteArraySet)

            // Four images is the cap; at exactly four, the photo buttons are hidden, and
            // onTakePhotosClick and onAddFromCameraRollClick refuse a fifth.
            if (mAdapter.itemCount == 4){
                hidePhotoSelectionBtns(true)
            }else{
                hidePhotoSelectionBtns(false)
            }
    }

    override fun dispatchShowErrorOnPermissionDenial(errorText: String) {
        showErrorBanner(errorText)
    }

    /**
     * Yes/no segment callback: the clicked object is compared with the localized Yes and No
     * labels; anything else only revalidates.
     */
    override fun onClick(obj: Any?, strTag: String?) {
        if (obj == mContext.getString(R.string.maintenanceYesLbl)) {
            mIsPermissionToEnter = true
            mIsYesNoOptionSelected = true
        } else if (obj == mContext.getString(R.string.maintenanceNoLbl)) {
            mIsPermissionToEnter = false
            mIsYesNoOptionSelected = true
        }
        setVisibilityOfSubmitButton(validateFields())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the image manager's resources; mView and mBinder stay cached for the next
        // onCreateView.
        mImageSourceManager.releaseResources()
    }

    private fun init() {
        // mContext must be set first, because the action bar setup, the API call and initUi all
        // read it.
        mContext = requireActivity()
        checkIfNavigatedFromMaintenanceDashboard()

        setDataOnActionBarView(
            mBinder.actionBarSubmitMaintenance,
            mContext.getString(R.string.maintenanceSubmitHeader)
        )
        // Back arrow goes to a new MaintenanceDashboardFragment through the dashboard activity.
        mBinder.actionBarSubmitMaintenance.setBackArrowListener { navigateToMaintenanceDashboard() }

        // With settings already cached, the form is built now; otherwise the API call builds it
        // from its success callback.
        if (mIsNavigatedFromMaintenanceDashboard){
            initUi()
        }else{
            callMaintenanceListWithSettingsApi()
        }
    }

    /**
     * The order matters: settings are read, then lists are built before the fields that hold them
     * are added. The grid is then filled before validateFields and
     * hideRequestedDayAndTimeFieldIfAmPmArrayIsBlank query its views. A pending add-another
     * request resets the issue fields last.
     */
    fun initUi() {
        getMaintenanceSettingsModelFromLiveDataHolder()
        prepareRequiredListData()
        processViewsAccordingToMaintenanceSettings()
        setIssueDetailFieldsInGridView()
        setVisibilityOfSubmitButton(validateFields())
        initAndAddClickListenerToPermissionToEnterYesNoOptions()
        initPetSegment()
        addTextChangeListenerToViews()
        addCheckChangeListenerToIAgreeView()
        setImageAdapter()
        hideRequestedDayAndTimeFieldIfAmPmArrayIsBlank()
        hideOptionalFieldOfDescriptionView()
        if (shouldAddAnotherIssue) {
            shouldAddAnotherIssue = false
            resetFieldsForAddingAnotherIssue()
        }
    }

    /**
     * Fetches maintenance items and settings, with a loader shown in flLoader. On success the
     * model is cached and initUi builds the form. On error the banner shows the first non-empty
     * field message, server message or other error text, and any other result shows an empty
     * banner. Without a successful result, initUi is not called from here.
     */
    private fun callMaintenanceListWithSettingsApi() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            (mContext as BaseActivity).showLoadingFragmentInContainer(ProgressBarType.TYPE_DETERMINANT.value,
                mContext.resources.getString(R.string.checkingForMaintenanceRequests), mBinder.flLoader.id)
            // Observed with this fragment as lifecycle owner, so the callback stops once the
            // fragment is destroyed.
            requestMaintenanceViewModel.fetchMaintenanceListWithSettingsData()?.observe(this) {
                (mContext as BaseActivity).dismissLoadingFragment()
                if (it is MaintenanceListWithSettingsModel) {
                    saveMaintenanceListWithSettingResponseModelInLiveMemory(it)
                    mMaintenanceListWithSettingsModel = it
                }else if (it is NetworkErrorModel){
                    if (!TextUtils.isEmpty(it.strFieldMessage)){
                        showErrorBanner(it.strFieldMessage!!)
                    }else if (!TextUtils.isEmpty(it.strMessage)){
                        showErrorBanner(it.strMessage!!)
                    }else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)){
                        showErrorBanner(it.strErrorMessageOtherThanApiError!!)
                    }
                }else{
                    showErrorBanner("")
                }
            }
        } else {
            showErrorBanner(mContext.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Caches the shared settings in mMaintenanceSettings and returns them; when null,
     * prepareRequiredListData and processViewsAccordingToMaintenanceSettings do nothing.
     */
    private fun getMaintenanceSettingsModelFromLiveDataHolder() : Settings?{
        return LiveDataHolder.instance.mMaintenanceSettings.also {
            mMaintenanceSettings = it
        }
    }

    /**
     * Builds fresh location, category and priority name lists from the settings. Each list keeps
     * the source order, so a dropdown position is also the index into the matching model list.
     */
    private fun prepareRequiredListData() {
        if (mMaintenanceSettings != null) {
            mStringLocationList = ArrayList()
            mStringLocationList.clear()
            mStringPriorityList = ArrayList()
            mStringPriorityList.clear()
            mStringCategoryList = ArrayList()
            mStringCategoryList.clear()

            // locationProblems takes precedence over location. For example, locationProblems [{id
            // "7", name "Kitchen"}] gives the list ["Kitchen"] and the map {"Kitchen" → "7"}. With
            // two equal names the list shows both, but the map keeps the last id.
            if (mMaintenanceSettings?.locationProblems != null && mMaintenanceSettings?.locationProblems!!.isNotEmpty()) {
                mLocationProblemModelList =
                    mMaintenanceSettings?.locationProblems as ArrayList<LocationProblem>?
                if (mLocationProblemModelList != null && mLocationProblemModelList!!.isNotEmpty()) {
                    mapLocationNameAndLocationIds = HashMap()
                    mLocationProblemModelList!!.forEach {
                        mapLocationNameAndLocationIds[it.name] = it.id
                        mStringLocationList.add(it.name)
                    }
                }
            } else if (mMaintenanceSettings?.location != null &&  mMaintenanceSettings!!.location!!.isNotEmpty()) {
                // Used only when locationProblems is null or empty; numeric ids are turned into
                // text for the map.
                mLocationModelList =
                    mMaintenanceSettings?.location as ArrayList<Location>?
                if (mLocationModelList != null && mLocationModelList!!.isNotEmpty()) {
                    mapLocationNameAndLocationIds = HashMap()
                    mLocationModelList!!.forEach {
                        mStringLocationList.add(it.name)
                        mapLocationNameAndLocationIds[it.name] = it.id.toString()
                    }
                }
            }

            // Category and priority names follow the same pattern: only non-empty lists are
            // copied, in settings order.
            if (mMaintenanceSettings?.category != null && mMaintenanceSettings!!.category!!.isNotEmpty()) {
                mCategoryModelList = mMaintenanceSettings?.category as ArrayList<Category>?
                if (mCategoryModelList != null && mCategoryModelList!!.isNotEmpty()) {
                    mCategoryModelList!!.forEach {
                        mStringCategoryList.add(it.name)
                    }
                }
            }

            if (mMaintenanceSettings?.priorities != null && mMaintenanceSettings!!.priorities!!.isNotEmpty()) {
                mPrioritiesModelList = mMaintenanceSettings?.priorities as ArrayList<Priority>?
                if (mPrioritiesModelList != null && mPrioritiesModelList!!.isNotEmpty()) {
                    mPrioritiesModelList!!.forEach {
                        mStringPriorityList.add(it.name)
                    }
                }
            }
        }
    }

    /**
     * Adds grid fields in the order location, category, problem, priority, description, requested
     * day, requested time; contact preference and the permission, pet and entry note views sit
     * outside the grid.
     */
    private fun processViewsAccordingToMaintenanceSettings() {
        if (mMaintenanceSettings != null) {
            addContactPreferenceFieldInGridList()
            addLocationFieldInGridList()
            addCategoryFieldInGridList()
            addProblemFieldInGridList()
            addPriorityFieldInGridList()
            addDescriptionFieldInGridList()
            addRequestedDayFieldInGridList()
            addRequestTimeFieldInGridList()
            showOrHidePermissionToEnterField()
            showOrHidePetToggleField()
            showOrHideEntryNoteField()
            showOrHideAddImagesField()
        }
    }

    /**
     * The first callback receives a picked value by field label and routes it to the setter for
     * that field. The second receives a label for which a banner asks for the field that must come
     * first: location before category, category before problem, day before time.
     */
    private fun setIssueDetailFieldsInGridView() {
        getDetailFields().setFieldsInGridView(mArrIssueDetailsFields,{strTag: Any, any: Any, position: Any ->
            hideErrorBanner()
            if (strTag == getString(R.string.maintenanceIssueLocationLabel)) {
                setDataOnLocationView(position)
            } else if (strTag == getString(R.string.maintenanceCategoryLabel)) {
                setDataOnCategoryView(position)
            } else if (strTag == getString(R.string.maintenanceProblemLabel)) {
                setDataOnProblemView(position)
            } else if (strTag == getString(R.string.maintenancePriorityLabel)) {
                setDataOnPriorityView(position)
            } else if (strTag == getString(R.string.description)) {
                // The description text arrives as the value; it is required whenever the
                // description view exists.
                mDescription = any as String
                setVisibilityOfSubmitButton(validateFields())
            } else if (strTag == getString(R.string.maintenanceRequestedDayLabel)) {
                setDataOnRequestDayViewView(position)
            } else if (strTag == getString(R.string.maintenanceRequestedTimeLabel)) {
                setDataOnRequestTimeView(position)
            }
        }, {
          hideErrorBanner()
            if (it == getString(R.string.maintenanceCategoryLabel)) {
                showErrorBanner(getString(R.string.MaintenanceSelectLocation))
            }else if (it == getString(R.string.maintenanceProblemLabel)){
                showErrorBanner(getString(R.string.MaintenanceSelectCategory))
            }else if (it == getString(R.string.maintenanceRequestedTimeLabel)){
                showErrorBanner(getString(R.string.MaintenanceSelectRequestedDay))
            }
        })
    }

    /**
     * Both submit buttons share one enabled state. Every call also hides the error banner, so any
     * revalidation clears a banner that is showing.
     */
    private fun setVisibilityOfSubmitButton(isValidated: Boolean = false) {
        hideErrorBanner()
        mBinder.incMaintenanceRequestIssueDetail.btnSubmit.isEnabled =
            isValidated
        mBinder.incMaintenanceRequestIssueDetail.btnSubmitAndAddAnother.isEnabled =
            isValidated
    }

    private fun initAndAddClickListenerToPermissionToEnterYesNoOptions() {
        mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment
            .setTextToFirstSegmentText(mContext.getString(R.string.maintenanceYesLbl))
        mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment
            .setTextToSecondSegmentText(mContext.getString(R.string.maintenanceNoLbl))
        mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment.setValues(
            requireActivity(),
            this,
            mContext.getString(R.string.maintenancePermissionToEnterIntentHint)
        )
        // Clicks the first option in code; with this fragment passed to setValues as listener,
        // onClick can then record Yes as the starting answer.
        mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment.firstOptionView.performClick()
    }

    /**
     * The first option ("don't have pet") is passed as selected, and the state below is set to
     * match it directly, so the entry note starts optional.
     */
    private fun initPetSegment() {
        val listOfPetOptions = listOf(
            SegmentComponent.SegmentModel(
                mContext.getString(R.string.maintenanceIDontHavePetLabel), true
            ), SegmentComponent.SegmentModel(
                mContext.getString(R.string.maintenanceIHavePetLabel), false
            )
        )
        mBinder.incMaintenanceRequestGeneralInfo.viewPetSegment.setSegment(
            listOfPetOptions,
            this
        )
        mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.showOptionalView()
        mIsPetOptionSelected = true
        mHasPet = false
    }

    private fun addTextChangeListenerToViews() {
        // Any edit to the entry note revalidates, because entry note text is required while
        // mHasPet is true.
        mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mIsEntryNoteFieldEmpty = false
                setVisibilityOfSubmitButton(validateFields())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun addCheckChangeListenerToIAgreeView() {
        // validateFields reads the checkbox state directly, so the listener only has to
        // revalidate.
        mBinder.incMaintenanceRequestGeneralInfo.viewIAgree.chkID?.setOnCheckedChangeListener { buttonView, isChecked ->
            setVisibilityOfSubmitButton(validateFields())
        }
    }


    private fun setImageAdapter() {
        mBinder.incMaintenanceRequestIssueDetail.rvSelectedImagePreviews.layoutManager =
            LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
        mBinder.incMaintenanceRequestIssueDetail.rvSelectedImagePreviews.adapter = mAdapter
    }

    /**
     * Prepares the form for a second request after a successful save. Location, category,
     * priority, day and time dropdowns are reset, the problem list becomes empty until a location
     * or category is picked again, the description and images are cleared, and the add-another
     * button is hidden. Contact preference, permission, pet and entry note keep their values.
     */
    private fun resetFieldsForAddingAnotherIssue() {
        shouldAddAnotherIssue = false
        updateHeaderInCaseOfAddAnotherIssue()
        hideAddAnotherIssueButton()

        // New empty lists are handed to the problem and time fields through resetField below.
        mStringProblemList = ArrayList()
        mStringTimeList = ArrayList()

        val problemField = getDetailFields().getFiledModelFromFieldName(
            getString(R.string.maintenanceProblemLabel))
        if (problemField != null) {
            getDetailFields().resetField(problemField, mStringProblemList)
        }

        val categoryField = getDetailFields().getFiledModelFromFieldName(
            getString(R.string.maintenanceCategoryLabel))
        if (categoryField != null) {
            getDetailFields().resetField(categoryField, mStringCategoryList)
        }

        val locationField = getDetailFields().getFiledModelFromFieldName(
            getString(R.string.maintenanceIssueLocationLabel))
        if (locationField != null) {
            getDetailFields().resetField(locationField, mStringLocationList)
        }

        val priorityField = getDetailFields().getFiledModelFromFieldName(
            getString(R.string.maintenancePriorityLabel))
        if (priorityField != null) {
            getDetailFields().resetField(priorityField, mStringPriorityList)
        }

        val descField = getDetailFields().getViewFromFieldName(
            getString(R.string.maintenanceDescriptionLabel))
        if (descField != null){
            ItemCustomGridViewForFieldsBinding.bind(descField).viewExpandableEditText.resetEditText()
        }

        // The time field becomes optional again until a new day is picked; setRequestedTimeData
        // makes it required.
        val timeField = getDetailFields()
            .getFiledModelFromFieldName(getString(R.string.maintenanceRequestedTimeLabel))
        timeField?.isOptional = true

        val timeFieldModel = getDetailFields().getFiledModelFromFieldName(getString(R.string.maintenanceRequestedTimeLabel))
        if (timeFieldModel != null) {
            getDetailFields().resetField(timeFieldModel, mStringTimeList)
        }

        val dayFieldModel = getDetailFields().getFiledModelFromFieldName(getString(R.string.maintenanceRequestedDayLabel))
        if (dayFieldModel != null) {
            getDetailFields().resetField(dayFieldModel, mStringDayList)
        }

        // Images go in the same order as a fresh form: the manager releases first, then the
        // adapter, the byte set and the snapshot are emptied.
        mImageSourceManager.releaseResources()
        mAdapter.clearAllList()
        mFileByteArraySet.clear()
        mArrImageByteArray = ArrayList()
        mLocationId = ""
        mCategoryId = ""
        mProblemId = ""
        mPriorityId = ""
        mIsLocationFieldEmpty = true
        mIsCategoryFieldEmpty = true
        mIsProblemFieldEmpty = true
        mIsPriorityFieldEmpty = true
        mIsDayFieldSelected = false
        mIsTimeFieldSelected = false
        mMaintenanceDateAndTimeModel = null
        mLocationName = ""
        mCategoryName = ""
        mProblemName = ""
        mPriorityName = ""
        mRequestedDay = ""
        mRequestedTime = ""
        mDescription = ""
        setVisibilityOfSubmitButton(validateFields())
    }

    /**
     * The position indexes mPrioritiesModelList directly, which lines up with the dropdown because
     * both come from the same settings list in order.
     */
    private fun setDataOnPriorityView(position: Any) {
        if (mStringPriorityList.isNotEmpty()) {
            mIsPriorityFieldEmpty = false
            if (mPrioritiesModelList != null && mPrioritiesModelList!!.isNotEmpty()) {
                mPriorityId = mPrioritiesModelList!![position as Int]?.id.toString()
                mPriorityName = mPrioritiesModelList!![position]?.name.toString()
            }
            setVisibilityOfSubmitButton(
                validateFields()
            )
        }
    }

    private fun setDataOnLocationView(position: Any) {
        // The priority field is shown again first, in case an earlier step hid it.
        showPriorityField()
        if (mStringLocationList.isNotEmpty()) {
            mIsLocationFieldEmpty = false
            // The position is stored before the problem list is rebuilt, because
            // prepareProblemListForSelectedLocation reads it.
            mIntLocationListPosition = position as Int
            clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
            val locationName = mStringLocationList[position]
            setVisibilityOfSubmitButton(
                validateFields()
            )
            if (mapLocationNameAndLocationIds.isNotEmpty()) {
                // The id comes from the name-to-id map, not from the position, so it matches
                // whichever source filled the location list.
                mLocationId = mapLocationNameAndLocationIds[locationName].toString()
            }
            mLocationName = locationName
        }
    }

    /**
     * A new location or category makes the earlier problem and priority invalid. The problem list
     * is rebuilt, the priority dropdown is reset to the full list, and both ids, names and empty
     * flags are cleared before revalidating.
     */
    private fun clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged(){
        prepareAndSetProblemList()
        val priorityField = getDetailFields().getFiledModelFromFieldName(
            getString(R.string.maintenancePriorityLabel))
        if (priorityField != null) {
            getDetailFields().resetField(priorityField, mStringPriorityList)
        }

        mIsPriorityAllowedToSelect = true
        mProblemId = ""
        mProblemName = ""
        mIsProblemFieldEmpty = true
        mPriorityId = ""
        mPriorityName = ""
        mIsPriorityFieldEmpty = true
        setVisibilityOfSubmitButton(validateFields())
    }

    private fun showPriorityField() {
        getDetailFields().showField(getString(R.string.maintenancePriorityLabel))
    }

    private fun setDataOnCategoryView(position: Any) {
        if (mStringCategoryList.isNotEmpty()) {
            mIsCategoryFieldEmpty = false
            // The category position is stored before the problem list is rebuilt, which reads it
            // through prepareProblemListForSelectedCategory.
            mIntCategoryListPosition = position as Int
            setVisibilityOfSubmitButton(
                validateFields()
            )

            if (mCategoryModelList != null && mCategoryModelList!!.isNotEmpty()) {
                mCategoryId = mCategoryModelList!![position]?.id.toString()
                mCategoryName = mCategoryModelList!![position]?.name.toString()
            }

            clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
            showPriorityField()
        }
    }

    /**
     * The record is found by the displayed problem name. Its allowPrioritySelect flag disables or
     * enables the priority dropdown, and a non-empty defaultPriorityId then selects that priority.
     * For example, with allowPrioritySelect false and defaultPriorityId "3", the dropdown is
     * disabled and the ids are cleared, then priority 3 is selected and stored.
     */
    private fun setDataOnProblemView(position: Any) {

        if (mStringProblemList.isNotEmpty()) {
            mIsProblemFieldEmpty = false
            if (mapProblemNameAndProblemRecord.isNotEmpty()) {
                val mSelectedProblem =
                    mapProblemNameAndProblemRecord[mStringProblemList[position as Int]]
                mSelectedProblem?.let {
                    mProblemId = it.id.toString()
                    showOrHidePriorityFieldIfNotAllowedToSelectForSelectedProblem(it)
                    mIsPriorityAllowedToSelect = it.allowPrioritySelect
                    if (!TextUtils.isEmpty(it.defaultPriorityId)) {
                        showPriorityNameAgainstDefaultPriorityId(
                            it.defaultPriorityId!!.toInt()
                        )
                    }
                }
                mProblemName = mSelectedProblem?.name ?: ""
            }
            setVisibilityOfSubmitButton(
                validateFields()
            )
        }
    }

    /**
     * The date list is asked for again and indexed by the same position as the day names, which
     * addRequestedDayFieldInGridList built from that list in the same order.
     */
    private fun setDataOnRequestDayViewView(position: Any) {
        if (mStringDayList.isNotEmpty()) {
            mIsDayFieldSelected = true
            val tempList = requestMaintenanceViewModel.getNext10Dates(mMaintenanceSettings)
            mMaintenanceDateAndTimeModel = tempList?.get(position as Int)
            mRequestedDay = mStringDayList[position as Int]
            setRequestedTimeData()
        }
    }

    /**
     * Offers the AM and/or PM text of the picked date. For example, AM allowed and PM not gives
     * one entry. The time field then becomes required, so a date that allows neither leaves an
     * empty required field while the time view is visible.
     */
    private fun setRequestedTimeData() {
        mStringTimeList = ArrayList()
        if (mMaintenanceDateAndTimeModel != null) {
            if (mMaintenanceDateAndTimeModel!!.isAMAllowed) {
                mStringTimeList.add(mMaintenanceDateAndTimeModel!!.amString.toString())
            }
            if (mMaintenanceDateAndTimeModel!!.isPMAllowed) {
                mStringTimeList.add(mMaintenanceDateAndTimeModel!!.pmString.toString())
            }
        }
        val timeFieldModel = getDetailFields()
            .getFiledModelFromFieldName(getString(R.string.maintenanceRequestedTimeLabel))
        timeFieldModel?.isOptional = false
        if (timeFieldModel != null) {
            getDetailFields().resetField(timeFieldModel, mStringTimeList)
        }

        setVisibilityOfSubmitButton(validateFields())

    }

    /**
     * Records the picked time text that is sent as requestedTime.
     */
    private fun setDataOnRequestTimeView(position: Any) {
        if (mStringTimeList.isNotEmpty()) {
            mIsTimeFieldSelected = true
            mRequestedTime = mStringTimeList[position as Int]
            setVisibilityOfSubmitButton(
                validateFields()
            )
        }
    }

    /**
     * Searches the priorities for the problem's default id. On a match the dropdown shows its
     * name, and its id and name are stored as if picked; return@breaking leaves the loop at the
     * first match. With no match, the priority field is reset and the id cleared, so the user must
     * pick one.
     */
    private fun showPriorityNameAgainstDefaultPriorityId(defaultPriorityId: Int) {
        var isPriorityFound = false
        if (mPrioritiesModelList != null && mPrioritiesModelList!!.isNotEmpty()) {
            run breaking@{
                for (i in mPrioritiesModelList!!.indices) {
                    printLoge(this, defaultPriorityId.toString() + "===" + mPrioritiesModelList!![i].id)
                    if (defaultPriorityId == mPrioritiesModelList!![i].id) {
                        isPriorityFound = true
                        getDetailFields().getViewFromFieldName(getString(R.string.maintenancePriorityLabel))
                            ?.let {
                                val priorityFieldModel =
                                    getDetailFields().getFiledModelFromFieldName(getString(R.string.maintenancePriorityLabel))
                                if (priorityFieldModel != null) {
                                    getDetailFields().setDropDownViewSelection(priorityFieldModel,
                                        mPrioritiesModelList!![i].name)
                                }
                            }
                        mPriorityId = mPrioritiesModelList!![i].id.toString()
                        mIsPriorityFieldEmpty = false
                        mPriorityName = mPrioritiesModelList!![i].name
                        setVisibilityOfSubmitButton(
                            validateFields()
                        )
                        return@breaking
                    }
                }
            }
        }
        if (!isPriorityFound) {
            printLoge(this, "As default priority id  not found in priority list for selected problem")
            val priorityFieldModel = getDetailFields()
                .getFiledModelFromFieldName(getString(R.string.maintenancePriorityLabel))
            if (priorityFieldModel != null) {
                getDetailFields().resetField(priorityFieldModel, mStringPriorityList)
            }
            mPriorityId = ""
            mIsPriorityFieldEmpty = true
            setVisibilityOfSubmitButton(
                validateFields()
            )
        }
    }

    /**
     * Picks the problem source from the field definitions: by chosen category when a category
     * field exists, else by chosen location when a location field exists, else every location's
     * problems combined.
     */
    private fun prepareProblemList() {

        if (mMaintenanceSettings == null){
            return
        }

        val isCategoryPresent = mArrIssueDetailsFields.any { it.fieldName == getString(R.string.maintenanceCategoryLabel) }
        if (isCategoryPresent) {
            prepareProblemListForSelectedCategory()
            return
        }

        val isLocationPresent = mArrIssueDetailsFields.any { it.fieldName == getString(R.string.maintenanceIssueLocationLabel) }

        if (isLocationPresent) {
            prepareProblemListForSelectedLocation()
            return
        }
        prepareProblemOfAllLocation()
    }

    /**
     * After rebuilding, a non-empty list goes to the existing problem field through resetField, or
     * a new problem field entry is added. With an empty result the field is not touched.
     */
    private fun prepareAndSetProblemList(){
        prepareProblemList()
        if (mStringProblemList.isNotEmpty()) {
            val isProblemFieldExistInList = getDetailFields().getFiledModelFromFieldName(getString(R.string.problem))

            if (isProblemFieldExistInList == null) {
                mArrIssueDetailsFields.add(
                    CustomGridViewForFields.Fields(
                        getString(R.string.problem),
                        ViewFieldType.BASE_DROP_DOWN.value,
                        mStringProblemList)
                )
            }else{
                getDetailFields().resetField(isProblemFieldExistInList, mStringProblemList)
            }
        }
    }

    private fun checkIfNavigatedFromMaintenanceDashboard() {
        arguments?.let {
            // Only the key's presence counts; its value is not read.
            if (it.containsKey("maintenance_argument")) {
               mIsNavigatedFromMaintenanceDashboard = true
            }
        }
    }

    /**
     * Stores the items and settings in LiveDataHolder so initUi can read them back; the list and
     * its items must be non-null, as the !! requires.
     */
    private fun saveMaintenanceListWithSettingResponseModelInLiveMemory(maintenanceListWithSettingsModel: MaintenanceListWithSettingsModel?){
        maintenanceListWithSettingsModel?.let {
            LiveDataHolder.instance.mMaintenanceItems = ArrayList(it.list!!.item)
            LiveDataHolder.instance.mMaintenanceSettings = it.settings
            initUi()
        }
    }

    /**
     * permissionToEnter and its show flag must be non-null here, as the !! requires. When shown,
     * the checkbox, the yes/no segment and the top text each decide their own visibility. When
     * hidden, all three go away and permission to enter is recorded as false.
     */
    private fun showOrHidePermissionToEnterField(){
        if (mMaintenanceSettings!!.permissionToEnter?.show!!) {
            showOrHidePermissionToEnterCheckBoxField()
            showOrHidePermissionToEnterToggleField()
            showCustomTextAtTopIfPermissionToEnterIsTrue()
        }else{
            mBinder.incMaintenanceRequestGeneralInfo.viewIAgree.visibility = View.GONE
            mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment.visibility = View.GONE
            mBinder.txtCustomText.visibility = View.GONE
            mIsPermissionToEnter = false
        }
    }

    /**
     * The location field is kept in the grid unless the settings hide it; its list is
     * mStringLocationList, built earlier in initUi.
     */
    private fun addLocationFieldInGridList(){
        //show location field only if settings data does not have hideMaintenanceLocation parameter true
        if (!mMaintenanceSettings!!.hideMaintenanceLocation) {
            mArrIssueDetailsFields.add(
                CustomGridViewForFields.Fields(
                    getString(R.string.maintenanceIssueLocationLabel),
                    ViewFieldType.BASE_DROP_DOWN.value, mStringLocationList
                )
            )
        }
    }

    /**
     * A free-text field with no option list; its text comes back through the grid callback as
     * mDescription.
     */
    private fun addDescriptionFieldInGridList(){
        mArrIssueDetailsFields.add(
            CustomGridViewForFields.Fields(
                getString(R.string.description),
                ViewFieldType.EXPANDABLE_EDIT_TEXT.value
            )
        )
    }

    /**
     * When the grid has no views for the category or location labels, prepareProblemList fills the
     * problem list. That method branches on the field definitions, and while no category or
     * location is picked it returns without filling, so the problem dropdown starts empty unless
     * neither field is defined.
     */
    private fun addProblemFieldInGridList(){

        val problemView =
            getDetailFields().getViewFromFieldName(getString(R.string.maintenanceCategoryLabel))
        val category =
            getDetailFields().getViewFromFieldName(getString(R.string.maintenanceIssueLocationLabel))
        if (problemView == null && category == null) {
           prepareProblemList()
        }

        mArrIssueDetailsFields.add(
            CustomGridViewForFields.Fields(
                getString(R.string.problem),
                ViewFieldType.BASE_DROP_DOWN.value,
                mStringProblemList
            )
        )
    }

    /**
     * Contact preference uses its own view, not the grid; its view id as text is the tag that
     * OnBaseListPositionFragmentClickListener matches.
     */
    private fun addContactPreferenceFieldInGridList(){
        //label for drop down field
        mBinder.incMaintenanceRequestGeneralInfo.viewContactPreference.txtAutoCompleteTextView?.setText(
            getString(R.string.maintenanceContactPreferenceLabel)
        )

        mBinder.incMaintenanceRequestGeneralInfo.viewContactPreference.txtDropDownLabel?.setText(
            getString(R.string.maintenanceContactPreferenceLabel)
        )

        mBinder.incMaintenanceRequestGeneralInfo.viewContactPreference.setData(
            mBinder.incMaintenanceRequestGeneralInfo.viewContactPreference.id.toString(),
            prepareAndGetContactPreferencesList(),
            this
        )
    }

    /**
     * The category field is added only when there is at least one category, which also makes
     * prepareProblemList choose the category source.
     */
    private fun addCategoryFieldInGridList(){
        //show category field only if category array is not empty
        if (mMaintenanceSettings!!.category != null && mMaintenanceSettings!!.category!!.isNotEmpty()) {
            mArrIssueDetailsFields.add(
                CustomGridViewForFields.Fields(
                    getString(R.string.maintenanceCategoryLabel),
                    ViewFieldType.BASE_DROP_DOWN.value, mStringCategoryList
                )
            )
        }
    }

    /**
     * Attachment buttons follow the allowAttachments setting.
     */
    private fun showOrHideAddImagesField(){
        if (!mMaintenanceSettings!!.allowAttachments) {
            mBinder.incMaintenanceRequestIssueDetail.btnTakePhotos.visibility = View.GONE
            mBinder.incMaintenanceRequestIssueDetail.btnAddFromCameraRoll.visibility =
                View.GONE
        } else {
            mBinder.incMaintenanceRequestIssueDetail.btnTakePhotos.visibility =
                View.VISIBLE
            mBinder.incMaintenanceRequestIssueDetail.btnAddFromCameraRoll.visibility =
                View.VISIBLE
        }
    }

    /**
     * The time field starts on the empty mStringTimeList and gets options only after a day is
     * picked.
     */
    private fun addRequestTimeFieldInGridList(){
        if (mMaintenanceSettings!!.allowRequestScheduling) {
            mArrIssueDetailsFields.add(
                CustomGridViewForFields.Fields(
                    getString(R.string.maintenanceRequestedTimeLabel),
                    ViewFieldType.BASE_DROP_DOWN.value, mStringTimeList, true
                )
            )
        }
    }

    /**
     * The day field is added only when scheduling is allowed and the view model returns a date
     * list; each entry's display text becomes one dropdown option, in list order.
     */
    private fun addRequestedDayFieldInGridList(){
        if (mMaintenanceSettings!!.allowRequestScheduling) {
            val arrListOfDateModels = requestMaintenanceViewModel.getNext10Dates(mMaintenanceSettings)
            mStringDayList = ArrayList()
            mStringDayList.clear()
            if (arrListOfDateModels != null) {
                arrListOfDateModels.forEach {
                    mStringDayList.add(it.formattedDateToShowOnView.toString())
                }
                mArrIssueDetailsFields.add(
                    CustomGridViewForFields.Fields(
                        getString(R.string.maintenanceRequestedDayLabel),
                        ViewFieldType.BASE_DROP_DOWN.value, mStringDayList, true)
                )
            }
        }
    }

    /**
     * With no dates, both day and time are hidden; validateFields skips hidden views, so they then
     * do not block submitting.
     */
    private fun hideRequestedDayAndTimeFieldIfAmPmArrayIsBlank(){
        val arrListOfDateModels = requestMaintenanceViewModel.getNext10Dates(mMaintenanceSettings)
        if (arrListOfDateModels == null || arrListOfDateModels.size < 1){
            mBinder.incMaintenanceRequestIssueDetail.gridViewIssueDetails.hideField(getString(R.string.maintenanceRequestedDayLabel))
            mBinder.incMaintenanceRequestIssueDetail.gridViewIssueDetails.hideField(getString(R.string.maintenanceRequestedTimeLabel))
        }
    }

    /**
     * Entry note and pet segment are both driven by showEntryNotes.
     */
    private fun showOrHideEntryNoteField(){
        if (!mMaintenanceSettings!!.showEntryNotes) {
            mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.visibility = View.GONE
        } else {
            mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.visibility = View.VISIBLE
        }
    }

    /**
     * The top text shows only when agreement is required and the text is non-empty;
     * requireAgreement must be non-null, as the !! requires.
     */
    private fun showCustomTextAtTopIfPermissionToEnterIsTrue() {
        var textToShowInTopOfScreen = getCustomTextToShowAtTopOfTheScreen()
        if (mMaintenanceSettings!!.permissionToEnter?.requireAgreement!! && textToShowInTopOfScreen!!.isNotEmpty()) {
            mBinder.txtCustomText.visibility = View.VISIBLE
            mBinder.txtCustomText.text = textToShowInTopOfScreen
        } else {
            mBinder.txtCustomText.visibility = View.GONE
        }
    }

    /**
     * Returns the permission custom text converted from HTML, or the converted empty text when the
     * settings, permission block or custom text are missing.
     */
    private fun getCustomTextToShowAtTopOfTheScreen(): String? {
        var customText = ""
        if (mMaintenanceSettings != null && mMaintenanceSettings!!.permissionToEnter != null) {
            if (!TextUtils.isEmpty(mMaintenanceSettings!!.permissionToEnter!!.customText)) {
                customText = mMaintenanceSettings!!.permissionToEnter!!.customText!!
            }
        }

        return CommonUtilityHelper.getStringFromHtmlText(customText)
    }

    private fun showOrHidePetToggleField(){
        if (!mMaintenanceSettings!!.showEntryNotes) {
            mBinder.incMaintenanceRequestGeneralInfo.viewPetSegment.visibility = View.GONE
        } else {
            mBinder.incMaintenanceRequestGeneralInfo.viewPetSegment.visibility = View.VISIBLE
        }
    }

    private fun showOrHidePermissionToEnterToggleField(){
        // Shown only when a response is required and agreement is not, while the checkbox below
        // needs agreement to be true, so at most one of the two controls is visible.
        if(mMaintenanceSettings?.permissionToEnter!!.requireResponse == true && mMaintenanceSettings?.permissionToEnter!!.requireAgreement != true){
            mBinder.incMaintenanceRequestGeneralInfo.txtDoYouAgree.visibility = View.VISIBLE
            mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment.visibility = View.VISIBLE
        }else{
            mBinder.incMaintenanceRequestGeneralInfo.txtDoYouAgree.visibility = View.GONE
            mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment.visibility = View.GONE
        }
    }

    private fun showOrHidePermissionToEnterCheckBoxField(){
        if (mMaintenanceSettings!!.permissionToEnter?.requireAgreement!!) {
            mBinder.incMaintenanceRequestGeneralInfo.viewIAgree.visibility = View.VISIBLE
        } else {
            mBinder.incMaintenanceRequestGeneralInfo.viewIAgree.visibility = View.GONE
        }
    }

    /**
     * The priority field is added unless the settings hide it; hideMaintenancePriority must be
     * non-null.
     */
    private fun addPriorityFieldInGridList(){
        //show priority field only if settings do not hide it
        if (!mMaintenanceSettings?.hideMaintenancePriority!!) {
            mArrIssueDetailsFields.add(
                CustomGridViewForFields.Fields(
                    getString(R.string.maintenancePriorityLabel),
                    ViewFieldType.BASE_DROP_DOWN.value, mStringPriorityList
                )
            )
        }
    }

    /**
     * Returns false at the first unmet rule, checked in this order: contact preference; location,
     * category and priority when visible; problem and description when their views exist;
     * agreement checkbox, pet and yes/no when visible; day and time when visible, unpicked and not
     * optional; entry note text while mHasPet is true.
     */
    private fun validateFields(): Boolean {

        if (mIsContactPreferenceFieldEmpty) {
            return false
        }

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenanceIssueLocationLabel)
            ) != null && getDetailFields().getViewFromFieldName(getString(R.string.maintenanceIssueLocationLabel))?.visibility == View.VISIBLE) {
            if (mIsLocationFieldEmpty) {
                return false
            }
        }

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenanceCategoryLabel)
            ) != null && getDetailFields().getViewFromFieldName(getString(R.string.maintenanceCategoryLabel))?.visibility == View.VISIBLE) {
            if (mIsCategoryFieldEmpty) {
                return false
            }
        }

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenanceProblemLabel)
            ) != null) {
            if (mIsProblemFieldEmpty) {
                return false
            }
        }

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenancePriorityLabel)
            ) != null && getDetailFields().getViewFromFieldName(getString(R.string.maintenancePriorityLabel))?.visibility == View.VISIBLE) {
            if (mIsPriorityFieldEmpty) {
                return false
            }
        }

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenanceDescriptionLabel)
            ) != null) {
            if (mDescription.isEmpty()) {
                return false
            }
        }

        if (mBinder.incMaintenanceRequestGeneralInfo.viewIAgree.visibility == View.VISIBLE && !mBinder.incMaintenanceRequestGeneralInfo.viewIAgree.chkID?.isChecked!!) {
            return false
        }

        if (mBinder.incMaintenanceRequestGeneralInfo.viewPetSegment.visibility == View.VISIBLE && !mIsPetOptionSelected) {
            return false
        }

        if (mBinder.incMaintenanceRequestGeneralInfo.viewYesNoSegment.visibility == View.VISIBLE && !mIsYesNoOptionSelected) {
            return false
        }

        // A day view that is visible but unpicked blocks submitting only if its field model is not
        // optional.
        val dayView =
            getDetailFields().getViewFromFieldName(getString(R.string.maintenanceRequestedDayLabel))
        if (dayView != null && dayView.visibility == View.VISIBLE) {
            if (!mIsDayFieldSelected) {
                val dayField =
                    getDetailFields().getFiledModelFromFieldName(
                        getString(R.string.maintenanceRequestedDayLabel))
                if (!dayField?.isOptional!!) {
                    return false
                }
            }
        }

        val timeFieldView =
            getDetailFields().getViewFromFieldName(getString(R.string.maintenanceRequestedTimeLabel))
        if (timeFieldView != null && timeFieldView.visibility == View.VISIBLE) {
            if (!mIsTimeFieldSelected) {
                val timeField = getDetailFields()
                    .getFiledModelFromFieldName(getString(R.string.maintenanceRequestedTimeLabel))
                if (!timeField?.isOptional!!) {
                    return false
                }
            }
        }

        // Entry note text is required only while "have pet" is chosen; the starting pet choice
        // leaves it optional.
        if (mHasPet && TextUtils.isEmpty(mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.edtBase?.text)) {
            return false
        }

        return true
    }

    fun onTakePhotosClick() {
        if (mAdapter.itemCount == 4){
            return
        }
        mImageSourceManager.openCamera()
    }

    fun onAddFromCameraRollClick() {
        if (mAdapter.itemCount == 4){
            return
        }
        mImageSourceManager.openGallery()
    }

    /**
     * Clears the add-another flag so a successful save navigates back to the dashboard.
     */
    fun onSubmitClick() {
        shouldAddAnotherIssue = false
        callSaveOrUpdateRequestMaintenanceApi()
    }

    fun onSubmitAndAddAnotherClick() {
        // The flag is set before the save call and is read only when the save response is handled.
        shouldAddAnotherIssue = true
        callSaveOrUpdateRequestMaintenanceApi()
    }

    /**
     * Builds the request model before the network check, then shows the processing dialog and
     * sends the model with the image bytes as multipart data. The response is observed with this
     * fragment as lifecycle owner.
     */
    private fun callSaveOrUpdateRequestMaintenanceApi() {

        prepareSubmitMaintenanceRequestModel()
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showCustomLoadingDialog()
            mSubmitMaintenanceRequestModel?.let { requestModel ->

                val multipartData = requestMaintenanceViewModel.let {
                    it.getMultipartByteData(mArrImageByteArray)
                }

                requestMaintenanceViewModel
                    .saveOrUpdateMaintenance(requestModel, multipartData)?.observe(this@AddEditMaintenanceRequestTabletFragment) {
                        if (it is SubmitMaintenanceResponseModel) {
                            dismissCustomLoadingDialog(false, "")
                            // Points the shared manager at this fragment again before releasing
                            // its resources after a successful save.
                            ImageSourceManager.getInstance().also { manager ->
                                manager.mFragment = this@AddEditMaintenanceRequestTabletFragment
                                manager.mCurrentTag = this.javaClass.simpleName
                            }.releaseResources()
                            printLoge(this, "response model received${it.toString()}")
                        } else if (it is NetworkErrorModel) {
                            // On any error the dialog is dismissed once with the first non-empty
                            // text: the non-API error, then the server message, then the field
                            // message, else an empty message.
                            if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)){
                                dismissCustomLoadingDialog(true, it.strErrorMessageOtherThanApiError!!)
                            }else if (!TextUtils.isEmpty(it.strMessage)){
                                dismissCustomLoadingDialog(true, it.strMessage!!)
                            }else if (!TextUtils.isEmpty(it.strFieldMessage)){
                                dismissCustomLoadingDialog(true, it.strFieldMessage!!)
                            }else{
                                dismissCustomLoadingDialog(true, "")
                            }
                        }
                    }
            }
        } else {
            // With no network the banner reports the missing connection.
            showErrorBanner(mContext.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Scrolls to the top so the banner is in view and schedules a hide after 5000 ms. Each call
     * posts its own delayed hide, so an earlier one can close a newer banner sooner.
     */
    private fun showErrorBanner(strErrorMessage: String) {
        CommonUtilityHelper.scrollListToTop(mBinder.svRequestMaintenance)
        mBinder.viewErrorBanner.showBanner(strErrorMessage)
        mBinder.viewErrorBanner.postDelayed({
            hideErrorBanner()
        }, 5000)
    }

    private fun hideErrorBanner() {
        mBinder.viewErrorBanner.hideBanner()
    }

    /**
     * Builds a new MaintenanceRequest on each submit. Problem, location, category and priority are
     * copied only when their grid views exist and are visible. The unit number falls back to
     * empty, and the requested day uses the API date format rather than the displayed one.
     */
    private fun prepareSubmitMaintenanceRequestModel() {
        hideErrorBanner()

        mSubmitMaintenanceRequestModel = MaintenanceRequest()
        mSubmitMaintenanceRequestModel!!.unitNumber = PreferenceHelper.getUnitNumber() ?: ""
        mSubmitMaintenanceRequestModel!!.createdOn = requestMaintenanceViewModel.getCurrentFormattedDateTime()

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenanceProblemLabel)
            ) != null && getDetailFields().getViewFromFieldName(getString(R.string.maintenanceProblemLabel))?.visibility == View.VISIBLE) {
            mSubmitMaintenanceRequestModel!!.problemId = mProblemId
            mSubmitMaintenanceRequestModel!!.problemName = mProblemName
        }

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenanceIssueLocationLabel)
            ) != null && getDetailFields().getViewFromFieldName(getString(R.string.maintenanceIssueLocationLabel))?.visibility == View.VISIBLE) {
            mSubmitMaintenanceRequestModel!!.locationId = mLocationId
            mSubmitMaintenanceRequestModel!!.locationName = mLocationName
        }

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenanceCategoryLabel)
            ) != null && getDetailFields().getViewFromFieldName(getString(R.string.maintenanceCategoryLabel))?.visibility == View.VISIBLE) {
            mSubmitMaintenanceRequestModel!!.categoryId = mCategoryId
            mSubmitMaintenanceRequestModel!!.categoryName = mCategoryName
        }

        mSubmitMaintenanceRequestModel!!.respondRequestTypeId = mRespondRequestTypeId
        mSubmitMaintenanceRequestModel!!.requestTypeName = ""

        if (getDetailFields().getViewFromFieldName(
                getString(R.string.maintenancePriorityLabel)
            ) != null ) {
            if (getDetailFields().getViewFromFieldName(getString(R.string.maintenancePriorityLabel))?.visibility == View.VISIBLE) {

                mSubmitMaintenanceRequestModel!!.priorityId = mPriorityId
                mSubmitMaintenanceRequestModel!!.priorityName = mPriorityName
            }
        }

        mSubmitMaintenanceRequestModel!!.problemDescription = mDescription
        if(mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.visibility == View.VISIBLE){
            mSubmitMaintenanceRequestModel!!.entryNotes =
                mBinder.incMaintenanceRequestGeneralInfo.viewEntryNote.edtBase?.text.toString()
        }

        if(mBinder.incMaintenanceRequestGeneralInfo.viewPetSegment.visibility == View.VISIBLE){
            mSubmitMaintenanceRequestModel!!.hasPet = mHasPet
        }
        mSubmitMaintenanceRequestModel!!.scheduledDatetime = ""
        mSubmitMaintenanceRequestModel!!.scheduleShift = ""
        mSubmitMaintenanceRequestModel!!.requestStatus = ""
        mSubmitMaintenanceRequestModel!!.requestStatusType = ""

        mSubmitMaintenanceRequestModel!!.createdBy = mContext.getString(R.string.maintenanceByYoulbl)
        if (mMaintenanceDateAndTimeModel != null) {
            mSubmitMaintenanceRequestModel!!.requestedDay = mMaintenanceDateAndTimeModel!!.formattedDateToSendInApi ?: ""
            mSubmitMaintenanceRequestModel!!.requestedTime = mRequestedTime
        }
        mSubmitMaintenanceRequestModel!!.permissionToEnter = mIsPermissionToEnter

        // Only the channel picked in the contact preference is attached, so the other one stays
        // unset.
        if (mRespondRequestTypeId == RESPOND_REQUEST_TYPE_ID.EMAIL.value.toString()) {
            mSubmitMaintenanceRequestModel!!.email =  mMaintenanceSettings?.email ?: ""
        } else if (mRespondRequestTypeId == RESPOND_REQUEST_TYPE_ID.PHONE_NUMBER.value.toString()) {
            mSubmitMaintenanceRequestModel!!.phoneNumber = mMaintenanceSettings?.phoneNumber ?: ""
        }
    }

    /**
     * Email comes first and phone number second, and an empty one is skipped. This order is what
     * OnBaseListPositionFragmentClickListener relies on to map positions.
     */
    private fun prepareAndGetContactPreferencesList(): ArrayList<String> {
        mStringContactPreferencesList = ArrayList()
        mMaintenanceSettings?.let {
            val email = it.email
            val phoneNumber = it.phoneNumber
            if (!TextUtils.isEmpty(email)) {
                mStringContactPreferencesList.add(email.toString())
            }

            if (!TextUtils.isEmpty(phoneNumber)) {
                mStringContactPreferencesList.add(phoneNumber.toString())
            }
        }

        return mStringContactPreferencesList
    }

    /**
     * Lists the problems of the category at the stored position and maps each name to its record.
     */
    private fun prepareProblemListForSelectedCategory() {
        if (mIntCategoryListPosition == -1) {
            return
        }

        mStringProblemList = ArrayList()
        mStringProblemList.clear()

        mapProblemNameAndProblemRecord = HashMap()
        val selectedCategory = mMaintenanceSettings?.category?.get(mIntCategoryListPosition)
        mProblemModelList = selectedCategory?.problems as ArrayList<Problem>?

        mProblemModelList?.forEach {
            mStringProblemList.add(it.name)
            mapProblemNameAndProblemRecord[it.name] =
                it
        }
    }

    /**
     * Joins every location's problems in order. For example, locations with [A, B] and [B, C] give
     * [A, B, B, C], and B maps to the second record. mProblemModelList ends as the last location's
     * list.
     */
    private fun prepareProblemOfAllLocation() {
        if (mMaintenanceSettings?.locationProblems == null) {
            return
        }
        mStringProblemList = ArrayList()
        mStringProblemList.clear()
        mapProblemNameAndProblemRecord = HashMap()
        mMaintenanceSettings?.locationProblems?.withIndex()?.forEach { it ->
            it?.let {
                mProblemModelList = it.value.problems as ArrayList<Problem>
            }

            mProblemModelList?.forEach {
                mStringProblemList.add(it.name)
                mapProblemNameAndProblemRecord[it.name] = it
            }
        }
    }

    /**
     * The stored position indexes locationProblems. When the settings have no locationProblems,
     * the safe call gives null and the problem list stays empty.
     */
    private fun prepareProblemListForSelectedLocation() {

        if (mIntLocationListPosition == -1) {
            return
        }

        mStringProblemList = ArrayList()
        mStringProblemList.clear()

        mapProblemNameAndProblemRecord = HashMap()
        val selectedLocation = mMaintenanceSettings?.locationProblems?.get(mIntLocationListPosition)
        mProblemModelList = selectedLocation?.problems as ArrayList<Problem>?

        mProblemModelList?.forEach {
            mStringProblemList.add(it.name)
            mapProblemNameAndProblemRecord[it.name] =
                it
        }
    }

    /**
     * A problem that forbids choosing a priority disables the dropdown and clears any chosen
     * priority id and name; otherwise the dropdown is enabled again.
     */
    private fun showOrHidePriorityFieldIfNotAllowedToSelectForSelectedProblem(problem: Problem) {
        if (!problem.allowPrioritySelect) {
            getDetailFields().disableField(getString(R.string.maintenancePriorityLabel), ViewFieldType.BASE_DROP_DOWN.value)
            mPriorityName = ""
            mPriorityId = ""
        } else {
            getDetailFields().enableField(getString(R.string.maintenancePriorityLabel), ViewFieldType.BASE_DROP_DOWN.value)
        }
    }


    /**
     * Every grid lookup goes through here, so it needs mBinder to be set.
     */
    private fun getDetailFields() : CustomGridViewForFields {
        return mBinder.incMaintenanceRequestIssueDetail.gridViewIssueDetails
    }

    /**
     * Called by dispatchShowPreview and by the image adapter through the function reference given
     * in mAdapter.
     */
    internal fun hidePhotoSelectionBtns(hidePhotoSelectBtns: Boolean){
        if (hidePhotoSelectBtns){
            mBinder.incMaintenanceRequestIssueDetail.btnTakePhotos.visibility = View.GONE
            mBinder.incMaintenanceRequestIssueDetail.btnAddFromCameraRoll.visibility = View.GONE
        }else{
            mBinder.incMaintenanceRequestIssueDetail.btnTakePhotos.visibility = View.VISIBLE
            mBinder.incMaintenanceRequestIssueDetail.btnAddFromCameraRoll.visibility = View.VISIBLE
        }
    }

    /**
     * These listener callbacks have empty bodies here.
     */
    override fun onItemClick(obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {
    }


    /**
     * Shows the processing dialog only while the fragment is added and the activity and its
     * fragment manager are alive. The return inside let leaves the whole method when the activity
     * is finishing or destroyed. Any exception, such as a host that is not a DashBoardActivity,
     * goes to FirebaseHelper as a non-fatal error.
     */
    fun showCustomLoadingDialog() {
        try {
            if (activity != null && isAdded && !isDetached) {
                val fragmentManager: FragmentManager? = activity?.supportFragmentManager

                if (fragmentManager != null && !fragmentManager.isDestroyed) {
                    val processingDialogFragment = activity?.let {
                        it.let {
                            if ((it.isFinishing) || it.isDestroyed) {
                                return
                            }
                        }
                        ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                            getString(R.string.submittingMaintenanceRequestLbl),
                            (it as DashBoardActivity).rootLayout as View,
                            this
                        )
                    }

                    processingDialogFragment?.showProcessingDialogFragment(fragmentManager)
                }
            }
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * On success the activity closes the dialog with the submitted message, then the form either
     * resets for another issue or goes back to the dashboard. On error the dialog closes and the
     * banner shows the message.
     */
    private fun dismissCustomLoadingDialog(isErrorOccurred: Boolean, strErrorMessage: String) {
        if (!isErrorOccurred) {
            (activity as BaseActivity).apply {
                dismissLoadingDialogFragment(getString(R.string.maintenanceRequestSubmittedLbl))
            }
            if (shouldAddAnotherIssue) {
                shouldAddAnotherIssue = false
                resetFieldsForAddingAnotherIssue()
            } else {
                    navigateToMaintenanceDashboard()
            }
        } else {
            (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
            showErrorBanner(strErrorMessage)
        }
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {}

    // ==== Updating Ui in case of add another issue =================//
    private fun updateHeaderInCaseOfAddAnotherIssue() {
    }

    /**
     * Opens a new MaintenanceDashboardFragment; the host must be a DashBoardActivity for the cast.
     */
    private fun navigateToMaintenanceDashboard() {
        (activity as DashBoardActivity).redirectToParticularFragment(
            MaintenanceDashboardFragment(),
            null,
            false,
            false
        )
    }

    /**
     * Hide button
     */
    private fun hideAddAnotherIssueButton() {
        // Once a second issue is being entered, only the plain submit button remains.
        mBinder.incMaintenanceRequestIssueDetail.btnSubmitAndAddAnother.visibility = View.GONE
    }

    /**
     *  Showing description field like other fields
     */
    private fun hideOptionalFieldOfDescriptionView() {
        // Does nothing when the grid has no view under the description label.
        getDetailFields().getViewFromFieldName(
            getString(R.string.maintenanceDescriptionLabel))
            ?.let {
                ItemCustomGridViewForFieldsBinding.bind(it).viewExpandableEditText.hideOptionalView()
            }
    }
}
