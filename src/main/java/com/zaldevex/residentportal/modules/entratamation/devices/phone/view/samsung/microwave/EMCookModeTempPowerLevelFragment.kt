/*
 * Shows a selectable list of temperature or power-level options for one oven cook mode and writes
 * the picked value back to the activity-scoped SamsungDeviceViewModel. newInstance packs the
 * title, save-button flag, cook mode and preselected value into the arguments. onViewCreated first
 * runs initUI, which unpacks them and wires the title, save and back controls, and then
 * initObserver, which needs the unpacked cook mode and default to build the list. A list click
 * stores the item through setSamsungTempOrPowerLevel and then leaves through the activity's
 * animated navigation, the same exit used by the save button, the back image and onBackPressed.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Argument keys shared by newInstance and initUI; a value written under one key must be read back
 * under the same key.
 */
const val SELECTED_COOK_MODE = "cookmode"
const val SELECTED_COOK_TEMP_OR_POWER_LEVEL = "tempPowerLevel"
const val TRUNCATE_END_OF_TEXT_TITLE_ = "truncate.end.of.text.title"

/**
 * Implements OnItemClickListener<String> so it can hand itself to the base list builder in
 * initObserver and receive each tapped option as its display string.
 */
class EMCookModeTempPowerLevelFragment : BaseListFragment(),
    OnItemClickListener<String> {
    private var mIsShowSaveButton = false
    private var mTruncateEndOfTextTitle = false
    /**
     * Scoped to the hosting activity, so values written here outlive this fragment and reach other
     * activity-scoped observers of the same view model.
     */
    private val mViewModel: SamsungDeviceViewModel by activityViewModels()
    private var strTitle: String = ""
    private var mSelectedText: String = ""
    private var mIsFragmentVisible = true

    /**
     * Replaced in initUI by the mode from the arguments; MICROWAVE only stands until then.
     */
    private var mCookMode: SamsungOvenCookMode = SamsungOvenCookMode.MICROWAVE

    /**
     * Preselected option. Empty means none was passed, and initObserver then falls back to the
     * cook mode's default.
     */
    private var selectedDefaultValue = ""

    companion object {
        /**
         * Held on the companion, so there is one value for all instances, and each newInstance
         * call overwrites it.
         */
        var mStrTag: String = ""


        /**
         * Builds the fragment with its arguments. samsungOvenCookMode and selectedPowerLevel have
         * no defaults and must be passed. strTag goes to the companion's mStrTag and not into the
         * arguments.
         */
        fun newInstance(
            strTitle: String,
            strTag: String = "",
            isShowSaveButton: Boolean = true,
            truncateEndOfTextTitle: Boolean = false,
            samsungOvenCookMode: SamsungOvenCookMode,
            selectedPowerLevel: String
        ): EMCookModeTempPowerLevelFragment {
            val args = Bundle()
            args.putString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, strTitle)
            args.putBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, isShowSaveButton)
            args.putBoolean(TRUNCATE_END_OF_TEXT_TITLE_, truncateEndOfTextTitle)
            // Stored as Serializable; initUI casts it back with as, so the stored value must be a
            // SamsungOvenCookMode.
            args.putSerializable(SELECTED_COOK_MODE, samsungOvenCookMode)
            args.putString(SELECTED_COOK_TEMP_OR_POWER_LEVEL, selectedPowerLevel)

            val fragment = EMCookModeTempPowerLevelFragment()
            mStrTag = strTag
            fragment.arguments = args
            return fragment
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call runs first and its return value is dropped; the view handed back is the
        // base class's viewBaseListFragment.
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBaseListFragment
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity() != null) {
            this.view?.let {
                // Adds an empty FrameLayout with id frameLayoutContainer to clRootLayout and pins
                // all four of its edges to the parent, which centres it within the root layout.
                FrameLayout(requireContext()).apply {
                    id = R.id.frameLayoutContainer
                    it.findViewById<ConstraintLayout>(R.id.clRootLayout).addView(this)
                    // addView without explicit params gives the child ConstraintLayout's default
                    // LayoutParams, so this cast holds only while clRootLayout is a
                    // ConstraintLayout.
                    val params =
                        this.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    // Reassigning the edited params makes the view pick up the new constraints on
                    // the next layout pass.
                    layoutParams = params
                }
            }

        }

        // Order matters: initUI fills mCookMode and selectedDefaultValue from the arguments, and
        // initObserver reads both when it builds the list.
        initUI()
        animateFragment()
        initObserver()
    }

    private fun initObserver() {

        // Options for the current cook mode come from the shared constant map; a mode with no
        // entry yields an empty list rather than null.
        var list: List<String> = SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[mCookMode]
            ?: arrayListOf()

        if (selectedDefaultValue.isEmpty()) {
            selectedDefaultValue = mCookMode.default
        }

        // Hands the options, this fragment as click listener and the preselected value to the base
        // class for display; a tap comes back through onItemClicked.
        setTempOrPowerLevelDeviceListDataSamsung(list, this, selectedDefaultValue)


    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun initUI() {
        if (arguments != null) {
            // Each value falls back to an empty string or false when its key is absent.
            strTitle = arguments?.getString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, "") ?: ""
            mIsShowSaveButton = arguments?.getBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, false) ?: false
            mSelectedText = arguments?.getString(AppConstants.SELECTED_TEXT_FROM_LIST, "") ?: ""
            mTruncateEndOfTextTitle = arguments?.getBoolean(TRUNCATE_END_OF_TEXT_TITLE_, false) ?: false

            // Cast without a null check: arguments that lack SELECTED_COOK_MODE make this throw,
            // so the fragment must be built through newInstance.
            mCookMode = arguments?.getSerializable(SELECTED_COOK_MODE) as SamsungOvenCookMode
            selectedDefaultValue = arguments?.getString(SELECTED_COOK_TEMP_OR_POWER_LEVEL) ?: ""

        }

        setTitle(strTitle)

        // Each cook-mode selection emitted while the view lifecycle is active retitles the list as
        // "<cookMode> <tempOrPowerLevel>", replacing strTitle. Null values are ignored.
        mViewModel.mOnSelectCookMode.observe(viewLifecycleOwner) { selectedCookModeMetaData ->
            if (selectedCookModeMetaData == null){
                return@observe
            }
            setTitle("${selectedCookModeMetaData.cookMode} ${selectedCookModeMetaData.tempOrPowerLevel}")
        }

        // The save button only navigates back; it writes nothing, and onItemClicked is the only
        // place here that stores a value in the view model.
        setButtonText(requireActivity().resources.getString(R.string.btnBaseListFragmentSave))
        getButtonSaveView().setOnClickListener {
            navigateToBackFragment()
        }

        // hide back button view and show back image click
        backButtonView.visibility = View.GONE
        backBaseImageView.visibility = View.VISIBLE
        backBaseImageView.setOnClickListener {
            navigateToBackFragment()
        }

        // The save button's text and listener are already set when it is hidden here, so turning
        // the flag on needs no other change.
        if (!mIsShowSaveButton) {
            buttonSaveView.visibility = View.GONE
        }
    }


    /**
     * Leaves through BaseActivity's animated navigation on clRootLayout; the cast requires the
     * host activity to be a BaseActivity.
     */
    private fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            viewBaseListFragmentBinder.clRootLayout
        )
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun animateFragment() {
        // Slides clRootLayout in from the right over 300 ms once the view is created.
        AnimationManager.animateViewRightToLeft(
            requireContext(),
            viewBaseListFragmentBinder.clRootLayout,
            300L
        )
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog(fragmentTransaction = childFragmentManager.beginTransaction())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        mIsFragmentVisible = isVisibleToUser

    }

    fun onBackPressed() {

        navigateToBackFragment()

    }

    /**
     * Writes the tapped option first and only then navigates back, so the view model already holds
     * the new value when the exit starts.
     */
    override fun onItemClicked(item: String) {
        mViewModel.setSamsungTempOrPowerLevel(item)
        navigateToBackFragment()
    }
}
