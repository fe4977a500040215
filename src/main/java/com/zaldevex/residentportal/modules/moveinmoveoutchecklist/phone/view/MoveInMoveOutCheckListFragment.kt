/*
 * Shows a move-in or move-out checklist and sends the resident from each item to the screen that
 * completes it. When the view is first inflated, init wires the views and fetches the checklist
 * through MoveInMoveOutViewModel. If the move-in scheduler is enabled, it also fetches scheduled
 * times before rendering. setMoveInMoveOutData then fills the header, the item list, the
 * completion state, the scheduling section and the roommate-signature rows, in that order. Item
 * taps go through navigateToModule, which maps each item to a ChecklistNavigationId and opens a
 * fragment, dialog or browser. The companion flags carry refresh state across screens so that
 * onResume can fetch and render again.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.ChecklistNavigationId
import com.zaldevex.residentportal.constants.AppConstants.SMS_NOTIFICATION_TYPE
import com.zaldevex.residentportal.databinding.FragmentMoveInOutChecklistBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.common.SimpleTitleTextCloseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.documets.phone.view.UploadDocumentFragment
import com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment
import com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment
import com.zaldevex.residentportal.modules.inspection.view.AddEditInspectionFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionListChildFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.adapter.MoveInMoveOutCheckListAdapter
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.adapter.MoveInMoveOutCheckListCallback
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.CheckListResponseModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.GetTimeResponseModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentsLedgerDashboardPhoneFragments
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.modules.vehicles.view.AddEditVehiclesFragment
import com.zaldevex.residentportal.modules.vehicles.view.VehicleDashboardFragment
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.modules.wallet.view.PreferredRefundAccountFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import java.io.Serializable

/**
 * Every view access goes through the nullable mBinding, so calls that land after onDestroyView do
 * nothing instead of crashing.
 */
class MoveInMoveOutCheckListFragment : BaseFragment() {

    private val mViewModel: MoveInMoveOutViewModel by viewModels()
    private var mLayoutManagerLinearLayoutManager: LinearLayoutManager? = null
    private var mBinding: FragmentMoveInOutChecklistBinding? = null
    /**
     * Holds the result of findSMSNotificationType until navigateToSMSMobileScreen reads it. It
     * keeps its last value between taps.
     */
    private var mSmsType = SMS_NOTIFICATION_TYPE.NONE
    private var mAdapter: MoveInMoveOutCheckListAdapter? = null
    private var mProfileResponseModelWithSettings: CustomerProfileWithSettingsResponseModel? = null
    /**
     * Set when a checklist response arrives. Rendering and the scheduling, completion and roommate
     * helpers all read it, not their own copies.
     */
    var mCheckListResponseModel: CheckListResponseModel? = null
    /**
     * Stays null when the scheduler is disabled or the times call fails. getScheduleDateAndTime
     * then receives null.
     */
    var mGetTimesResponseModel: GetTimeResponseModel? = null
    private var mIsMoveInCheckList = false
    /**
     * Copied from the response's moveInScheduler.enabledValue. It decides whether the times call
     * runs and whether the scheduling views are shown at all.
     */
    private var isMoveInSchedulerEnable = false

    /**
     * Static state shared by every instance of this fragment.
     */
    companion object {
        /**
         * Set to true before opening the pet-screening dialog or a refund-account screen, so the
         * list is fetched again on the next onResume.
         */
        var mShouldRefreshList = false
        /**
         * Only reset in this class. On a refreshing resume, EDIT_PERSONAL_INFO here makes the
         * action bar reload the profile image or user name.
         */
        var mNavigatedFrom = ChecklistNavigationId.NONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // onDestroyView clears mBinding, so a view that comes back is inflated and initialised
        // again. While the binding survives, the existing root is reused and init is not repeated.
        if (mBinding == null) {
            mBinding = FragmentMoveInOutChecklistBinding.inflate(inflater, container, false)
            init()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
        mLayoutManagerLinearLayoutManager = null
    }

    /**
     * The error banner is cleared whenever the screen leaves the foreground, so an old message
     * does not reappear when the user returns.
     */
    override fun onPause() {
        super.onPause()
        hideErrorBanner()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the refetch so that one return triggers exactly one reload.
        // The UI update runs right away and does not wait for the new response.
        if (mShouldRefreshList) {
            mShouldRefreshList = false
            callCheckListAPI()
            updateUIWhenChecklistItemIsCompleted()
        }
    }

    private fun init() {
        // Both companion flags are reset here, so a newly inflated view does not act on a refresh
        // requested for an earlier instance.
        mShouldRefreshList = false
        mNavigatedFrom = ChecklistNavigationId.NONE
        initActionBar()
        initUpRecyclerView()
        initContinueButton()
        initScheduleMoveInComponent()
        // The fetch comes last because its observer renders into the recycler, adapter and click
        // listeners that the earlier steps create.
        callCheckListAPI()
    }

    private fun initActionBar() {
        // The title comes from PreferenceHelper.propertyName and is left unchanged when that value
        // is null.
        if ((mBinding == null) || (context == null)) return
        mBinding?.actionBar?.apply {
            PreferenceHelper.propertyName?.let {
                mBinding?.actionBar?.setTitle(it)
            }
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so back leaves the
     * checklist entirely instead of popping a fragment.
     */
    fun onBackPress() {
        (activity as DashBoardActivity).finishAffinity()
    }

    private fun initContinueButton() {
        mBinding?.btnContinue?.apply {
            setOnClickListener {
                val mActivity = activity
                // Nothing happens when the host is not DashBoardActivity. Otherwise the activity
                // is flagged as returning from a finished move-in, and then switches to its
                // default bottom tab.
                if (mActivity is DashBoardActivity) {
                    mActivity.mIsNavigatedFromMoveInCompleted = true
                    mActivity.setDefaultSelectedBottomNavigationTab()
                }
            }
        }
    }

    private fun callCheckListAPI() {
        try {
            // The loader is shown in flMoveInMoveOutLoader before the request starts. Every result
            // branch below, or callGetTimesApi, must dismiss it.
            if (ConnectivityManager.isNetworkAvailable((activity as Context?).also {})) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.checkingForCheckListItem),
                    R.id.flMoveInMoveOutLoader, null, childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
                val mLiveData = mViewModel.requestCheckListAPI()
                // The observer's lifecycle owner is the fragment itself. Any result that is not a
                // CheckListResponseModel is treated as no data.
                mLiveData?.observe(this) { result ->
                    if (result is CheckListResponseModel) {
                        mCheckListResponseModel = result
                        isMoveInSchedulerEnable = result.moveInChecklist?.moveInScheduler?.enabledValue ?: false
                        // With the scheduler on, the loader stays up and rendering waits until the
                        // times call finishes. With it off, the checklist renders at once.
                        if (isMoveInSchedulerEnable) {
                            callGetTimesApi()
                        } else {
                            (activity as BaseActivity).dismissLoadingFragment()
                            setMoveInMoveOutData(result)
                        }
                    } else {
                        (activity as BaseActivity).dismissLoadingFragment()
                        showOrHideRecyclerAndProgressBarAndShowNoDataFoundView(false)
                    }
                }
            } else {
                // When offline, only an alert is shown. The loader was never started, so there is
                // nothing to dismiss.
                CommonUtilityHelper.displayAlert(
                    (activity as Context?).also {},
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The helpers read the mCheckListResponseModel field, not the parameter. The parameter is only
     * checked for null.
     */
    private fun setMoveInMoveOutData(responseModel: CheckListResponseModel?) {
        if (responseModel != null) {
            showOrHideRecyclerAndProgressBarAndShowNoDataFoundView(true)
            // Order matters: setHeaderView writes the generic description, and
            // setUpCheckListCompleteScenarios may overwrite it with the completing text. The
            // scheduling setup also runs after setChecklistListData, because an empty list hides
            // the scheduling section and the scheduler settings must decide last.
            setHeaderView()
            setChecklistListData()
            setUpCheckListCompleteScenarios(mCheckListResponseModel)
            setUpScheduleDateAndTimeScenarios()
            setUpRoommatesSignatureScenarios(mCheckListResponseModel)
        } else {
            showOrHideRecyclerAndProgressBarAndShowNoDataFoundView(false)
        }
    }

    private fun setChecklistListData() {
        // A null list from the view model counts as empty. That hides the recycler and shows the
        // no-data text, while the header set just before stays visible.
        val listCheckList = mViewModel.getCheckList(mCheckListResponseModel) ?: listOf()
        if (listCheckList.isNotEmpty()) {
            mAdapter?.updateCheckListData(listCheckList)
        } else {
            showOrHideRecyclerviewAndTextView(false)
        }
    }

    /**
     * Public so that other code holding this fragment can show a message. It does nothing once the
     * view is destroyed.
     */
    fun showErrorBanner(strError: String?) {
        mBinding?.viewError?.showBanner(strError)
    }

    private fun hideErrorBanner() {
        mBinding?.viewError?.hideBanner()
    }

    private fun initUpRecyclerView() {
        mBinding?.rvChecklistItem?.apply {
            // The layout manager is created only when none exists. onDestroyView clears it, so
            // each newly inflated RecyclerView gets its own.
            if (mLayoutManagerLinearLayoutManager == null) {
                mLayoutManagerLinearLayoutManager = LinearLayoutManager((activity as Context?).also {})
                layoutManager = mLayoutManagerLinearLayoutManager
            }
            // Spacing between rows comes from a transparent shape drawable used as the divider.
            // The !! requires that resource to exist.
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.shape_divider_with_eight_height_transparent
            )
            itemDecoration.setDrawable(drawable!!)
            addItemDecoration(itemDecoration)
            // One adapter is built per view and receives the view model. Row taps lead to
            // navigateToModule. Info taps show the item's rejection note, and nothing opens when
            // that note is blank.
            mAdapter = MoveInMoveOutCheckListAdapter(
                mViewModel,
                object : MoveInMoveOutCheckListCallback {
                    override fun onItemClick(checklistItem: ChecklistItem?) {
                        navigateToModule(checklistItem)
                    }

                    override fun onInfoButtonClick(checkListItem: ChecklistItem?) {
                        showContactPropertyDialog(
                            checkListItem?.titleStringValue,
                            checkListItem?.details?.rejectionNoteValue
                        )
                    }
                }
            )
            adapter = mAdapter
        }
    }

    /**
     * The parameter shadows the field of the same name, so this method reads only what it is
     * passed.
     */
    private fun setUpCheckListCompleteScenarios(mCheckListResponseModel: CheckListResponseModel?) {
        if (mCheckListResponseModel == null) return
        // Either completion flag is enough. The completing text then depends on the checklist
        // type: move-in wins if both apply, and the text is empty if neither does. The continue
        // button appears only here.
        if (mCheckListResponseModel.isMoveInCheckListCompleted() || mCheckListResponseModel.isMoveOutCheckListCompleted()) {
            val strTitle = if (mCheckListResponseModel.isMoveInCheckList()) {
                getString(R.string.lblCompletingMoveIn)
            } else if (mCheckListResponseModel.isMoveOutCheckList()) {
                getString(R.string.lblCompletingMoveOut)
            } else {
                ""
            }
            mBinding?.txtDescription?.text = strTitle
            mBinding?.btnContinue?.setVisibility(true)
        } else {
            mBinding?.btnContinue?.setVisibility(false)
        }
    }

    private fun setHeaderView() {
        try {
            mCheckListResponseModel?.let {
                val isMoveInCheckList = mViewModel.getIsMoveInCheckList(it)
                val isMoveOutCheckList = mViewModel.getIsMoveOutCheckList(it)
                // With neither checklist type, only the progress bar and percentage are hidden.
                // The title, description and dividers keep what they showed before.
                if (!isMoveInCheckList && !isMoveOutCheckList) {
                    showOrHideProgressBarWithPercentageText(false)
                } else {
                    if (isMoveInCheckList) {
                        mBinding?.txtMoveInMoveOutTitle?.text = getString(R.string.moveInChecklist)
                        mBinding?.txtDescription?.text =
                            getString(R.string.moveInDescriptionLabel)
                    } else if (isMoveOutCheckList) {
                        mBinding?.txtMoveInMoveOutTitle?.text = getString(R.string.moveOutChecklist)
                        mBinding?.txtDescription?.text =
                            getString(R.string.moveOutDescriptionLabel)
                    }
                    // The view model's percentage is followed by the percentageSign resource. For
                    // example, 40 becomes "40" plus that sign, and the progress bar is set to the
                    // same 40.
                    mBinding?.txtPercentage?.text =
                        "${mViewModel.getPercentage(it)}${getString(R.string.percentageSign)}"
                    mBinding?.txtDivider?.visibility = View.VISIBLE
                    mBinding?.progressBar?.visibility = View.VISIBLE
                    mBinding?.progressBar?.setProgress(mViewModel.getPercentage(mCheckListResponseModel))
                    // The tint is applied only while attached to a context, because the colour
                    // lookup needs one.
                    context?.let { context ->
                        mBinding?.progressBar?.progressTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.colorCreateNewPasswordValidationSuccess
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callGetTimesApi() {
        // With no context attached, nothing runs: no request, no render and no loader dismissal.
        context?.let {
            if (ConnectivityManager.isNetworkAvailable(it)) {
                val mLiveData = mViewModel.requestSchedulerGetTimeApi()
                mLiveData?.observe(this) { result ->
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (result is GetTimeResponseModel) {
                        // The times are also stored on the LiveDataHolder singleton, which makes
                        // them readable outside this fragment.
                        val mInstance: LiveDataHolder = LiveDataHolder.getInstance()
                        mInstance.mGetTimesResponseModel = result
                        mGetTimesResponseModel = result
                    }
                    // The checklist renders even when the times call fails. The scheduling views
                    // then show their incomplete state.
                    setMoveInMoveOutData(mCheckListResponseModel)
                }
            } else {
                (activity as BaseActivity).dismissLoadingFragment()
                setMoveInMoveOutData(mCheckListResponseModel)
            }
        }
    }

    /**
     * Both scheduling entry points open the same screen. Whether the lower one accepts taps is
     * decided later by setUpScheduleDateAndTimeScenarios.
     */
    private fun initScheduleMoveInComponent() {
        mBinding?.scheduleMoveInChecklistComponent?.setOnClickListener {
            navigateToScheduleMoveInScreen()
        }
        mBinding?.scheduleMoveInComponent?.setOnClickListener {
            navigateToScheduleMoveInScreen()
        }
    }

    private fun navigateToScheduleMoveInScreen() {
        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard,
            ScheduleMoveInFragment(), true, true)
    }

    /**
     * When the scheduler requires checklist completion, the separate scheduling section below the
     * list is shown. Otherwise the in-checklist scheduling row is shown. Only one of the two is
     * ever visible.
     */
    private fun setUpScheduleDateAndTimeScenarios() {
        if (isMoveInSchedulerEnable) {
            val isRequiresChecklistCompletion = mCheckListResponseModel?.moveInChecklist?.moveInScheduler?.requireChecklistCompletionValue ?: false
            val isComplete = mCheckListResponseModel?.moveInChecklist?.moveInScheduler?.completeValue ?: false
            val strScheduleMoveInDateTime = mViewModel.getScheduleDateAndTime(
                mGetTimesResponseModel?.scheduledMoveInDateTimes
            )
            setScheduleDateAndTimeData(isComplete, strScheduleMoveInDateTime)
            if (isRequiresChecklistCompletion) {
                showOrHideScheduleCheckList(false)
                showOrHideScheduleDateAndTime(true)
            } else {
                showOrHideScheduleCheckList(true)
                showOrHideScheduleDateAndTime(false)
            }
            // The lower scheduling entry is greyed out until every move-in item is complete.
            // Setting isClickable here overrides the clickable state that setOnClickListener
            // turned on during init, which only works because init runs first.
            val isMoveInChecklistCompleted = mViewModel.isMoveInChecklistCompleted(
                mCheckListResponseModel?.moveInChecklist?.checkListItem
            )
            mBinding?.scheduleMoveInComponent?.disableCheckedOrUnCheckedItemView(!isMoveInChecklistCompleted)
            mBinding?.scheduleMoveInComponent?.isClickable = isMoveInChecklistCompleted
        } else {
            // With the scheduler off, both scheduling views are hidden whatever the response
            // contains.
            showOrHideScheduleCheckList(false)
            showOrHideScheduleDateAndTime(false)
        }
    }

    private fun showOrHideScheduleCheckList(isShowScheduleMoveINCheckList: Boolean) {
        if (isShowScheduleMoveINCheckList) {
            mBinding?.scheduleMoveInChecklistComponent?.visibility = View.VISIBLE
        } else {
            mBinding?.scheduleMoveInChecklistComponent?.visibility = View.GONE
        }
    }

    private fun showOrHideScheduleDateAndTime(isShowScheduleDateAndTime: Boolean) {
        if (isShowScheduleDateAndTime) {
            mBinding?.txtDividerSchedule?.visibility = View.VISIBLE
            mBinding?.txtScheduleDescription?.visibility = View.VISIBLE
            mBinding?.scheduleMoveInComponent?.visibility = View.VISIBLE
        } else {
            mBinding?.txtDividerSchedule?.visibility = View.GONE
            mBinding?.txtScheduleDescription?.visibility = View.GONE
            mBinding?.scheduleMoveInComponent?.visibility = View.GONE
        }
    }

    /**
     * Hides the progress bar and percentage along with the list. The false case, through
     * showOrHideRecyclerviewAndTextView, also hides the scheduling section.
     */
    private fun showOrHideRecyclerAndProgressBarAndShowNoDataFoundView(isFound: Boolean) {
        showOrHideProgressBarWithPercentageText(isFound)
        showOrHideRecyclerviewAndTextView(isFound)
    }

    private fun showOrHideRecyclerviewAndTextView(isFound: Boolean) {
        if (isFound) {
            mBinding?.rvChecklistItem?.visibility = View.VISIBLE
            mBinding?.txtCheckListNoDataFound?.visibility = View.GONE
        } else {
            mBinding?.rvChecklistItem?.visibility = View.GONE
            mBinding?.txtCheckListNoDataFound?.visibility = View.VISIBLE
            // Only the no-data case touches the scheduling section. Showing the list leaves those
            // views as the scheduler logic set them.
            showOrHideScheduleDateAndTime(isFound)
        }
    }

    private fun showOrHideProgressBarWithPercentageText(isShow: Boolean) {
        if (isShow) {
            mBinding?.progressBar?.visibility = View.VISIBLE
            mBinding?.txtPercentage?.visibility = View.VISIBLE
        } else {
            mBinding?.txtPercentage?.visibility = View.GONE
            mBinding?.progressBar?.visibility = View.GONE
        }
    }

    private fun setScheduleDateAndTimeData(
        isMoveInChecklistComplete: Boolean,
        strMoveInDateTime: String?
    ) {
        // An item counts as scheduled only when the scheduler reports completion and the formatted
        // date-time is non-empty. A complete flag with a blank time still shows the incomplete
        // labels.
        if (isMoveInChecklistComplete && !strMoveInDateTime.isNullOrEmpty()) {
            mBinding?.scheduleMoveInChecklistComponent?.setCompleteDataForChecklist(
                getString(R.string.scheduleMoveIn),
                strMoveInDateTime
            )
            mBinding?.scheduleMoveInComponent?.setCompleteData(
                getString(R.string.scheduleMoveInDateTime),
                strMoveInDateTime
            )
        } else {
            mBinding?.scheduleMoveInChecklistComponent?.setInCompleteData(getString(R.string.scheduleMoveIn))
            mBinding?.scheduleMoveInComponent?.setInCompleteData(
                getString(R.string.scheduleMoveInDateTime)
            )
        }
    }

    /**
     * The view model decides the destination from the item. A null result, NONE, or an id with no
     * branch here leaves the screen unchanged.
     */
    private fun navigateToModule(checklistItem: ChecklistItem?) {
        if (checklistItem == null) return
        val navigationItem = mViewModel.findAndSetWhereToNavigate(checklistItem)
        if (navigationItem != null) {
            when (navigationItem.mWhereToNavigate) {
                ChecklistNavigationId.NONE -> {}
                ChecklistNavigationId.PERSONAL_INFO_DASHBOARD -> navigateToPersonalInfoDashboard()
                ChecklistNavigationId.EDIT_PERSONAL_INFO -> navigateToEditPersonalInfo()
                ChecklistNavigationId.EDIT_PROFILE_PICTURE -> navigateToEditProfilePicture()
                ChecklistNavigationId.DOCUMENT_ARCHIVE_TAB -> navigateToDocumentArchive()
                ChecklistNavigationId.EDIT_UPLOAD_DOCUMENT_FORM -> navigateToUploadDocument(
                    checklistItem
                )

                ChecklistNavigationId.WRITTEN_RESPONSE -> {
                    navigateToWrittenResponse(
                        checklistItem
                    )
                }

                ChecklistNavigationId.ADD_NEW_EMERGENCY_CONTACT -> navigateToAddEmergencyContact()
                ChecklistNavigationId.EMERGENCY_CONTACTS_DASHBOARD -> navigateToEmergencyContact()
                ChecklistNavigationId.ADD_NEW_VEHICLE -> navigateToAddNewVehicle()
                ChecklistNavigationId.VEHICLES_DASHBOARD -> navigateToVehicleDashboard()
                ChecklistNavigationId.INSPECTION_COMPLETED_TAB -> navigateToCompletedInspection()
                ChecklistNavigationId.RENTABLE_ITEMS_DASHBOARD -> navigateToRentableItemDashboard()
                ChecklistNavigationId.RENTABLE_MY_RENTED_TAB -> navigateToMyRentableItem()
                ChecklistNavigationId.WATCH_VIDEO_SCREEN -> navigateToWatchVideo(checklistItem)
                ChecklistNavigationId.START_INSPECTION_SCREEN -> navigateToStartInspection(
                    checklistItem
                )

                ChecklistNavigationId.INSPECTION_PENDING_FOR_APPROVAL -> navigateToPendingApprovalInspection()
                ChecklistNavigationId.TEXT_OPT_IN_SCREEN -> {
                    navigateToTextOptInMoveInCheckList()
                }

                ChecklistNavigationId.OPEN_IN_BROWSER -> {
                    try {
                        // Pet-screening items open their own URL as it is. Other items go through
                        // navigateToOpenBrowser, which adds the session token to the action URL.
                        if (checklistItem.isItemPetScreening()) {
                            CommonUtilityHelper.openUrlInBrowser(
                                context,
                                checklistItem.details?.petScreeningUrlValue
                            )
                        } else {
                            navigateToOpenBrowser(checklistItem)
                        }
                    } catch (e: Exception) {
                    }
                }

                ChecklistNavigationId.SHOW_COMPLETE_POPUP -> {
                    showContactPropertyDialog(
                        checklistItem.titleStringValue,
                        getString(R.string.lblCompleteCheckListItemDescription)
                    )
                }

                ChecklistNavigationId.SHOW_INCOMPLETE_POPUP -> {
                    showContactPropertyDialog(
                        checklistItem.titleStringValue,
                        getString(R.string.lblIncompleteCheckListItemDescription)
                    )
                }
                ChecklistNavigationId.SHOW_MAKE_PAYMENTS_THIRD_PARTY_URL -> navigateToThirdPartyURL()
                ChecklistNavigationId.RENTERS_INSURANCE -> {
                    navigateToRenterInsurance()
                }
                ChecklistNavigationId.MAKE_A_PAYMENT -> {
                    navigateToMakePayment(checklistItem)
                }
                ChecklistNavigationId.LEDGER_PAYMENTS_TAB -> {
                    navigateToLedger()
                }
                // The refresh flag is set even when showPetScreeningDialog returns early because
                // the URL is blank.
                ChecklistNavigationId.SHOW_PET_SCREENING_DIALOG -> {
                    showPetScreeningDialog(checklistItem)
                    mShouldRefreshList = true
                }
                // Both refund-account routes set the refresh flag, so the checklist reloads when
                // the user comes back.
                ChecklistNavigationId.SHOW_REFUND_ACCOUNT_SETUP_PAGE -> {
                    navigateToPreferredRefundAccountsScreen()
                    mShouldRefreshList = true
                }
                ChecklistNavigationId.SHOW_REFUND_ACCOUNT_SETUP_PAGE_AFTER_COMPLETION -> {
                    navigateToRefundAccountsScreenInWallet()
                    mShouldRefreshList = true
                }
                ChecklistNavigationId.SHOW_SETUP_AUTO_PAY_SCREEN -> {
                    navigateToSetupAutoPayment()
                }
                else -> {}
            }
        }
    }


    /**
     * Goes through the dashboard's redirectToParticularFragment, not the shared replaceFragment
     * helper below.
     */
    private fun navigateToRenterInsurance() {
        (activity as DashBoardActivity).redirectToParticularFragment(RenterInsuranceDashboardFragment())
    }

    private fun navigateToPreferredRefundAccountsScreen() {
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            PreferredRefundAccountFragment(), true
        )
    }

    private fun navigateToRefundAccountsScreenInWallet() {
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            WalletDashboardMainFragment(true), true
        )
    }

    /**
     * A blank description shows nothing, and a null title becomes an empty string. Any visible
     * dialog with the same tag is dismissed first, so at most one of these dialogs is on screen.
     */
    private fun showContactPropertyDialog(strTitle: String?, strDesc: String?) {
        if (activity == null || strDesc.isNullOrBlank()) return
        try {
            val fragment =
                activity?.supportFragmentManager?.findFragmentByTag("SimpleTitleTextCloseDialogFragment") as? SimpleTitleTextCloseDialogFragment
            if (fragment != null && fragment.isVisible) {
                fragment.dismissAllowingStateLoss()
            }
            val simpleTitleTextCloseDialogFragment =
                if (activity != null) {
                    // The dialog receives the activity's clRootLayout view, which is null when the
                    // current layout has no view with that id.
                    SimpleTitleTextCloseDialogFragment.getInstance(
                        activity?.findViewById(R.id.clRootLayout),
                        strTitle ?: "",
                        strDesc
                    )
                } else {
                    null
                }
            simpleTitleTextCloseDialogFragment?.show(
                (activity ?: return).supportFragmentManager,
                "SimpleTitleTextCloseDialogFragment"
            )
        } catch (e: Exception) {
        }
    }

    private fun showPetScreeningDialog(checklistItem: ChecklistItem?) {
        // Returns without showing anything when there is no activity or the item has no
        // pet-screening URL.
        if (activity == null) return
        if (checklistItem?.details?.petScreeningUrlValue.isNullOrBlank()) return
        try {
            val dialogFragment: PetScreeningRedirectDialog =
                PetScreeningRedirectDialog.getInstance(checklistItem)
            var fragmentTransaction: FragmentTransaction? = null
            // The transaction is begun on the activity's fragment manager and handed to the
            // dialog's own showDialog method.
            activity?.supportFragmentManager?.run { fragmentTransaction = beginTransaction() }
            fragmentTransaction?.run {
                dialogFragment.showDialog(this, "dialog_instruction_label")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs right after the refetch on a refreshing resume. mNavigatedFrom is reset at the end, so
     * a returning screen's effect is applied once.
     */
    private fun updateUIWhenChecklistItemIsCompleted() {
        when (mNavigatedFrom) {
            ChecklistNavigationId.EDIT_PERSONAL_INFO -> {
                mBinding?.actionBar?.setProfileImageOrUserName()
            }

            else -> {

            }
        }
        mNavigatedFrom = ChecklistNavigationId.NONE
    }

    /**
     * Used by most navigations here. It always targets flMainDashboard with both trailing flags
     * true. Some routes instead call the activity directly with one flag fewer.
     */
    fun replaceFragment(fragment: Fragment) {
        (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard, fragment, true, true)
    }

    /**
     * Returns early when there is no response. Otherwise the existing rows are cleared before new
     * ones are added, so repeated refreshes do not stack duplicate rows.
     * showRoommatesSignatureAtTop picks the upper or lower block.
     */
    private fun setUpRoommatesSignatureScenarios(mCheckListResponseModel: CheckListResponseModel?) {
        if (mCheckListResponseModel == null) return
        val visibility = mCheckListResponseModel.showRoommatesSignatureAtTop()
        val checklistItem = mCheckListResponseModel.moveInChecklist?.getSignUnsignedDocumentsItem()
        removeExistingDocumentStatusViews()
        addDocumentStatusViews(checklistItem, visibility)
    }

    private fun removeExistingDocumentStatusViews() {
        mBinding?.roommateSignComponentUpper?.removeInternalViews()
        mBinding?.roommateSignComponentLower?.removeInternalViews()
    }

    private fun addDocumentStatusViews(
        checklistItem: ChecklistItem?,
        visibility: Boolean?
    ) {
        if (checklistItem == null) return
        // A null placement flag returns after the rows were cleared but before group visibility is
        // touched, so the groups keep whatever visibility they had.
        if (visibility == null) return
        val selfUnsignedDocumentsCount =
            checklistItem.details?.unsignedDocumentsCountValue ?: 0
        val roommateUnsignedDocumentList =
            checklistItem.details?.roommateUnsignedDocumentListValue ?: listOf()
        val roommatesDocumentsCount =
            roommateUnsignedDocumentList.map { it.unsignedDocumentsCountValue }
        val totalRoommatesUnsignedDocumentsCount = roommatesDocumentsCount.sum()
        if (totalRoommatesUnsignedDocumentsCount == 0 && selfUnsignedDocumentsCount == 0) {
            mBinding?.groupRoommateSignUpper?.setVisibility(false)
            mBinding?.groupRoommateSignLower?.setVisibility(false)
            return
        }
        // The resident's own row always comes first. It is checked when nothing is left to sign.
        // For example, 2 unsigned gives the plural text with 2, unchecked. It is also the only row
        // whose tap opens the signing item through navigateToModule.
        if (selfUnsignedDocumentsCount == 0) {
            val strSelfDocumentCheckText =
                getString(R.string.lblSelfSignCheckTextCompleted)
            addCheckViewToRoommatesSection(strSelfDocumentCheckText, visibility, true) {
                navigateToModule(
                    checklistItem
                )
            }
        } else {
            val strSelfDocumentCheckText = resources.getQuantityString(
                R.plurals.formatSelfSignCheckText,
                selfUnsignedDocumentsCount,
                selfUnsignedDocumentsCount
            )
            addCheckViewToRoommatesSection(strSelfDocumentCheckText, visibility, false) {
                navigateToModule(
                    checklistItem
                )
            }
        }
        // Roommate rows keep the list's order and have no tap action. A blank roommate name falls
        // back to the resident's own wording, and the roommate name is passed as the first format
        // argument when present.
        for (roommate in roommateUnsignedDocumentList) {
            val roommateUnsignedDocumentsCount = roommate.unsignedDocumentsCountValue
            if (roommateUnsignedDocumentsCount == 0) {
                val strSelfDocumentCheckText =
                    if (!roommate.roommateNameValue.isNullOrBlank()) {
                        getString(
                            R.string.formatRoommatesSignCheckTextCompleted,
                            roommate.roommateNameValue
                        )
                    } else {
                        getString(
                            R.string.lblSelfSignCheckTextCompleted
                        )
                    }
                addCheckViewToRoommatesSection(strSelfDocumentCheckText, visibility, true)
            } else {
                val strSelfDocumentCheckText =
                    if (!roommate.roommateNameValue.isNullOrBlank()) {
                        resources.getQuantityString(
                            R.plurals.formatRoommatesSignCheckText,
                            roommateUnsignedDocumentsCount,
                            roommate.roommateNameValue,
                            roommateUnsignedDocumentsCount
                        )
                    } else {
                        resources.getQuantityString(
                            R.plurals.formatSelfSignCheckText,
                            roommateUnsignedDocumentsCount,
                            roommateUnsignedDocumentsCount
                        )
                    }
                addCheckViewToRoommatesSection(strSelfDocumentCheckText, visibility, false)
            }
        }
    }

    /**
     * Every call sets both groups' visibility again, so the last call decides it. Because all
     * calls in one pass share the same flag, the result is consistent. A missing listener becomes
     * a no-op lambda.
     */
    private fun addCheckViewToRoommatesSection(
        strCheckText: String,
        visibility: Boolean?,
        checkStatus: Boolean?,
        listener: ((View) -> Unit)? = null
    ) {
        if (visibility == true) {
            mBinding?.groupRoommateSignUpper?.setVisibility(true)
            mBinding?.groupRoommateSignLower?.setVisibility(false)
            mBinding?.roommateSignComponentUpper?.setDataWithListener(
                strCheckText,
                checkStatus,
                listener ?: {}
            )
        } else {
            mBinding?.groupRoommateSignUpper?.setVisibility(false)
            mBinding?.groupRoommateSignLower?.setVisibility(true)
            mBinding?.roommateSignComponentLower?.setDataWithListener(
                strCheckText,
                checkStatus,
                listener ?: {}
            )
        }
    }

    private fun navigateToThirdPartyURL() {
        // The browser opens only when the view model returns a URL. Otherwise the tap does
        // nothing.
        mViewModel.getThirdParyURL()?.let {
            CommonUtilityHelper.redirectToURL((activity as BaseActivity), it)
        }
    }

    private fun navigateToTextOptInMoveInCheckList() {
        try {
            // The profile is read from the LiveDataHolder cache, not fetched.
            // findSMSNotificationType has to run before navigateToSMSMobileScreen because the
            // second only reads mSmsType.
            mProfileResponseModelWithSettings =
                LiveDataHolder.getInstance().mProfileResponseWithSettingsModel
            findSMSNotificationType()
            navigateToSMSMobileScreen()
        } catch (e: java.lang.Exception) {
        }
    }

    private fun navigateToOpenBrowser(checklistItem: ChecklistItem?) {
        val strActionUrl = checklistItem?.details?.actionUrlValue
        // The action URL and the LiveDataHolder auth token fill the formatAlertActionUrl pattern.
        // A null action URL is still passed in.
        val strUrlToOpenInBrowser =
            getString(R.string.formatAlertActionUrl, strActionUrl, LiveDataHolder.getInstance().mAuthToken)
        CommonUtilityHelper.openUrlInBrowser(context, strUrlToOpenInBrowser)
    }

    private fun navigateToPendingApprovalInspection() {
        // Both inspection routes set the same static flag on InspectionListChildFragment before
        // opening the inspection dashboard.
        InspectionListChildFragment.mShouldShowCompletedTab = true
        replaceFragment(InspectionDashboardFragment())
    }

    private fun navigateToStartInspection(checklistItem: ChecklistItem?) {
        val strInspectionId = checklistItem?.details?.inspectionId ?: ""
        // The static flag is set even when no fragment is created. Navigation happens only when
        // the title is present and the inspection id parses as an Int: "12" opens inspection 12,
        // while "" or "abc" does nothing.
        AddEditInspectionFragment.isNavigatedFromMoveInMoveOutCheckList = true
        val fragment =
            checklistItem?.titleStringValue?.takeIf { strInspectionId.toIntOrNull() != null }?.let {
                AddEditInspectionFragment.newInstance(
                    strInspectionId.toInt(), it
                )
            }
        fragment?.let { replaceFragment(it) }
    }

    private fun navigateToWatchVideo(checklistItem: ChecklistItem?) {
        // Resumes the video from the progress stored in preferences under this item's id.
        val currentProgress =
            mViewModel.getCheckListItemVideoWatchedProgress(
                PreferenceHelper.watchVideoProgressList,
                checklistItem?.idStringValue
            )
        val fragment = WatchVideoFragment.newInstance(checklistItem, currentProgress)
        replaceFragment(fragment)
    }

    /**
     * Uses the AppConstants.TABTYPE key, unlike the other dashboard route, which passes the
     * "navigated from checklist" key.
     */
    private fun navigateToMyRentableItem() {
        val fragment = RentableItemsDashboardFragment()
        val args = Bundle()
        args.putBoolean(AppConstants.TABTYPE, true)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToRentableItemDashboard() {
        val fragment = RentableItemsDashboardFragment()
        val args = Bundle()
        args.putBoolean("navigated from checklist", true)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToCompletedInspection() {
        InspectionListChildFragment.mShouldShowCompletedTab = true
        replaceFragment(InspectionDashboardFragment())
    }

    private fun navigateToVehicleDashboard() {
        replaceFragment(VehicleDashboardFragment.newInstance())
    }

    private fun navigateToAddNewVehicle() {
        val fragment = AddEditVehiclesFragment.newInstance(null, true)
        val args = Bundle()
        args.putBoolean("navigated from checklist", true)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToEmergencyContact() {
        replaceFragment(EmergencyContactsDashboardFragment())
    }

    private fun navigateToAddEmergencyContact() {
        val fragment = AddEditEmergencyContactsFragment.newInstance(null, true)
        val args = Bundle()
        args.putBoolean("navigated from checklist", true)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    /**
     * The written-response screen gets the details and title from the view model, plus the
     * checklist and item ids as strings under fixed bundle keys.
     */
    private fun navigateToWrittenResponse(checklistItem: ChecklistItem?) {
        val fragment = MoveInMoveOutWrittenResponseFragment()
        val args = Bundle()
        args.putBoolean("navigated from checklist", true)
        args.putString("writtenResponse", mViewModel.getCheckListDetails(checklistItem))
        args.putString("checklistId", checklistItem?.checkListIdStringValue)
        args.putString("checklistItemId", checklistItem?.idStringValue)
        args.putString("checklistTitle", mViewModel.getCheckListTitle(checklistItem))
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToUploadDocument(checklistItem: ChecklistItem?) {
        val fragment = UploadDocumentFragment()
        val args = Bundle()
        args.putBoolean("navigated from checklist", true)
        // The details object is stored as a Serializable under "checklist detail". Missing details
        // are stored as null.
        args.putSerializable("checklist detail", checklistItem?.details as Serializable?)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToDocumentArchive() {
        val fragment = DocumentsDashboardFragment()
        val args = Bundle()
        // Requests the dashboard's second tab with the back button left visible.
        args.putBoolean(AppConstants.NAVIGATE_TO_SECOND_TAB, true)
        args.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)
        args.putBoolean("navigated from checklist", true)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToEditProfilePicture() {
        val fragment = AddProfilePhotoFragment()
        val args = Bundle()
        args.putBoolean("navigated from checklist", true)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToEditPersonalInfo() {
        val fragment = PersonalInformationFragment()
        val args = Bundle()
        args.putBoolean("navigated from checklist", true)
        fragment.arguments = args
        replaceFragment(fragment)
    }

    private fun navigateToPersonalInfoDashboard() {
        // Sets PersonalInformationFragment's static refresh flag before opening it, so it
        // refreshes when shown.
        val fragment = PersonalInformationFragment(false)
        PersonalInformationFragment.mShouldRefresh = true
        replaceFragment(fragment)
    }

    private fun navigateToLedger() {
        val fragments = PaymentsLedgerDashboardPhoneFragments()
        val args = Bundle()
        // Opens the ledger with SHOULD_REDIRECT_TO_PAYMENT_TAB set.
        args.putBoolean(AppConstants.SHOULD_REDIRECT_TO_PAYMENT_TAB, true)
        fragments.arguments = args
        replaceFragment(fragments)
    }

    private fun navigateToMakePayment(checklistItem: ChecklistItem?) {
        // FeatureFlagHelper picks which payment fragment to build from the item. The callback
        // passed in here does nothing.
        replaceFragment(FeatureFlagHelper.getMakePaymentFragment(checklistItem) { })
    }

    private fun navigateToSetupAutoPayment() {
        replaceFragment(FeatureFlagHelper.getAutoPaymentFragment())
    }

    /**
     * At least one mobile number available gives AT_LEAST_ONE_MOBIEL_NUMBER_PRESENT. Otherwise the
     * profile's own type is used, or NONE when the profile or its customerProfile is missing. If
     * the lookup throws, mSmsType keeps its earlier value.
     */
    private fun findSMSNotificationType() {
        try {
            mSmsType =
                if (mProfileResponseModelWithSettings?.customerProfile?.returnTrueIfAtleaseOneMobileNumberAvailable() == true) {
                    SMS_NOTIFICATION_TYPE.AT_LEAST_ONE_MOBIEL_NUMBER_PRESENT
                } else {
                    mProfileResponseModelWithSettings?.customerProfile?.sMSNotificationType
                        ?: SMS_NOTIFICATION_TYPE.NONE
                }
        } catch (e: Exception) {
        }
    }

    private fun navigateToSMSMobileScreen() {
        try {
            // NONE and AT_LEAST_ONE_MOBIEL_NUMBER_PRESENT both open the text opt-in screen.
            // ENTER_NUMBER starts the new-number workflow. Types not listed here do nothing.
            when (mSmsType) {
                AppConstants.SMS_NOTIFICATION_TYPE.NONE -> {
                    replaceFragment(TextOptInMoveInChecklistFragment())
                }
                SMS_NOTIFICATION_TYPE.ENTER_NUMBER -> {
                    val fragment = SMSTextMoveInMoveOutCheckListFragment
                        .getInstance(Workflow.ENTER_NEW_NUMBER) { }
                    (activity as DashBoardActivity).replaceFragment(
                        R.id.flMainDashboard,
                        fragment, true
                    )
                }
                // Both primary-number types open the mobile-type screen with the current type and
                // the parsed type id of newPrimaryNumber, which may be null.
                AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_AND_SECONDRY_NUMBER ->{
                    val numberType: Int? =
                        mProfileResponseModelWithSettings?.customerProfile?.newPrimaryNumber?.parsedPhoneNumberTypeId()
                    val addNewMobileTypeFragment =
                        SMSTextOptInMobileTypeFragment
                            .getInstance(mSmsType, numberType) { }
                    (activity as DashBoardActivity).replaceFragment(
                        R.id.flMainDashboard,
                        addNewMobileTypeFragment, true
                    )
                }
                AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER -> {
                    val numberType: Int? =
                        mProfileResponseModelWithSettings?.customerProfile?.newPrimaryNumber?.parsedPhoneNumberTypeId()
                    val addNewMobileTypeFragment =
                        SMSTextOptInMobileTypeFragment
                            .getInstance(mSmsType, numberType) { }
                    (activity as DashBoardActivity).replaceFragment(
                        R.id.flMainDashboard,
                        addNewMobileTypeFragment, true
                    )
                }
                AppConstants.SMS_NOTIFICATION_TYPE.AT_LEAST_ONE_MOBIEL_NUMBER_PRESENT -> {
                    replaceFragment(TextOptInMoveInChecklistFragment())
                }
                else -> {}
            }
        } catch (e: Exception) {
        }
    }
}
