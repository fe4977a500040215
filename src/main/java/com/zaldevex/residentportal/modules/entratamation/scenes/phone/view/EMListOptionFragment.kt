/*
 * Shows a list of actionable smart devices for an automation scene, fetched through the
 * activity-scoped SceneViewModel, with a notify-me entry put first whenever the fetched list is
 * non-empty. newInstance packs the title, screen mode, tag, save-button flag, selected text,
 * truncation flag and device id into the arguments, and initUI reads them back in onViewCreated
 * before the observers are registered. onResume requests the device list, either whenever the
 * shared selected-trigger device emits or, in EDIT mode, directly for the argument device id. The
 * response observer rebuilds the list and hands it to setDeviceListData, and a tap stores the item
 * in the view model and pushes NotifyMeFragment or TriggerableDeviceDetailsFragment.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.util.showLoading
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Argument key for the device id. A value of 0 skips the direct fetch in onResume.
 */
const val SELECTED_DEVICE_ID = "device_id"
/**
 * Argument key for the truncation flag that initUI copies into mTruncateEndOfTextTitle.
 */
const val TRUNCATE_END_OF_TEXT_TITLE = "truncate.end.of.text.title"
private const val LIST_OPTION_TAG = "list.option.tag"

class EMListOptionFragment : BaseListFragment(),
    OnItemClickListener<GetAutomationActionModel.Response.Result.ActionableDevice> {
    /**
     * Scoped to the activity, so the selection set in onItemClicked is visible to the fragments
     * this one pushes.
     */
    private val mViewModel : SceneViewModel by activityViewModels()
    /**
     * Backing list given to setDeviceListData. It is cleared and rebuilt on each successful
     * response.
     */
    private val mActionDeviceList = ArrayList<GetAutomationActionModel.Response.Result.ActionableDevice>()
    private var strTitle = ""
    private var mTag = ""
    private var mSelectedText: String = ""
    private var automationScreenMode = AutomationScreenMode.OTHER
    private var mIsFragmentVisible : Boolean = true
    /**
     * Only a non-empty map from addTriggerAbleDeviceMap replaces this, so a null or empty emission
     * keeps the previous selection.
     */
    private var mSmartDeviceSelectedlinkedHashMap = LinkedHashMap<Int, SmartDeviceModel>()

    companion object {
        fun newInstance(
            strTitle: String,
            automationScreenMode: AutomationScreenMode,
            strTag: String,
            isShowSaveButton: Boolean = true,
            selectedText: String = "",
            truncateEndOfTextTitle: Boolean = false,
            deviceId: Int = 0
        ): EMListOptionFragment {
            val mBundle = Bundle()
            // Stored as Serializable and read back in initUI with get and a cast to
            // AutomationScreenMode.
            mBundle.putSerializable("automation_screen_mode",automationScreenMode)
            mBundle.putString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, strTitle)
            mBundle.putBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, isShowSaveButton)
            mBundle.putString(AppConstants.SELECTED_TEXT_FROM_LIST, selectedText)
            mBundle.putBoolean(TRUNCATE_END_OF_TEXT_TITLE, truncateEndOfTextTitle)
            mBundle.putInt(SELECTED_DEVICE_ID,deviceId)
            mBundle.putString(LIST_OPTION_TAG, strTag)
            val mEMListOptionFragment = EMListOptionFragment()
            // This writes the companion-level tag. Each instance reads its own tag from the
            // arguments.
            mStrTag = strTag
            mEMListOptionFragment.arguments = mBundle
            return mEMListOptionFragment
        }

        // Shared by every instance of this fragment. It holds the tag from the most recent
        // newInstance call. Each instance reads its own tag from the arguments bundle.
        var mStrTag = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's view, viewBaseListFragment, is returned rather than the result of the
        // super call.
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBaseListFragment
    }

    override fun onPause() {
        super.onPause()
        // The observer added in onResume is owned by the activity, not the view, so it is removed
        // here to stop it firing while paused and to avoid a second copy being added on the next
        // onResume.
        mViewModel.mSelectedTriggerAbleDeviceMutableLiveData.removeObservers(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // After a success response sets mIsDataInCache, resuming (for example on return from a
        // detail fragment) neither fetches nor observes again.
        if(!mIsDataInCache){
            // LiveData delivers its current value on observe, so an already selected device
            // triggers a fetch at once.
            mViewModel.mSelectedTriggerAbleDeviceMutableLiveData.observe(requireActivity()){
                showLoading(R.id.frameLayoutContainer)
                mViewModel.getDeviceListForSmartTriggerActions(it.getDeviceId())
            }
            // For example, EDIT with deviceId 12 fetches for 12, while ADD mode or deviceId 0
            // waits for a selection.
            if(deviceId >0 && automationScreenMode == AutomationScreenMode.EDIT){
                showLoading(R.id.frameLayoutContainer)
                mViewModel.getDeviceListForSmartTriggerActions(deviceId)
            }

        }
    }

    private var deviceId : Int = 0

    private var mIsDataInCache = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity() != null && this.view != null) {
            // Full-screen container that hosts the loading indicator
            val container = FrameLayout(requireContext()).apply {
                id = R.id.frameLayoutContainer
            }
            // Adding the view to the ConstraintLayout gives it ConstraintLayout.LayoutParams,
            // which the cast below depends on.
            viewBaseListFragmentBinder.clRootLayout.addView(container)
            val params =
                container.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            params.startToStart =
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop =
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom =
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            container.layoutParams = params
        }
        initUI()
        animateFragment()
        initObserver()
    }

    /**
     * Defaults to false here, though newInstance defaults it to true. initUI sets the real value
     * from the arguments.
     */
    private var mIsShowSaveButton = false
    @SuppressLint("StringFormatMatches")
    private fun initObserver() {
        mViewModel.addTriggerAbleDeviceMap.observe(viewLifecycleOwner){
            if(!it.isNullOrEmpty()){
                mSmartDeviceSelectedlinkedHashMap = it
            }
        }
        mViewModel.mSceneResponseLiveData.observe(viewLifecycleOwner) { response ->
            hideLoading()
            when (response) {
                is SceneViewModel.ScenesOperation.GetDeviceListForSmartTriggerActionsSuccess -> {
                    val mSmartDeviceList = response.cActionableDevice
                    // Set even when the response list is empty, so an empty result also stops
                    // later fetches in onResume.
                    mIsDataInCache = true
                    mActionDeviceList.clear()
                    // Right after clear, only a non-empty response passes. A null or empty one
                    // leaves the list empty and skips setDeviceListData.
                    if (mActionDeviceList.isEmpty() && !mSmartDeviceList.isNullOrEmpty()) {
                        // Pseudo device placed first in the list that opens the notify-me screen
                        val mNotifyMeDeviceModel = GetAutomationActionModel.Response.Result.ActionableDevice(
                            98677333,
                            resources.getString(R.string.lblNotifyMe),
                            resources.getString(R.string.lblNotifyMe),
                            false
                        )
                        mActionDeviceList.apply {
                            addAll(mSmartDeviceList)
                            // Inserted after addAll, so three fetched devices give a list of four
                            // with the notify-me entry at index 0.
                            add(0, mNotifyMeDeviceModel)
                        }
                        // This fragment is passed as the click listener, so taps arrive in
                        // onItemClicked.
                        setDeviceListData(
                            mActionDeviceList,
                            mSmartDeviceSelectedlinkedHashMap,
                            mSelectedText,
                            mIsShowSaveButton,
                            automationScreenMode,mTag,this)
                    }
                }
                is SceneViewModel.ScenesOperation.GetServerError -> {
                    (context as DashBoardActivity).apply {
                        // The hosting context must be a DashBoardActivity for this cast to
                        // succeed.
                        shouldNavigateToServerDownScreen(response.volleyError)
                    }
                }
                else -> {}
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun initUI() {
        // Without arguments every field keeps its default, and the title is empty.
        if (arguments != null) {
            strTitle = requireArguments().getString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, "") ?: ""
            automationScreenMode = requireArguments().get("automation_screen_mode") as AutomationScreenMode
            mIsShowSaveButton = requireArguments().getBoolean(
                AppConstants.IS_SHOW_SAVE_BUTTON,
                false
            )
            mSelectedText = requireArguments().getString(
                AppConstants.SELECTED_TEXT_FROM_LIST,
                ""
            ) ?: ""
            mTruncateEndOfTextTitle = requireArguments().getBoolean(
                TRUNCATE_END_OF_TEXT_TITLE,
                false
            )
            deviceId = requireArguments().getInt(SELECTED_DEVICE_ID,0)
            // The companion tag is used only when the bundle has no tag key.
            mTag = requireArguments().getString(LIST_OPTION_TAG, mStrTag) ?: mStrTag
        }

        setTitle(strTitle)
        val strTextBtnSave =
            requireActivity().resources.getString(R.string.btnBaseListFragmentSave)
        setButtonText(strTextBtnSave)
        // Save and the back image both leave through navigateToBackFragment.
        buttonSaveView.setOnClickListener {
            navigateToBackFragment()
        }

        backButtonView.visibility = View.GONE
        backBaseImageView.visibility = View.VISIBLE
        backBaseImageView.setOnClickListener {
            navigateToBackFragment()
        }

        // The save button is hidden only when the argument flag is false.
        if (!mIsShowSaveButton) {
            buttonSaveView.visibility = View.GONE
        }
    }

    /**
     * The host activity runs the exit animation on the root layout. The host must be a
     * BaseActivity.
     */
    private fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            viewBaseListFragmentBinder.clRootLayout
        )
    }

    private var mTruncateEndOfTextTitle = false

    private fun animateFragment() {
        // Slides the root layout in from the right each time the view is created.
        AnimationManager.animateViewRightToLeft(
            requireContext(),
            viewBaseListFragmentBinder.clRootLayout,
            300
        )
    }


    override fun onItemClicked(item: GetAutomationActionModel.Response.Result.ActionableDevice) {
        mViewModel.setSelectedActionableDevice(item)
        // Matches the id given to the pseudo entry in initObserver. That entry opens
        // NotifyMeFragment with this fragment's mode, while every other item is cast to
        // SmartDeviceModel and always opened in ADD mode.
        if(item.id == 98677333){
            (context as BaseActivity).addFragment(
                R.id.flFragmentContainer,
                NotifyMeFragment.newInstance(automationScreenMode),
                true
            )
        } else {
            (context as BaseActivity).addFragment(
                R.id.flFragmentContainer,
                TriggerableDeviceDetailsFragment.newInstance(item as SmartDeviceModel, AutomationScreenMode.ADD), true
            )
        }
    }

    /**
     * The activity dismisses the dialog using a new transaction on this fragment's child manager.
     */
    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog(
            fragmentTransaction = childFragmentManager.beginTransaction()
        )
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only records the flag in mIsFragmentVisible.
        mIsFragmentVisible = isVisibleToUser
    }

    /**
     * Public entry point for back presses, using the same exit path as the back image.
     */
    fun onBackPressed() {
        navigateToBackFragment()
    }
}
