/*
 * Shows the smart trigger types available for one device and reports the user's pick back through
 * the activity-scoped SceneViewModel. newInstance packs the device id and an optional title into
 * the arguments. onViewCreated reads them, adds a full-screen container for the loading indicator,
 * wires the header and slides the screen in. Each onResume re-registers the response observer,
 * shows loading and requests the list for deviceId. The observer hides loading and either binds
 * the adapter or hands a server error to DashBoardActivity. Accessibility is handed between this
 * screen and the one beneath through the enableAccessibility flag and importantForAccessibility on
 * the root.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.DeviceTriggerPointAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartTriggerTypes
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.util.showLoading
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Bundle keys written by newInstance and read back in onViewCreated.
 */
const val BUNDLE_DEVICE_ID = "deviceId"
const val BUNDLE_DEVICE_TITLE = "title"
const val TRUNCATE_END_OF_TEXT_TITLE_CHILD = "truncate.end.of.text.title"

class DeviceTriggerPointFragment : BaseListFragment(), OnItemClickListener<SmartTriggerTypes> {
    /**
     * Stays 0 until onViewCreated reads the arguments; onResume runs after that, so the request
     * always uses the passed id.
     */
    private var deviceId = 0
    private var mStringTitle = ""
    private var mIsDataInCache = false
    /**
     * Nothing in this class sets it, so initView hides the save button.
     */
    private var mIsShowSaveButton: Boolean = false
    private val sceneViewModel: SceneViewModel by activityViewModels()
    private var mTruncateEndOfTextTitle: Boolean = false
    /**
     * Kept so a rebind can remove the previous divider first; otherwise every reload in onResume
     * would stack one more divider.
     */
    private var mDividerItemDecoration: DividerItemDecoration? = null

    companion object {
        var mStrTag: String = ""

        /**
         * With the default empty title, initView sets no title from the arguments and relies on
         * the selected-device observer for the header.
         */
        fun newInstance(
            deviceId: Int,
            string: String = ""
        ): DeviceTriggerPointFragment {
            val args = Bundle()
            args.putInt(BUNDLE_DEVICE_ID, deviceId)
            args.putString(BUNDLE_DEVICE_TITLE, string)
            val fragment = DeviceTriggerPointFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exists only once onCreateView has run.
        viewBaseListFragmentBinder.clRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // Arguments are read here rather than in onCreate, just before initView, which needs
        // mStringTitle.
        arguments?.let {
            deviceId = it.getInt(BUNDLE_DEVICE_ID)
            mStringTitle = it.getString(BUNDLE_DEVICE_TITLE) ?: ""
        }
        if (requireActivity() != null && this.view != null) {
            // Container that hosts the loading indicator, pinned to all edges of the root layout
            val frameLayout = FrameLayout(requireContext())
            frameLayout.id = R.id.frameLayoutContainer
            // The container is added with default parameters, which ConstraintLayout supplies as
            // ConstraintLayout.LayoutParams, so the cast below holds. Its id is what showLoading
            // targets in onResume.
            viewBaseListFragmentBinder.clRootLayout.addView(frameLayout)
            val layoutParams =
                frameLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            frameLayout.layoutParams = layoutParams
        }
        // The observer is registered before the header is built and the slide-in animation starts.
        initObserver()
        initView()
        animateFragment()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated already registered an observer, and each initObserver call adds a new
        // lambda. Removing the old ones first keeps each response from being handled twice.
        sceneViewModel.mSceneResponseLiveData?.removeObservers(viewLifecycleOwner)
        initObserver()
        // Loading is shown before the request, and the observer hides it on whatever response
        // arrives.
        showLoading(R.id.frameLayoutContainer)
        sceneViewModel.getDeviceTriggerPointList(deviceId)
        // This screen now owns accessibility focus, and navigateToBackFragment or onItemClicked
        // set the flag back to true when leaving.
        sceneViewModel.enableAccessibility = false
        viewBaseListFragmentBinder.clRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onPause() {
        super.onPause()
        // While paused no response is handled, and onResume registers again and fetches afresh.
        sceneViewModel.mSceneResponseLiveData?.removeObservers(viewLifecycleOwner)
        viewBaseListFragmentBinder.clRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    private fun initObserver() {
        sceneViewModel.mSceneResponseLiveData?.observe(viewLifecycleOwner) { response ->
            hideLoading()
            when (response) {
                is SceneViewModel.ScenesOperation.GetDeviceTriggerPointSuccess -> {
                    val deviceTriggerResponse = response.result
                    // A null result leaves the list as it was.
                    if (deviceTriggerResponse != null) {
                        mIsDataInCache = true
                        // A null list reaches the adapter as an empty list through orEmpty in
                        // setTriggerPointListAdapter.
                        setTriggerPointListAdapter(deviceTriggerResponse.trigger_types?.smart_trigger_types)
                    }
                }

                is SceneViewModel.ScenesOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(response.volleyError)
                }
                else -> {}
            }
        }
    }

    private fun setTriggerPointListAdapter(listSmartTriggerTypes: List<SmartTriggerTypes>?) {
        // The fragment passes itself as the listener, so row taps arrive in onItemClicked.
        val adapter = DeviceTriggerPointAdapter(listSmartTriggerTypes.orEmpty(), this)
        val layoutManager = LinearLayoutManager(activity)
        viewBaseListFragmentBinder.rvBaseListFragment.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )
        // The non-null assertion throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(drawable!!)
        mDividerItemDecoration?.let {
            viewBaseListFragmentBinder.rvBaseListFragment.removeItemDecoration(it)
        }
        mDividerItemDecoration = dividerItemDecoration
        viewBaseListFragmentBinder.rvBaseListFragment.addItemDecoration(dividerItemDecoration)
        viewBaseListFragmentBinder.rvBaseListFragment.adapter = adapter
    }

    private fun initView() {
        sceneViewModel.mSelectedTriggerAbleDeviceMutableLiveData?.observe(viewLifecycleOwner) {
            setTitle("${it.getDeviceName()} ${getString(R.string.lblTrigger)}")
        }
        if (mStringTitle.isNotEmpty()) {
            setTitle(mStringTitle)
        }
        setButtonText(getString(R.string.btnBaseListFragmentSave))
        buttonSaveView.setOnClickListener {
            it.setHapticFeedback()
            navigateToBackFragment()
        }

        // The base back button is swapped for the image back button, which takes the same path as
        // the save button.
        backButtonView.visibility = View.GONE
        backBaseImageView.visibility = View.VISIBLE
        backBaseImageView.setOnClickListener { navigateToBackFragment() }
        if (!mIsShowSaveButton) {
            buttonSaveView.visibility = View.GONE
        }
        if (mTruncateEndOfTextTitle) {
            truncateEndOfTextTitle()
        }
    }

    /**
     * Accessibility is re-enabled for the screen underneath before the activity animates this root
     * away.
     */
    private fun navigateToBackFragment() {
        sceneViewModel.enableAccessibility = true
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            viewBaseListFragmentBinder.clRootLayout
        )
    }

    /**
     * Slides the root in from right to left over 300 milliseconds.
     */
    private fun animateFragment() {
        AnimationManager.animateViewRightToLeft(
            requireContext(),
            viewBaseListFragmentBinder.clRootLayout,
            300L
        )
    }

    private fun hideLoading() {
        // The dialog is dismissed through a new transaction on this fragment's child fragment
        // manager.
        if (requireActivity() != null) {
            (requireActivity() as BaseActivity).onDismissLoadingDialog(
                fragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    override fun onItemClicked(item: SmartTriggerTypes) {
        // The selection is stored in the shared view model before popping, so the previous screen
        // can read it once it is visible again.
        sceneViewModel.setSelectedSmartTriggerTypes(item)
        sceneViewModel.enableAccessibility = true
        // Pops the back stack, passing the simple names of TriggerAutomationDeviceListFragment and
        // this class.
        popFragmentByName(
            TriggerAutomationDeviceListFragment::class.simpleName!!,
            DeviceTriggerPointFragment::class.simpleName!!
        )
    }

    /**
     * Lets the host activity route a system back press through the same animated exit as the back
     * image.
     */
    fun onBackPressed() {
        navigateToBackFragment()
    }
}
