package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel.ScenesOperation
import com.zaldevex.residentportal.modules.entratamation.util.showLoading
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/** Bundle key for the automation screen mode */
private const val BUNDLE_APP_AUTOMATION_SCREEN_MODE = "AutomationScreenMode"

/**
 * [TriggerAutomationDeviceListFragment] To show the list of all trigger points device
 */
class TriggerAutomationDeviceListFragment : BaseListFragment(),
    OnItemClickListener<SmartDeviceModel> {

    /**
     * Scoped to the activity, so the device stored in onItemClicked stays in the same ViewModel
     * that the pushed detail fragment uses.
     */
    private val mViewModel: SceneViewModel by activityViewModels()
    private var strTitle: String = ""
    private var mSelectedText: String = ""

    /**
     * If false hide the save button
     */
    private var mIsShowSaveButton: Boolean = false

    /**If flag will true to truncate title
     * in case of very lengthy title
     **/
    private var mTruncateEndOfTextTitle: Boolean = false

    /**
     * Screen mode passed in the arguments
     **/
    private var mAutomationScreenMode: AutomationScreenMode? = AutomationScreenMode.OTHER

    /**
     * Set only once a non-null result arrives. It stops onResume from fetching again when this
     * screen comes back after a pushed fragment is popped.
     */
    private var mIsDataInCache = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exists only once onCreateView has run.
        viewBaseListFragmentBinder.clRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        /** get the screen mode from the arguments */
        mAutomationScreenMode =
            arguments?.getSerializable(BUNDLE_APP_AUTOMATION_SCREEN_MODE) as AutomationScreenMode?
        if (requireActivity() != null && this.view != null) {
            // The full-screen host that showLoading targets in onResume. It must be added here,
            // before the first resume, or the loader has no container.
            val frameLayout = FrameLayout(requireContext())
            frameLayout.id = R.id.frameLayoutContainer
            viewBaseListFragmentBinder.clRootLayout.addView(frameLayout)
            val params = frameLayout.layoutParams as ConstraintLayout.LayoutParams
            // Constrained to all four parent edges so the loader covers the whole list.
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            frameLayout.layoutParams = params

        }

        initObserver()
        animateFragment()
    }

    override fun onResume() {
        super.onResume()
        if (!mIsDataInCache) {
            // onPause drops the observer, so it is registered again on every resume that fetches.
            observeSceneResponse()
            showLoading(R.id.frameLayoutContainer)
            mViewModel.getTriggerAbleDeviceList()
        }
        // Accessibility stays disabled while this list is showing. Every path back re-enables it.
        mViewModel.setEnableAccessibility(false)
        viewBaseListFragmentBinder.clRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onPause() {
        super.onPause()
        // Hides this screen and its children from screen readers while a fragment added on top is
        // active.
        viewBaseListFragmentBinder.clRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        // Observers are dropped while paused, so responses that arrive while another fragment is
        // on top are not handled here.
        mViewModel.mSceneResponseLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * This method will initialize with components like
     * observing livedata from viewmodel
     * set listener for toolbar save ,toolbar back etc
     */
    private fun initObserver() {
        /**
         * Initialize arguments if available
         * like title, truncate flag and selected item from list
         */
        arguments?.let {
            // newInstance supplies only the title. The selected text and truncate flag keep their
            // empty or false defaults unless the caller's bundle adds them.
            strTitle = it.getString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, "") ?: ""
            mSelectedText = it.getString(AppConstants.SELECTED_TEXT_FROM_LIST, "") ?: ""
            mTruncateEndOfTextTitle = it.getBoolean("truncate.end.of.text.title", false)
        }

        // Must run after the arguments block so the title read from the bundle is the one shown.
        setTitle(strTitle)
        val saveTitle =
            this.requireContext().getString(R.string.btnBaseListFragmentSave)

        //display save title
        setButtonText(saveTitle)

        // The callback fires only for a non-empty selection, but the screen closes either way.
        getButtonSaveView().setOnClickListener {
            //send selected item in below callback
            if (fragmentListOptionCallBack != null && !TextUtils.isEmpty(selectedText)) {
                fragmentListOptionCallBack?.OnBaseListPositionFragmentClickListener(
                    mStrTag,
                    selectedText,
                    selectedPosition
                )
            }

            //as selected item will set back to calling method, Finish this input
            //screen
            navigateToBackFragment()
        }

        /**
         * As on selecting back button this fragment should go dismiss here
         */
        getBackBaseImageView().visibility = View.VISIBLE
        // The base image view is the back control instead, so the plain back button is hidden.
        getBackButtonView().visibility = View.GONE
        getBackBaseImageView().setOnClickListener {
            mViewModel.setEnableAccessibility(true)
            navigateToBackFragment()
        }

        //hide the save button
        if (!mIsShowSaveButton) {
            // mIsShowSaveButton is only ever false here, so the save button is hidden and the
            // callback is passed to the base list with the root view.
            getButtonSaveView().visibility = View.GONE
            val clRootView = viewBaseListFragmentBinder.clRootLayout
            fragmentListOptionCallBack?.let { setCallback(it, mStrTag, clRootView) }
        }

        if (mTruncateEndOfTextTitle) {
            truncateEndOfTextTitle()
        }
    }

    /**
     * Observe scene responses for the current view lifecycle
     */
    private fun observeSceneResponse() {
        // The loader is dismissed for every emission, including operations that fall into the
        // empty else branch.
        mViewModel.mSceneResponseLiveData.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is ScenesOperation.GetTriggerAbleDeviceSuccess -> {
                    it.result?.let {
                        mIsDataInCache = true
                        val triggerAbleDeviceModel = it.trigger_device_list
                        /** Populate data here*/
                        requireContext().let { _ ->
                            setListForTriggerAutomation(
                                this,
                                triggerAbleDeviceModel.smart_devices
                            )
                        }
                    }
                }

                is ScenesOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }

                else -> {}
            }
        }
    }

    /**
     * Navigate back with animation
     */
    private fun navigateToBackFragment() {
        mViewModel.setEnableAccessibility(true)
        (activity as BaseActivity).navigateViewWithAnimation(
            this.requireContext(),
            viewBaseListFragmentBinder.clRootLayout
        )
    }

    /**
     * Animate DeviceListFragment view from right to left
     */
    private fun animateFragment() {
        // Duration in milliseconds.
        AnimationManager.animateViewRightToLeft(
            this.requireContext(),
            viewBaseListFragmentBinder.clRootLayout,
            300L
        )
    }


    fun onBackPressed() {
        navigateToBackFragment()
    }

    companion object {

        /**
         * Shared by all instances and never cleared here. Callers must set it before the list is
         * shown.
         */
        var fragmentListOptionCallBack: OnBaseListFragmentClickListener? = null
        var mStrTag: String = ""

        /**
         * This will create new instance of fragment and set into bundle
         *
         * @param automationScreenMode screen mode stored in the arguments
         * @param strTitle             this is field which is required when we initialise list fragment
         */
        fun newInstance(
            automationScreenMode: AutomationScreenMode,
            strTitle: String
        ): TriggerAutomationDeviceListFragment {
            val fragment = TriggerAutomationDeviceListFragment()
            val args = Bundle()
            args.putSerializable(BUNDLE_APP_AUTOMATION_SCREEN_MODE, automationScreenMode)
            args.putString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, strTitle)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onItemClicked(item: SmartDeviceModel) {
        // Store the whole device before navigating, because the detail fragment receives only its
        // deviceId.
        mViewModel.setSelectedTriggerAbleDevice(item)
        (activity as BaseActivity).addFragment(
            R.id.flFragmentContainer,
            DeviceTriggerPointFragment.newInstance(
                item.getDeviceId()
            ),
            true,
            true
        )
    }

    /**
     * Hide Loading dialog
     */
    private fun hideLoading() {
        if (requireActivity() != null) {
            (requireActivity() as BaseActivity).onDismissLoadingDialog(
                fragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

}
