/*
 * Shows the details of one maintenance request. The request and its settings come from the
 * activity-scoped shared view model, or, when those are absent and a work order id was passed,
 * from a list-with-settings fetch filtered by that id. Once both are known, initRecyclerView sets
 * up the image list and then setMaintenanceRequestDetailsData runs the field setters in a fixed
 * order. Each setter asks AddMaintenanceImagesViewModel whether its field applies and, if so,
 * claims the next free label slot from getNextRowView, so call order decides screen position.
 * Resident-facing notes can be translated through AITranslationDialog, whose callbacks land back
 * here, and onDestroy clears the shared data and the static scroll flag.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.CustomGridViewForFields
import com.zaldevex.residentportal.common.components.ImageSliderWithIndicatorDialogFragment
import com.zaldevex.residentportal.common.components.TextWithLabel
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMaintenanceRequestDetailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.model.MaintenanceTranslationTextModel
import com.zaldevex.residentportal.modules.maintenance.phone.adapter.MaintenanceRequestDetailImagesAdapter
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceListWithSettingsModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.PropertyNote
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.AddMaintenanceImagesViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDetailSharedViewModel
import com.zaldevex.residentportal.modules.settings.view.AITranslationDialog
import com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns

/**
 * Implements AITranslationDialog.AiTranslationCallback so a dialog shown from the notes list can
 * report the user's choice back through onStartClick or onLanguageSettingsClick.
 */
class MaintenanceRequestDetailFragment : BaseFragment(), AITranslationDialog.AiTranslationCallback {
    private var mAdapter: MaintenanceRequestDetailImagesAdapter? = null
    private lateinit var mBinder: FragmentMaintenanceRequestDetailBinding
    /**
     * The request being shown, taken from the shared view model in getArgs or, when fetched, the
     * first list item whose id matches mWorkOrderId.
     */
    private var mMaintenanceDetailItem: Items? = null
    /**
     * Filled from the fragment arguments, with "" when absent. A non-empty value enables the fetch
     * fallback in init, and onBackPress uses it to pick the back target.
     */
    private var mWorkOrderId: String = ""
    /**
     * Cached root view, so a later onCreateView on the same instance, for example on return from
     * the back stack, hands back the existing view instead of inflating again and rerunning init.
     */
    private var mView: View? = null
    private var mAllowAttachments = false
    private var mHideMaintenancePriority = false
    private var mShowScheduledDate = false
    private var mHideMaintenanceLocation = false
    /**
     * Settings that travel with the request; setPriority and the visibility checks read it. It
     * must be non-null before initRecyclerView runs.
     */
    private var mSettingsModel: Settings? = null

    /**
     * Scoped to this fragment; it holds the show/hide rules, the network calls and the translation
     * state used by the setters below.
     */
    private val addMaintenanceImagesViewModel: AddMaintenanceImagesViewModel by viewModels()
    /**
     * Scoped to the activity, so a previous screen can place the selected request and its settings
     * here before this fragment is created.
     */
    private val sharedViewModel: MaintenanceDetailSharedViewModel by activityViewModels()

    /**
     * One flag per label slot view1..view18, set when getNextRowView hands that slot out. They are
     * never reset, so each slot is filled at most once per fragment instance.
     */
    private var mView1Used = false
    private var mView2Used = false
    private var mView3Used = false
    private var mView4Used = false
    private var mView5Used = false
    private var mView6Used = false
    private var mView7Used = false
    private var mView8Used = false
    private var mView9Used = false
    private var mView10Used = false
    private var mView11Used = false
    private var mView12Used = false
    private var mView13Used = false
    private var mView14Used = false
    private var mView15Used = false
    private var mView16Used = false
    private var mView17Used = false
    private var mView18Used = false
    private var mArrIssueDetailsFields: ArrayList<CustomGridViewForFields.Fields?> = arrayListOf()

    companion object {

        // Shared by all instances: a caller sets it before opening the screen to have the view
        // jump to the notes section once data is bound. onDestroy resets it to false.
        var shouldDirectlyScrollToResidentFacingNotesView = false

        // With the default empty id, the screen depends on data already placed in the shared view
        // model; with an id, it can fetch the request itself.
        fun newInstance(workOrderId: String = ""): MaintenanceRequestDetailFragment {
            val bundle = Bundle()
            bundle.putString(AppConstants.KEY_MAINTENANCE_WORK_ORDER_ID, workOrderId)
            val maintenanceRequestDetailFragment = MaintenanceRequestDetailFragment()
            maintenanceRequestDetailFragment.arguments = bundle
            return maintenanceRequestDetailFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and init run only on the first call for this instance; later calls reuse mView
        // and keep the slots already filled.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_maintenance_request_detail,
                container, false
            )
            // Exposes the fragment to the layout's binding expressions under the variable
            // maintenanceRequestDetailBinder.
            mBinder.maintenanceRequestDetailBinder = this
            mView = mBinder.root
            init()
        }
        return mView
    }

    /**
     * The action bar is wired first so the back arrow works even on the error path; getArgs must
     * run before the branch below reads the loaded fields.
     */
    private fun init() {
        initActionBar()
        getArgs()

        // Case one: both values already came from the shared view model, so binding happens right
        // away with no network call.
        if (mMaintenanceDetailItem != null && mSettingsModel != null)
            initRecyclerView()
        else if (mWorkOrderId.isNotEmpty()) {
            // Case two: no preloaded data but an id is known, so the request is fetched and
            // binding happens in the observer.
            callMaintenanceListWithSettingsAPI()
        } else {
            val errorMessage =
                getString(R.string.maintenanceRequestDetailsAreNotFound)
            // Case three: nothing to show and nothing to fetch, so every section is hidden and a
            // not-found banner is shown.
            hideAllViewsAndShowErrorBanner(errorMessage)
        }
    }

    /**
     * Precondition: mMaintenanceDetailItem and mSettingsModel are set, which is true on both paths
     * that reach here. Sets up the horizontal image strip, then binds all fields.
     */
    private fun initRecyclerView() {
        mBinder.rvUploadedImages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The adapter is created only when a context is attached; otherwise mAdapter stays null
        // and setUploadedImagesAdapter's safe call skips loading images.
        mAdapter = context?.let {
            // The adapter calls this lambda with the full image list and the tapped index.
            // selectedPosition is cast to Int, so the adapter must pass an Int there.
            MaintenanceRequestDetailImagesAdapter(it, this, { dataList, selectedPosition ->
                activity?.let {
                    // Opens the slider on the tapped index with an empty bitmap set and the list
                    // from the adapter, which orEmpty turns into an empty list when it is null.
                    val imageSliderDialogFragment: ImageSliderWithIndicatorDialogFragment? =
                        ImageSliderWithIndicatorDialogFragment.getImageSliderDialogFragmentInstance(
                            HashSet<Bitmap>(),
                            dataList.orEmpty(),
                            selectedPosition as Int,
                            getString(R.string.uploadedImageOfMaintenanceIssue)
                        )
                    imageSliderDialogFragment?.showImageSliderWithIndicatorDialog(
                        it.supportFragmentManager
                    )
                }
            })
        }
        mBinder.rvUploadedImages.adapter = mAdapter

        // Copies the settings flags before any field is bound.
        getMaintenanceSettings()
        setMaintenanceRequestDetailsData()
    }

    /**
     * Reads the four settings flags straight from mSettingsModel, so it must run only after that
     * field is assigned.
     */
    private fun getMaintenanceSettings() {
        mHideMaintenanceLocation = mSettingsModel?.hideMaintenanceLocation!!
        mAllowAttachments = mSettingsModel?.allowAttachments!!
        mHideMaintenancePriority = mSettingsModel?.hideMaintenancePriority!!
        mShowScheduledDate = mSettingsModel?.showScheduledDate!!
    }

    /**
     * A null string under the work order key becomes "", which init treats the same as no id.
     */
    private fun getArgs() {
        if (arguments != null) {
            mWorkOrderId = requireArguments().getString(AppConstants.KEY_MAINTENANCE_WORK_ORDER_ID) ?: ""
        }
        // Both values may be null when the screen is opened by id alone; init picks its path from
        // that.
        mMaintenanceDetailItem = sharedViewModel.maintenanceDetailData
        mSettingsModel = sharedViewModel.settingsModel
    }

    /**
     * Binding order matters: setters that call getNextRowView() fill slots 1–14 in call order,
     * while the agreed-to-enter, alarm code and pets setters use the bottom slots 15–18. Example:
     * if the contact name is hidden and the contact preference is shown, the preference takes
     * view1; if the location type is hidden and the location is shown, the location takes view2,
     * and the next shown field, view3, makes the second row container visible.
     */
    private fun setMaintenanceRequestDetailsData() {
        if (mMaintenanceDetailItem != null && mSettingsModel != null) {
            setShowScheduledDate(mMaintenanceDetailItem)
            setContactName(mMaintenanceDetailItem, mSettingsModel)
            setContactPreference(mMaintenanceDetailItem, mSettingsModel)
            setIssueLocationType(mMaintenanceDetailItem, mSettingsModel)
            setIssueLocation(mMaintenanceDetailItem, mSettingsModel)
            setCategory(mMaintenanceDetailItem, mSettingsModel)
            setProblem(mMaintenanceDetailItem)
            setPriority(mMaintenanceDetailItem, mSettingsModel)
            setStatus(mMaintenanceDetailItem)
            setCompletedOn(mMaintenanceDetailItem)
            setDescription(mMaintenanceDetailItem)
            setAgreedToPropertyStaff(mMaintenanceDetailItem, mSettingsModel)
            setAlarmCode(mMaintenanceDetailItem, mSettingsModel)
            setDoYouHavePets(mMaintenanceDetailItem, mSettingsModel)
            setEntryNote(mMaintenanceDetailItem, mSettingsModel)
            setPropertyNote(mMaintenanceDetailItem)
            setUploadedImages(mMaintenanceDetailItem, mSettingsModel)
            showResidentFacingNotes(mMaintenanceDetailItem)

            /*
            * In new screen following views are not used
            * */
            hideOldUnUsedViews()

            // Runs after all setters so the notes section is already visible and the divider has a
            // position to scroll to.
            if (shouldDirectlyScrollToResidentFacingNotesView) {
                scrollToResidentFacingNotes()
            }
        }
    }

    /**
     * These two fixed views are kept hidden because the same answers are written into bottom label
     * slots by setAgreedToPropertyStaff and setDoYouHavePets.
     */
    private fun hideOldUnUsedViews() {
        mBinder.viewAgreedToPropertyStaffLabel.visibility = View.GONE
        mBinder.viewDoYouHavePetsLabel.visibility = View.GONE
    }

    /**
     * Shows the image strip only when the request has at least one image and the settings allow
     * attachments. In every other case, the label and the list are hidden.
     */
    private fun setUploadedImages(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        if (maintenanceDetailItem.images!=null &&
            maintenanceDetailItem.images!!.isNotEmpty() && settingsModel.allowAttachments
        ) {

            setUploadedImagesAdapter(maintenanceDetailItem)
        } else {
            mBinder.txtUploadedImagesLabel.visibility = View.GONE
            mBinder.rvUploadedImages.visibility = View.GONE
        }
    }

    /**
     * Hands the adapter the list from getImagesUrlList, or an empty list when the item is null;
     * nothing happens when no context is attached.
     */
    private fun setUploadedImagesAdapter(maintenanceDetailItem: Items?) {
        context?.let {
            viewLifecycleOwner?.let {
                mAdapter?.setSelectedImageBitmap(
                    maintenanceDetailItem?.getImagesUrlList().orEmpty()
                )
            }
        }
    }

    private fun showLoadingView() {
        activity?.let {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                R.id.flMaintenanceRequestDetails,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    private fun hideLoadingView() {
        activity?.let {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * Entry notes use a dedicated view, not a label slot, and are shown only when the view model's
     * rule accepts this item with these settings.
     */
    private fun setEntryNote(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        val isEntryNoteToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowEntryNote(
                maintenanceDetailItem, settingsModel
            )

        if (isEntryNoteToBeDisplayed) {
            mBinder.viewEntryNote.visibility = View.VISIBLE
            mBinder.viewEntryNote.setData(
                getString(R.string.maintenanceEntryNoteLabel),
                maintenanceDetailItem.entryNotesString
            )
        } else {
            mBinder.viewEntryNote.visibility = View.GONE
        }
    }

    /**
     * Despite the name, this shows the item's closing note in viewPropertyNote and hides that view
     * when the view model's closing-note rule says no.
     */
    private fun setPropertyNote(
        maintenanceDetailItem: Items?
    ) {
        if (maintenanceDetailItem == null)
            return

        val isClosingNoteToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowClosingNote(
                maintenanceDetailItem
            )

        if (isClosingNoteToBeDisplayed) {
            mBinder.viewPropertyNote.visibility = View.VISIBLE
            mBinder.viewPropertyNote.setValue(
                maintenanceDetailItem.closingNoteString
            )
        } else {
            mBinder.viewPropertyNote.visibility = View.GONE
        }
    }

    /**
     * Goes to the bottom group. When all four bottom slots are already taken, getNextRowView
     * returns null and the row is skipped.
     */
    private fun setAlarmCode(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        val isAlarmTypeToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowAlarmCode(
                maintenanceDetailItem, settingsModel
            )

        if (isAlarmTypeToBeDisplayed) {
            getNextRowView(true)?.setData(
                getString(R.string.maintenanceEntryCodeLabel),
                maintenanceDetailItem.alarmCodeValue
            )
        }
    }

    /**
     * Shown only when the settings ask the animal question. isPet 0 writes "No" and 1 writes
     * "Yes"; any other value writes nothing and claims no slot.
     */
    private fun setDoYouHavePets(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        val isAnimalQuestionToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowDoYouHaveAnimal(
                settingsModel
            )

        if (isAnimalQuestionToBeDisplayed) {
            if (maintenanceDetailItem.isPet == 0) {
                getNextRowView(true)?.setData(
                    getString(R.string.doYouHaveAnimal),
                    getString(R.string.lblNo)
                )

            } else if (maintenanceDetailItem.isPet == 1) {
                getNextRowView(true)?.setData(
                    getString(R.string.doYouHaveAnimal),
                    getString(R.string.lblYes)
                )
            }
        }
    }

    /**
     * The settings decide whether the question appears; permissionToEnter true shows "Yes", false
     * shows "No", in a bottom slot.
     */
    private fun setAgreedToPropertyStaff(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        val isAgreePropertyStaffToEnterQuestionToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowAgreePropertyStaffToEnter(
                settingsModel
            )

        if (isAgreePropertyStaffToEnterQuestionToBeDisplayed) {
            val agreedToEnter =
                if (maintenanceDetailItem.permissionToEnter)
                    getString(R.string.lblYes)
                else
                    getString(R.string.lblNo)

            getNextRowView(true)?.setData(
                getString(R.string.agreedToEnterPropertyStaffLabel),
                agreedToEnter
            )
        }
    }

    /**
     * Writes into the dedicated description view; when the rule says no, this method leaves that
     * view unchanged.
     */
    private fun setDescription(
        maintenanceDetailItem: Items?
    ) {
        if (maintenanceDetailItem == null)
            return

        val isDescriptionToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowDescription(
                maintenanceDetailItem
            )

        if (isDescriptionToBeDisplayed) {
            mBinder.viewDescription.setData(
                getString(R.string.maintenanceDescriptionLabel),
                maintenanceDetailItem.getProblemDescriptionString()
            )
        }
    }

    /**
     * The view model decides whether the completion date applies. The stored value is reformatted
     * to abbreviated month, day, year, the word "at", then 12-hour time with an AM/PM marker.
     */
    private fun setCompletedOn(
        maintenanceDetailItem: Items?
    ) {
        if (maintenanceDetailItem == null)
            return
        if (addMaintenanceImagesViewModel.returnTrueIfNeedToShowCompletedOnDate(
                maintenanceDetailItem
            )
        ) {
            try {
                var completedOn = DateTimeUtil.getFormattedDateTime(
                    maintenanceDetailItem.getRequestCompletedOnString(),
                    "MMM d, yyyy at h:mm a"
                )
                // A formatter result of null or empty still produces a row, with an empty value,
                // so the slot is claimed either way.
                if (completedOn.isNullOrEmpty())
                    completedOn = ""
                getNextRowView()?.setData(
                    getString(R.string.maintenanceDetailCompletedOn),
                    completedOn
                )
            } catch (e: Exception) {
            }
        }
        return
    }

    /**
     * Status takes the next top slot when the view model's status rule accepts the item; an
     * exception from that check or from setData leaves the row unwritten.
     */
    private fun setStatus(maintenanceDetailItem: Items?) {
        if (maintenanceDetailItem == null)
            return
        try {
            if (addMaintenanceImagesViewModel.returnTrueIfNeedToShowStatus(
                    maintenanceDetailItem
                )
            ) {
                getNextRowView()?.setData(
                    getString(R.string.maintenanceStatusLabel),
                    maintenanceDetailItem.getRequestedStatusString()
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Priority is considered only when the settings carry a non-empty priority list. getPriority
     * resolves the item's priority against that list, and the result is both checked by the show
     * rule and displayed.
     */
    private fun setPriority(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        try {
            if (settingsModel.priorities != null && settingsModel.priorities!!.isNotEmpty()) {
                val selectedPriority = addMaintenanceImagesViewModel.getPriority(
                    maintenanceDetailItem,
                    settingsModel.priorities
                )
                val clPriority = selectedPriority
                val isPriorityNeedToDisplayed =
                    addMaintenanceImagesViewModel.returnTrueIfNeedToShowPriority(
                        settingsModel,
                        clPriority
                    )
                if (isPriorityNeedToDisplayed) {
                    getNextRowView()?.setData(
                        getString(R.string.priority),
                        clPriority
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The problem name takes the next top slot when the view model's problem rule accepts the
     * item.
     */
    private fun setProblem(
        maintenanceDetailItem: Items?
    ) {
        if (maintenanceDetailItem == null)
            return

        val isProblemQuestionToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowProblem(
                maintenanceDetailItem
            )

        if (isProblemQuestionToBeDisplayed) {
            getNextRowView()?.setData(
                getString(R.string.maintenanceProblemLabel),
                maintenanceDetailItem.getProblemNameString()
            )
        }
    }

    /**
     * The location type and the location are decided separately, so either can appear without the
     * other; when both show, they sit in consecutive slots.
     */
    private fun setIssueLocationType(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        val isLocationTypeToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowIssueLocationType(
                maintenanceDetailItem,
                settingsModel
            )
        if (isLocationTypeToBeDisplayed) {
            getNextRowView()?.setData(
                getString(R.string.maintenanceIssueLocationTypeLabel),
                maintenanceDetailItem.getLocationTypeStringValue()
            )
        }
    }

    private fun setIssueLocation(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        val isIssueLocationToBeDisplayed =
            addMaintenanceImagesViewModel.returnTrueIfNeedToShowIssueLocation(
                maintenanceDetailItem,
                settingsModel
            )

        if (isIssueLocationToBeDisplayed) {
            getNextRowView()?.setData(
                getString(R.string.maintenanceIssueLocationLabel),
                maintenanceDetailItem.getLocationNameString()
            )
        }
    }

    /**
     * Category takes the next top slot when the rule accepts it; an exception in the check or the
     * write skips the row.
     */
    private fun setCategory(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        try {
            val isCategoryToBeDisplayed =
                addMaintenanceImagesViewModel.returnTrueIfNeedToShowCategory(
                    maintenanceDetailItem,
                    settingsModel
                )

            if (isCategoryToBeDisplayed) {
                getNextRowView()?.setData(
                    getString(R.string.maintenanceCategoryLabel),
                    maintenanceDetailItem.getCategoryNameString()
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The name is shown only when the view model reports that the request was not submitted by the
     * logged-in resident. Comparing with == false means any result other than false hides the row,
     * and the name must also pass isValidString.
     */
    private fun setContactName(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        val isResidentName =
            addMaintenanceImagesViewModel
                .returnTrueIfLoggedInResidentHasSubmittedMaintenance(
                    maintenanceDetailItem.contactPreference
                )

        val isContactNameNeedToDisplayed =
            isResidentName ==
                    false && addMaintenanceImagesViewModel.getContactName(maintenanceDetailItem.contactPreference)
                .isValidString()

        if (isContactNameNeedToDisplayed) {
            getNextRowView()?.setData(
                getString(R.string.labelContactName),
                addMaintenanceImagesViewModel.getContactName(maintenanceDetailItem.contactPreference)
            )
        }
    }

    /**
     * Hides the fixed contact preference view first, because the value, when valid, is written
     * into a label slot instead.
     */
    private fun setContactPreference(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ) {
        if (maintenanceDetailItem == null)
            return

        if (settingsModel == null)
            return

        mBinder.viewContactPreferenceLabel.visibility = View.GONE

        val isContactPreferenceNeedToDisplayed =
            addMaintenanceImagesViewModel
                .getContactPreferenceValue(maintenanceDetailItem.contactPreference)
                .isValidString()

        if (isContactPreferenceNeedToDisplayed) {
            getNextRowView()?.setData(
                getString(R.string.maintenanceContactPreferenceLabel),
                addMaintenanceImagesViewModel
                    .getContactPreferenceValue(maintenanceDetailItem.contactPreference)
            )
        }
    }

    /**
     * Uses the fixed viewScheduleOn view, not a slot. A null or empty scheduling string hides that
     * view; otherwise both the label and the text come from CommonUtilityHelper. An exception
     * leaves the view as it was.
     */
    private fun setShowScheduledDate(maintenanceDetailItem: Items?) {
        if (maintenanceDetailItem == null)
            return

        try {
            var schedulingInfo =
                CommonUtilityHelper.getSchedulingInformation(
                    requireContext(),
                    maintenanceDetailItem
                )
            if (schedulingInfo == null) schedulingInfo = ""
            if (schedulingInfo.isEmpty()) {
                mBinder.viewScheduleOn.visibility = View.GONE
                return
            }
            mBinder.viewScheduleOn.setData(
                CommonUtilityHelper.getScheduleInformationLabel(
                    requireContext(),
                    maintenanceDetailItem,
                    true
                ), schedulingInfo
            )
            return
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Sets the title and routes the back arrow through onBackPress.
     */
    private fun initActionBar() {
        setDataOnActionBarView(
            mBinder.actionBarMaintenanceRequestDetails,
            resources.getString(R.string.maintenanceRequestLabel)
        )
        mBinder.actionBarMaintenanceRequestDetails.imgActionBack?.setOnClickListener {
            navigateToBackFragment()
        }
    }

    private fun showErrorBanner(strErrorMessage: String) {
        mBinder.viewErrorBanner.showBanner(strErrorMessage)
    }

    private fun getPhoneNumberWithFormat(phoneNumber: String?): String {
        phoneNumber?.let {
            if (it.isBlank()) return ""
            val arrStripReturnDialCodePhone =
                PhoneNumberPatterns.stripReturnDialCodePhone(phoneNumber)
            return if (arrStripReturnDialCodePhone.size == 1) {
                PhoneNumberPatterns.format(
                    arrStripReturnDialCodePhone[0],
                    PhoneNumberPatterns.findByDialCode(0)
                ).toString()
            } else if (arrStripReturnDialCodePhone.size == 2) {
                PhoneNumberPatterns.format(
                    arrStripReturnDialCodePhone[1],
                    PhoneNumberPatterns.findByDialCode(
                        if (arrStripReturnDialCodePhone[0].contains(getString(R.string.plusSign))) arrStripReturnDialCodePhone[0].replace(
                            getString(R.string.plusSign),
                            ""
                        ).toInt() else arrStripReturnDialCodePhone[0].toInt()
                    )
                ).toString()
            } else ""
        }
        return ""
    }

    private fun navigateToBackFragment() {
        onBackPress()
    }

    /**
     * The back target depends on how the screen was opened. With no work order id, the activity's
     * navigateViewWithOutAnimation is used; with an id, a new MaintenanceDashboardFragment
     * replaces the content of flMainDashboard. Assumes the host activity is a BaseActivity.
     */
    fun onBackPress() {
        if (mWorkOrderId.isBlank())
            (activity as BaseActivity).navigateViewWithOutAnimation()
        else
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                MaintenanceDashboardFragment(),
                true
            )
    }

    /**
     * Needs a view lifecycle and a context, because the result is observed on viewLifecycleOwner.
     * Offline, only an alert is shown: no loader, no banner, and the content views stay as the
     * layout declares them.
     */
    private fun callMaintenanceListWithSettingsAPI() {
        if (viewLifecycleOwner == null)
            return

        if (context == null)
            return

        context?.let {
            if (ConnectivityManager.isNetworkAvailable(it)) {

                // When a maintenance dashboard is present, its tab clicks are turned off while the
                // request loads and turned back on as soon as a result arrives.
                val fragment = getMaintenanceDashboardFragment()
                if (fragment is MaintenanceDashboardFragment) {
                    fragment.disableOrEnableTabClick(false)
                }

                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.checkingForMaintenanceDetails),
                    R.id.flMaintenanceRequestDetails,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )

                // Each result of the observed call re-enables the tabs, picks one of three
                // outcomes, and then dismisses the loader.
                addMaintenanceImagesViewModel.fetchMaintenanceListWithSettingsData()
                    .observe(
                        viewLifecycleOwner
                    ) { businessObject ->

                        if (fragment is MaintenanceDashboardFragment) {
                            fragment.disableOrEnableTabClick(true)
                        }

                        if (businessObject is MaintenanceListWithSettingsModel) {
                            val listWithSettingsModel: MaintenanceListWithSettingsModel =
                                businessObject

                            // A missing list becomes an empty one, which falls through to the
                            // not-found banner below.
                            val arrMaintenanceList: List<Items> =
                                if (listWithSettingsModel.list?.item == null) arrayListOf() else listWithSettingsModel.list?.item!!

                            // Assigned before filtering so that initRecyclerView finds settings in
                            // place when a match is found.
                            mSettingsModel = listWithSettingsModel.settings!!

                            // The id is parsed with toInt for each item, so mWorkOrderId has to be
                            // a decimal integer string here.
                            val arrTempMaintenanceList =
                                arrMaintenanceList.filter {
                                    it.id == mWorkOrderId.toInt()
                                }

                            // When several items share the id, the first one in list order is
                            // shown.
                            if (arrTempMaintenanceList.isNotEmpty()) {
                                mMaintenanceDetailItem = arrTempMaintenanceList[0]
                                initRecyclerView()
                            } else {
                                val errorMessage = getString(R.string.maintenanceRequestDetailsAreNotFound)
                                hideAllViewsAndShowErrorBanner(errorMessage)
                            }
                        } else if (businessObject is NetworkErrorModel) {
                            val errorMessage =
                                getString(R.string.maintenanceRequestDetailsAreNotFound)
                            hideAllViewsAndShowErrorBanner(errorMessage)
                        } else {
                            val errorMessage =
                                getString(R.string.maintenanceRequestDetailsAreNotFound)
                            hideAllViewsAndShowErrorBanner(errorMessage)
                        }
                        (activity as BaseActivity).dismissLoadingFragment()
                    }
            } else {
                CommonUtilityHelper.displayAlert(
                    context,
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * Hides every content section, including the grid that holds all the label slots, so only the
     * action bar and the banner remain.
     */
    private fun hideAllViewsAndShowErrorBanner(strErrorMessage: String) {
        mBinder.txtMaintenanceDetailTitle.visibility = View.GONE
        mBinder.viewScheduleOn.visibility = View.GONE
        mBinder.viewContactPreferenceLabel.visibility = View.GONE
        mBinder.gridViewDetailFields.visibility = View.GONE
        mBinder.viewDescription.visibility = View.GONE
        mBinder.viewAgreedToPropertyStaffLabel.visibility = View.GONE
        mBinder.viewDoYouHavePetsLabel.visibility = View.GONE
        mBinder.viewEntryNote.visibility = View.GONE
        mBinder.viewPropertyNote.visibility = View.GONE
        mBinder.txtUploadedImagesLabel.visibility = View.GONE
        mBinder.rvUploadedImages.visibility = View.GONE

        showErrorBanner(strErrorMessage)
    }

    /**
     * Looks up the dashboard by its simple class name as the tag; a new instance is created only
     * to read that name. Returns null when no fragment was added under that tag.
     */
    fun getMaintenanceDashboardFragment(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag(
            MaintenanceDashboardFragment().javaClass.simpleName
        )
    }

    /**
     * Hands out label slots in fixed order and marks each slot used. The default group walks
     * view1..view14 and the bottom group walks view15..view18. Each pair of slots shares a row
     * container, which is made visible with its first slot. Example: the third default call
     * returns view3 and shows llSecondRowContainer. When a group is exhausted, the result is null
     * and callers' safe calls drop that field.
     */
    private fun getNextRowView(useBottomRow: Boolean = false): TextWithLabel? {
        if (!useBottomRow) {
            if (!mView1Used) {
                mView1Used = true
                mBinder.view1.visibility = View.VISIBLE
                mBinder.llFirstRowContainer.visibility = View.VISIBLE
                return mBinder.view1
            } else if (!mView2Used) {
                mView2Used = true
                mBinder.view2.visibility = View.VISIBLE
                mBinder.llFirstRowContainer.visibility = View.VISIBLE
                return mBinder.view2
            } else if (!mView3Used) {
                mView3Used = true
                mBinder.view3.visibility = View.VISIBLE
                mBinder.llSecondRowContainer.visibility = View.VISIBLE
                return mBinder.view3
            } else if (!mView4Used) {
                mView4Used = true
                mBinder.view4.visibility = View.VISIBLE
                mBinder.llSecondRowContainer.visibility = View.VISIBLE
                return mBinder.view4
            } else if (!mView5Used) {
                mView5Used = true
                mBinder.view5.visibility = View.VISIBLE
                mBinder.llThirdRowContainer.visibility = View.VISIBLE
                return mBinder.view5
            } else if (!mView6Used) {
                mView6Used = true
                mBinder.view6.visibility = View.VISIBLE
                mBinder.llThirdRowContainer.visibility = View.VISIBLE
                return mBinder.view6
            } else if (!mView7Used) {
                mView7Used = true
                mBinder.view7.visibility = View.VISIBLE
                mBinder.llFourthContainer.visibility = View.VISIBLE
                return mBinder.view7
            } else if (!mView8Used) {
                mView8Used = true
                mBinder.view8.visibility = View.VISIBLE
                mBinder.llFourthContainer.visibility = View.VISIBLE
                return mBinder.view8
            } else if (!mView9Used) {
                mView9Used = true
                mBinder.view9.visibility = View.VISIBLE
                mBinder.llFifthContainer.visibility = View.VISIBLE
                return mBinder.view9
            } else if (!mView10Used) {
                mView10Used = true
                mBinder.view10.visibility = View.VISIBLE
                mBinder.llFifthContainer.visibility = View.VISIBLE
                return mBinder.view10
            } else if (!mView11Used) {
                mView11Used = true
                mBinder.view11.visibility = View.VISIBLE
                mBinder.llSixthContainer.visibility = View.VISIBLE
                return mBinder.view11
            } else if (!mView12Used) {
                mView12Used = true
                mBinder.view12.visibility = View.VISIBLE
                mBinder.llSixthContainer.visibility = View.VISIBLE
                return mBinder.view12
            } else if (!mView13Used) {
                mView13Used = true
                mBinder.view13.visibility = View.VISIBLE
                mBinder.llSeventhContainer.visibility = View.VISIBLE
                return mBinder.view13
            } else if (!mView14Used) {
                mView14Used = true
                mBinder.view14.visibility = View.VISIBLE
                mBinder.llSeventhContainer.visibility = View.VISIBLE
                return mBinder.view14
            }
        } else if (useBottomRow) {
            if (!mView15Used) {
                mView15Used = true
                mBinder.view15.visibility = View.VISIBLE
                mBinder.llEighthContainer.visibility = View.VISIBLE
                return mBinder.view15
            } else if (!mView16Used) {
                mView16Used = true
                mBinder.view16.visibility = View.VISIBLE
                mBinder.llEighthContainer.visibility = View.VISIBLE
                return mBinder.view16
            } else if (!mView17Used) {
                mView17Used = true
                mBinder.view17.visibility = View.VISIBLE
                mBinder.llNinthContainer.visibility = View.VISIBLE
                return mBinder.view17
            } else if (!mView18Used) {
                mView18Used = true
                mBinder.view18.visibility = View.VISIBLE
                mBinder.llNinthContainer.visibility = View.VISIBLE
                return mBinder.view18
            }
        }
        return null
    }

    /**
     * Shows the notes label and the divider only when the item reports notes. The notes are sorted
     * by date through the view model, and the translate label text follows the current language. A
     * note tap either translates right away when the view model's translation flags are on, or
     * first shows AITranslationDialog with this fragment as its callback.
     */
    private fun showResidentFacingNotes(maintenanceDetailItem: Items?) {
        try {
            maintenanceDetailItem?.let {
                if(maintenanceDetailItem.returnTrueIfPropertyNotesAreAvailable()) {
                    mBinder.txtResidentFacingNotesLabel.visibility = View.VISIBLE
                    mBinder.viewLine.visibility = View.VISIBLE
                    val arrListNotes = addMaintenanceImagesViewModel.sortAndGetListOfResidentFacingNotesByDate(
                        maintenanceDetailItem.residentFacingNotesArray
                    )
                    if (!arrListNotes.isNullOrEmpty()) {
                        val lblTranslateText = getResources().getString(
                            if (addMaintenanceImagesViewModel.isSpanishLanguage())
                                R.string.lbl_ai_translation_spanish_language
                            else
                                R.string.lbl_ai_translation_english_language
                        )
                        /*Set Data On Adapter*/
                        mBinder.viewResidentFacingNotes.setDataOnRecyclerForPropertyNote(
                            arrListNotes,
                            addMaintenanceImagesViewModel.isEntrataGenerativeAiTranslationFeatureEnabled(),
                            lblTranslateText
                        ) { response: Pair<PropertyNote, Int> ->
                            if (addMaintenanceImagesViewModel.isAiTranslationFeatureFlagsEnabled()) {
                                getMaintenanceTranslationText(response.first,response.second)
                            } else {
                                AITranslationDialog(response, this).show(
                                    childFragmentManager,
                                    AITranslationDialog::class.java.simpleName
                                )
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * Resetting the static flag keeps the next instance from scrolling unasked, and clearing the
     * shared view model means a later open must bring fresh data or an id.
     */
    override fun onDestroy() {
        super.onDestroy()
        shouldDirectlyScrollToResidentFacingNotesView = false
        sharedViewModel.clearData()
    }

    /**
     * Posted so the scroll runs after layout, when viewLine.top holds its measured position; this
     * lands on the divider above the notes.
     */
    private fun scrollToResidentFacingNotes() {
        try {
            mBinder.srvMaintenanceDetail?.post {
                mBinder.srvMaintenanceDetail?.scrollTo(0, mBinder.viewLine.top)
            }
        }catch (e: java.lang.Exception) {}
    }

    /**
     * Does nothing when the note has no text. If the note is not in original-view state and
     * already holds a translation, that text is shown without a network call. Otherwise, offline
     * shows an alert; online marks the row as translating, requests the text, then either writes
     * the result or shows the error banner, and clears the translating mark for both outcomes.
     */
    private fun getMaintenanceTranslationText(
        propertyNote: PropertyNote,
        position: Int
    ) {
        propertyNote.text?.let { text ->
            if (propertyNote.viewOriginalStatus.not()) {
                propertyNote.aiTranslationText?.let { translationText ->
                    mBinder.viewResidentFacingNotes.updatePropertyNote(position, translationText, true)
                    return
                }
            }
            if (ConnectivityManager.isNetworkAvailable(context)) {
                mBinder.viewResidentFacingNotes.updateAiTranslationOfProperty(position, true)
                addMaintenanceImagesViewModel.getMaintenanceTranslationText(text)
                    .observe(viewLifecycleOwner) {businessObject ->
                        if (businessObject is MaintenanceTranslationTextModel) {
                            businessObject.outputText?.let { translatedText ->
                                mBinder.viewResidentFacingNotes.updatePropertyNote(position, translatedText, false)
                            }
                        } else if (businessObject is NetworkErrorModel) {
                            getErrorMessage(businessObject, false)?.let {
                                showErrorBanner(it)
                            }
                        }
                        mBinder.viewResidentFacingNotes.updateAiTranslationOfProperty(position, false)
                    }
            } else CommonUtilityHelper.displayAlert(context, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Opens language selection, with a flag saying it came from the maintenance request flow,
     * records the dialog status and closes the dialog. Assumes the host activity is
     * DashBoardActivity.
     */
    override fun onLanguageSettingsClick(
        propertyNote: PropertyNote,
        position: Int,
        dialogFragment: DialogFragment
    ) {
        val fragment: LanguageSelectionFragment = LanguageSelectionFragment()
        val bundle = Bundle()
        bundle.putBoolean(AppConstants.IS_NAVIGATED_FROM_REQUEST_MAINTENANCE, true)
        fragment.arguments = bundle
        (activity as DashBoardActivity).redirectToParticularFragment(
            fragment,
            addToBackStack = true,
            isAnimationNeeded = true
        )
        addMaintenanceImagesViewModel.updateAiTranslationDialogStatus()
        dialogFragment.dismiss()
    }

    /**
     * Turns on the local translation flag and records the dialog status before translating the
     * tapped note, then closes the dialog.
     */
    override fun onStartClick(propertyNote: PropertyNote, position: Int, dialogFragment: DialogFragment) {
        addMaintenanceImagesViewModel.enableAiTranslationFeatureLocalFlag()
        addMaintenanceImagesViewModel.updateAiTranslationDialogStatus()
        getMaintenanceTranslationText(propertyNote,position)
        dialogFragment.dismiss()
    }
}
