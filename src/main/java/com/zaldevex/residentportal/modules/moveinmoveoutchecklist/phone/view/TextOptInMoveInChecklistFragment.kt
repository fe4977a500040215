/*
 * Runs the text-messaging preference step of the move-in checklist: a Yes/No choice, a list of
 * notification toggles, a terms checkbox and a save button. Creating the view wires these parts
 * and starts an asynchronous fetch of the current settings, whose observer may later switch the
 * Yes/No segment. Three pieces of state drive the save button: mIsSelectedYesOrNo,
 * mUpdatedNotificationList and the terms checkbox. validate() recomputes the button from them
 * after every change. Saving turns the list into a JSONArray through the view model, posts it, and
 * on success replaces this screen with a fresh checklist fragment.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentTextOptInChecklistBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.adapter.TextOptInAdapter
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSaveSettingSuccessModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

import org.json.JSONArray

/**
 * Passed as the listener to the Yes/No segment view in initYesNoSegment; of the listener
 * callbacks, only onClick has a body.
 */
class TextOptInMoveInChecklistFragment : BaseFragment(), OnClickCommonListener {
    private var mProfileResponseModel: CustomerProfileResponseModel? = null
    private var mBinding: FragmentTextOptInChecklistBinding? = null
    /**
     * Cleared in onDestroyView so that the next view gets a new layout manager and divider
     * decoration in initNotificationRecyclerView.
     */
    private var mLayoutManagerLinearLayoutManager: LinearLayoutManager? = null
    private var mAdapter: TextOptInAdapter? = null
    /**
     * True means Yes is selected. validate() treats false (No) as enough on its own to enable
     * saving.
     */
    private var mIsSelectedYesOrNo: Boolean = false
    private val mViewModel: MoveInMoveOutViewModel by viewModels()

    companion object {
        // Lives in the companion, so one value is shared by every instance. It picks the initial
        // segment in initYesNoSegment and, when true, stops the fetch observer from forcing No.
        var shouldSelectYesSegementOption = false
    }

    /**
     * Latest settings to send on save. It is replaced by the fetched list and again by each
     * adapter callback that reports a non-empty list.
     */
    private var mUpdatedNotificationList: List<NotificationSettingModel> =
        emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView nulls the binding, so each new view is inflated and init() runs again. A
        // view that still exists is returned without re-running init.
        if (mBinding == null) {
            mBinding = FragmentTextOptInChecklistBinding.inflate(inflater, container, false);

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
     * Steps run in this order, but the fetch is asynchronous, so its observer runs after the
     * segment is set up and can override that choice. Any exception is swallowed, which silently
     * skips the remaining setup steps.
     */
    private fun init() {
        try {
            initActionBar()
            fetchNotificationSettingsAPI()
            initYesNoSegment()
            initSavePreferenceButton()
            initTermsAndCondition()
        } catch (e: Exception) {
        }
    }

    private fun fetchNotificationSettingsAPI() {
        if (activity == null) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(activity)) {

            val strLoading = getString(R.string.looking_up_your_settings)
            showLoadingDialog(strLoading)
            // The observer is tied to the fragment's lifecycle and dismisses the loader on every
            // emission, including empty or non-list results.
            mViewModel?.fetchNotificationSettings()?.observe(this, Observer { notificationData ->
                try {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (notificationData is List<*>) {
                        // The unchecked cast is handed to the view model, and filterNotNull drops
                        // null entries. An empty or null result leaves the segment and list
                        // exactly as initYesNoSegment set them.
                        val list = mViewModel?.getNotificationDataOnList(notificationData as List<NotificationSettingModel>)?.filterNotNull()
                        if (!list.isNullOrEmpty()) {
                            mUpdatedNotificationList = list
                            initNotificationRecyclerView(list)

                            // If the view model says the notification views should show, Yes (the
                            // second option) is clicked. Otherwise No is forced only when the
                            // shared flag is false, so a requested Yes preselection is kept.
                            if (mViewModel?.shouldShowNotificationView(list) == true) {
                                mBinding?.viewYesNoSegmentTextOptIn?.getSecondOptionView()?.performClick()
                                mIsSelectedYesOrNo = true
                            } else if (!shouldSelectYesSegementOption) {
                                mBinding?.viewYesNoSegmentTextOptIn?.getFirstOptionView()?.performClick()
                                mIsSelectedYesOrNo = false
                            }
                        }
                    }
                    // Runs whether or not a usable list arrived, so the button always reflects the
                    // current state after the fetch.
                    validate()
                } catch (e: Exception) {
                }

            })
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun initActionBar() {
        mBinding?.abTextOptIn?.let {
            setDataOnActionBarView(
                it,
                getString(R.string.textMessagingPreference)
            )
        }
        mBinding?.abTextOptIn?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initYesNoSegment() {
        // Set first option as No
        mBinding?.viewYesNoSegmentTextOptIn?.setTextToFirstSegmentText(getString(R.string.maintenanceNoLbl))
        // Set second option as Yes
        mBinding?.viewYesNoSegmentTextOptIn?.setTextToSecondSegmentText(getString(R.string.maintenanceYesLbl))

        // setValues needs the activity. Without one, the segment gets no labels hint or listener,
        // and onClick is never reached from it.
        activity?.let {
            mBinding?.viewYesNoSegmentTextOptIn?.setValues(
                it,
                this,
                getString(R.string.maintenancePermissionToEnterIntentHint)
            )
        }

        // Both branches pass the same flag to showOrHideNotificationViews. The list, divider and
        // terms views are therefore visible only when Yes is preselected.
        if (shouldSelectYesSegementOption) {
            mBinding?.viewYesNoSegmentTextOptIn?.getSecondOptionView()?.performClick()
            showOrHideNotificationViews(shouldSelectYesSegementOption)
        } else {
            mBinding?.viewYesNoSegmentTextOptIn?.getFirstOptionView()?.performClick()
            showOrHideNotificationViews(shouldSelectYesSegementOption)
        }

    }

    private fun initNotificationRecyclerView(listOfNotification: List<NotificationSettingModel>) {
        // The layout manager and divider are set up once per view. Later calls only swap in a new adapter,
        // so dividers do not pile up.
        if (mLayoutManagerLinearLayoutManager == null) {
            this.mLayoutManagerLinearLayoutManager = LinearLayoutManager(requireContext())
            val itemDecor =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                )
            }?.let { itemDecor.setDrawable(it) }
            mBinding?.rvNotificationTextOptIn?.addItemDecoration(itemDecor)

            mBinding?.rvNotificationTextOptIn?.layoutManager = mLayoutManagerLinearLayoutManager
        }

        // The adapter hands back its updated list on each change. A null or empty list keeps the
        // previous one, but validate still runs.
        mAdapter = TextOptInAdapter(listOfNotification) {
            if (!it.isNullOrEmpty()) {
                mUpdatedNotificationList = it.filterNotNull()
            }
            validate()
        }

        mBinding?.rvNotificationTextOptIn?.let {
            it.adapter = mAdapter
        }
        validate()
    }

    private fun initTermsAndCondition() {
        // Check if the terms and condition are clicked
        mBinding?.termsAndConditionTextOptIn?.chkEnablePaymentsTermsAndCondition?.setOnClickListener {
            validate()
        }
        //Set the title for terms and condition
        mBinding?.termsAndConditionTextOptIn?.setTermsAndConditionTitleText(getString(R.string.iHaveReadAndAcceptTheTermsAndConditionsForTextMessaging))
        // Hide disclaimer view
        mBinding?.termsAndConditionTextOptIn?.hideDisclaimerView()
        mBinding?.termsAndConditionTextOptIn?.disableTermsAndConditionNote()
        // On click of accept terms go to termsAndPrivacy policy dialog box
        mBinding?.termsAndConditionTextOptIn?.txtPaymentsTermsAndConditionView?.setOnClickListener {
            // The dialog is opened with the activity's fragment manager and anchored to
            // DashBoardActivity's rootLayout, using the payment term type.
            if (view != null && fragmentManager != null) {
                activity?.supportFragmentManager?.let {
                    val instructionDialogFragment =
                        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity).rootLayout,
                            null,
                            AppConstants.TERMTYPE.PAYMENT.value
                        )
                    instructionDialogFragment?.showTermsAndConditionDialog(it)
                }
            }
        }
    }

    /**
     * The button starts disabled until validate() decides otherwise. On click, the current list is
     * converted by the view model; a null array ends the save without a request.
     */
    private fun initSavePreferenceButton() {
        enableOrDisableButton(false)
        mBinding?.btnSavePreferenceTextOptIn?.setOnClickListener {
            val saveNotificationSettingsArray =
                mViewModel?.setNotificationKeyAndValue(mUpdatedNotificationList)
            saveNotificationSettingsAPI(saveNotificationSettingsArray)
        }
    }

    private fun showErrorBanner(strError: String = getString(R.string.unableToConnectToServer)) {
        mBinding?.viewErrorTextOptIn?.showBanner(strError)
    }

    private fun hideErrorBanner() {
        mBinding?.viewErrorTextOptIn?.hideBanner()
    }

    /**
     * Enabled when No is selected. With Yes, it stays disabled unless the list is non-empty, at
     * least one item's value is true, and terms are checked. Example: Yes with two items both
     * false gives disabled; one true but terms unchecked gives disabled; then checking terms gives
     * enabled.
     */
    private fun validate() {
        if (!mIsSelectedYesOrNo) {
            enableOrDisableButton(true)
            return
        } else {
            enableOrDisableButton(false)
        }

        if (mUpdatedNotificationList.isNullOrEmpty()) {
            return
        }

        val hasValueTrue = mUpdatedNotificationList.any { it.value }
        if (!hasValueTrue) {
            return
        }

        // If the binding is gone, the safe-call chain yields null, which is not equal to false, so
        // this step does not block enabling.
        if (mBinding?.termsAndConditionTextOptIn?.chkEnablePaymentsTermsAndCondition?.isChecked == false) {
            return
        }

        enableOrDisableButton(true)
    }

    private fun enableOrDisableButton(isEnable: Boolean) {
        mBinding?.btnSavePreferenceTextOptIn?.isEnabled = isEnable
    }

    private fun showOrHideNotificationViews(isVisible: Boolean) {
        // All four views move together, so the terms checkbox is hidden whenever No is chosen.
        // Exceptions are swallowed.
        try {
            if (isVisible) {
                mBinding?.let { binding ->
                    with(binding) {
                        txtTexNotificationsToRecieve.visibility = View.VISIBLE
                        rvNotificationTextOptIn.visibility = View.VISIBLE
                        txtDividerTextOptIn.visibility = View.VISIBLE
                        termsAndConditionTextOptIn.visibility = View.VISIBLE
                    }
                }
            } else {
                mBinding?.let { binding ->
                    with(binding) {
                        txtTexNotificationsToRecieve.visibility = View.GONE
                        rvNotificationTextOptIn.visibility = View.GONE
                        txtDividerTextOptIn.visibility = View.GONE
                        termsAndConditionTextOptIn.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the checklist's refresh flag before replacing the main dashboard container with a new
     * checklist fragment. The cast requires the host to be DashBoardActivity.
     */
    public fun onBackPress() {
        MoveInMoveOutCheckListFragment.mShouldRefreshList = true
        val fragment = MoveInMoveOutCheckListFragment()
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            fragment,
            true,
            true
        )
    }

    override fun onItemClick(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onClick(obj: Any?, strTag: String?) {
        // A non-String value would throw here. A string matching neither label leaves the flag
        // unchanged, but views and the button are still refreshed from it.
        val mStrSelectedValue = obj as String
        if (mStrSelectedValue == getString(R.string.maintenanceYesLbl)) {
            // Show views as yes was selected
            mIsSelectedYesOrNo = true
        } else if (mStrSelectedValue == getString(R.string.maintenanceNoLbl)) {
            // Hide views as no was selected
            mIsSelectedYesOrNo = false
        }
        showOrHideNotificationViews(mIsSelectedYesOrNo)
        validate()
    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun onItemSelected(obj: Any?) {
    }

    private fun saveNotificationSettingsAPI(jsonArrayNotificationSettings: JSONArray?) {
        if (jsonArrayNotificationSettings == null) {
            return
        }

        if (activity == null) {
            return
        }

        // The error banner is hidden before each attempt, so an earlier failure message does not
        // linger.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            hideErrorBanner()

            val strSaving = getString(R.string.savingYourSettings)
            showLoadingDialog(strSaving)

            // Success leaves the screen through onBackPress. An error dismisses the loader and
            // shows the first non-empty message: field message, then message, then the
            // other-than-API message, then the default server text. Any other value only dismisses
            // the loader.
            mViewModel?.saveSettingApi(jsonArrayNotificationSettings)?.observe(this, Observer {
                when (it) {
                    is NotificationSaveSettingSuccessModel -> {
                        onBackPress()
                    }
                    is NetworkErrorModel -> {
                        (activity as BaseActivity).dismissLoadingFragment()
                        when {
                            !TextUtils.isEmpty(it.strFieldMessage) -> {
                                showErrorBanner(it.strFieldMessage)
                            }
                            !TextUtils.isEmpty(it.strMessage) -> {
                                showErrorBanner(it.strMessage)
                            }
                            !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                            else -> {
                                showErrorBanner()
                            }
                        }
                    }
                    else -> {
                        (activity as BaseActivity).dismissLoadingFragment()
                    }
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun navigateBackToChecklistScreen() {
        // Sets the same flag onBackPress also sets, then navigates.
        MoveInMoveOutCheckListFragment.mShouldRefreshList = true
        onBackPress()
    }

    private fun showLoadingDialog(strMsg: String) {
        try {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strMsg,
                R.id.flTextOptInMoveInLoader,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
        } catch (e: Exception) {
        }
    }
}
