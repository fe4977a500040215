/*
 * Shows a list of oven cook-mode strings and writes the chosen mode into the activity-scoped
 * SamsungDeviceViewModel. newInstance puts the title and the save-button and truncation flags into
 * the arguments. onViewCreated adds a container to the root layout, reads the arguments in initUI,
 * slides the screen in, and only then starts observing mOnSelectCookMode. Each emission refills
 * the list and marks the current mode. Tapping an item maps its string back to a
 * SamsungOvenCookMode, stores it in the shared view model and navigates back. The save button, the
 * back image and onBackPressed navigate back without changing the mode.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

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
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class EMCookModeListOptionFragment : BaseListFragment(),
    OnItemClickListener<String> {

    companion object {
        /**
         * mStrTag sits on the companion, so every instance shares it and each newInstance call
         * overwrites it.
         */
        var mStrTag = ""
        /**
         * SELECTED_TEXT_FROM_LIST and SELECTED_DEVICE_ID are not put into the bundle here, so
         * initUI reads "" and 0 unless the caller adds them to the arguments.
         */
        fun newInstance(
            strTitle: String,
            strTag: String = "",
            isShowSaveButton: Boolean = true,
            truncateEndOfTextTitle: Boolean = false
        ): EMCookModeListOptionFragment {
            val args = Bundle()
            args.putString(
                AppConstants.LIST_OPTION_FRAGMENT_TITLE, strTitle
            )
            args.putBoolean(
                AppConstants.IS_SHOW_SAVE_BUTTON, isShowSaveButton
            )
            args.putBoolean(
                TRUNCATE_END_OF_TEXT_TITLE, truncateEndOfTextTitle
            )
            val emCookModeListOptionFragment =
                EMCookModeListOptionFragment()
            mStrTag = strTag
            emCookModeListOptionFragment.arguments = args
            return emCookModeListOptionFragment
        }
    }

    /**
     * The view model is scoped to the activity, so a mode set here can be seen by any other
     * fragment of the same activity.
     */
    private val mViewModel: SamsungDeviceViewModel by activityViewModels()

    private var deviceId = 0

    private var mIsShowSaveButton = false

    private var mTruncateEndOfTextTitle = false
    private var strTitle = ""
    private var mSelectedText = ""
    private var mIsFragmentVisible = true
    /**
     * This stays MICROWAVE until the view model emits a non-null mode, and it keeps its last value
     * when a later emission is null.
     */
    private var samsungOvenCookMode: SamsungOvenCookMode = SamsungOvenCookMode.MICROWAVE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBaseListFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity() != null && this.view != null) {
            // Container frame pinned to all edges of the root layout
            val flFragmentContainer = FrameLayout(requireContext())
            flFragmentContainer.id = R.id.frameLayoutContainer
            requireView().findViewById<ConstraintLayout>(R.id.clRootLayout)
                .addView(flFragmentContainer)
            // The cast works because addView gave the child ConstraintLayout.LayoutParams. The
            // params must be assigned again so the new constraints apply.
            val paramsList =
                flFragmentContainer.layoutParams as ConstraintLayout.LayoutParams
            paramsList.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            paramsList.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            paramsList.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            paramsList.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

            flFragmentContainer.layoutParams = paramsList
        }
        // initUI must run before initObserver, because the title and buttons are set from the
        // arguments before the list is first filled.
        initUI()
        animateFragment()
        initObserver()
    }

    private fun initObserver() {
        // Builds one string per key of hashMapSamsungOfCookMode, once, in the map's iteration
        // order.
        val data = mutableListOf<String>()
        for (item in SamsungOvenCookModeConstant.hashMapSamsungOfCookMode) {
            data.add(item.key.cookMode)
        }
        // LiveData sends its current value when the observer starts and then every change. Each
        // emission redraws the same strings, even a null one, which keeps the previous mode.
        mViewModel.mOnSelectCookMode.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                samsungOvenCookMode = it
            }

            setDeviceListDataSamsung(data, this, samsungOvenCookMode)
        }
    }

    private fun initUI() {
        if (arguments != null) {
            // Any missing key falls back to its default: an empty string or false.
            strTitle = arguments?.getString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, "") ?: ""
            mIsShowSaveButton =
                arguments?.getBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, false) ?: false
            mSelectedText =
                arguments?.getString(AppConstants.SELECTED_TEXT_FROM_LIST, "") ?: ""
            mTruncateEndOfTextTitle =
                arguments?.getBoolean(TRUNCATE_END_OF_TEXT_TITLE, false) ?: false

            deviceId = arguments?.getInt(SELECTED_DEVICE_ID, 0) ?: 0
        }
        setTitle(strTitle)
        setButtonText(
            requireActivity().resources.getString(R.string.btnBaseListFragmentSave)
        )
        // The choice is already saved in the view model when an item is clicked, so Save only
        // navigates back.
        getButtonSaveView().setOnClickListener {
            navigateToBackFragment()
        }
        // The base back button is hidden and the back image is shown in its place, and that image
        // also navigates back.
        getBackButtonView().visibility = View.GONE
        getBackBaseImageView().visibility = View.VISIBLE
        getBackBaseImageView().setOnClickListener {
            navigateToBackFragment()
        }
        if (!mIsShowSaveButton) {
            getButtonSaveView().visibility = View.GONE
        }
    }

    /**
     * The host must be a BaseActivity, or this cast throws a ClassCastException.
     */
    private fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(), viewBaseListFragmentBinder.clRootLayout
        )
    }

    private fun animateFragment() {
        AnimationManager.animateViewRightToLeft(
            requireContext(), viewBaseListFragmentBinder.clRootLayout,
            300
        )
    }

    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog(
            fragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Stores the visibility that the fragment framework reports in mIsFragmentVisible.
        mIsFragmentVisible = if (isVisibleToUser) {
            true
        } else {
            false
        }
    }

    fun onBackPressed() {
        // Does the same back navigation as the back image.
        navigateToBackFragment()
    }

    override fun onItemClicked(item: String) {
        // item is a cookMode string from the list. The first enum value with that string wins, and an
        // unknown string makes the !! throw.
        val currentCookMode = getEnumValue(item)

        mViewModel.setSamsungCookMode(currentCookMode!!)
        navigateToBackFragment()
    }

    private fun getEnumValue(cookMode: String): SamsungOvenCookMode? {
        // Searches values() in order. It returns null when no constant's cookMode equals the
        // string, and the !! in onItemClicked then throws.
        return SamsungOvenCookMode.values().find { it.cookMode == cookMode }
    }
}
