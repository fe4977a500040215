/*
 * Lets the user pick a set of days in a five-column grid and hands that set back to whoever opened
 * the screen. Any earlier selection comes from the "allowed_days" argument and goes to
 * DaysAllowedAdapter. The save button is enabled only while the adapter reports a non-empty
 * selection. Saving passes the adapter's mSelectedDays and the stored tag to the callback, then
 * navigates back. Title, tag and callback are set by newInstance in the companion object, not in
 * arguments, so every instance shares them.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.FragmentDaysAllowedSelectionHaBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.guestmanager.phone.adapter.DaysAllowedAdapter
import com.zaldevex.residentportal.modules.guestmanager.phone.adapter.DaysSelectionSpanSizeLookup
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest

/**
 * Of the OnClickCommonListener callbacks, only onClick has a body.
 */
class DaysAllowedSelectionFragment : BaseFragment(), OnClickCommonListener {

    private lateinit var binding: FragmentDaysAllowedSelectionHaBinding

    /**
     * Created in setUpRecyclerView. onClickSaveDays reads it, so a save can only happen after
     * onViewCreated has run.
     */
    private lateinit var mDaysAllowedAdapter: DaysAllowedAdapter

    /**
     * These fields are static, so each newInstance call replaces the values for every instance of
     * this fragment, including one already on screen.
     */
    companion object {
        private var mStrTitle = ""
        private var mStrTag = ""
        var fragmentListOptionCallBack: OnBaseListFragmentClickListener? = null

        /**
         * Sets no fragment arguments. A caller that wants days preselected must put "allowed_days"
         * into the returned fragment's arguments itself.
         */
        fun newInstance(strTitle: String, strTag: String, callBackListener: OnBaseListFragmentClickListener) =
            DaysAllowedSelectionFragment().also {
                mStrTitle = strTitle
                mStrTag = strTag
                fragmentListOptionCallBack = callBackListener
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDaysAllowedSelectionHaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Initializes the UI components.
     */
    private fun initUi() {
        // The back control is a nullable binding field, so no listener is set when the inflated
        // layout lacks it.
        binding.btnBackFromThis?.backButtonView?.setOnClickListener { onBackPress() }
        setUpRecyclerView()
        // Reports the selection before navigating back, so the callback runs while this fragment
        // is still attached.
        binding.btnSaveDays.setOnClickListener {
            it.setHapticFeedback()
            onClickSaveDays()
            onBackPress()
        }
    }

    /**
     * Sets up the RecyclerView to display the list of allowed days.
     */
    private fun setUpRecyclerView() {
        binding.rvAllowedDays?.apply {
            // With no arguments or no "allowed_days" key, the adapter starts with null.
            val selectedDays = arguments?.let {
                if (it.containsKey("allowed_days")) {
                    // Any value stored under this key must be a HashSet<String>, or this cast
                    // throws.
                    it.getSerializable("allowed_days") as HashSet<String>
                } else {
                    null
                }
            }
            mDaysAllowedAdapter = DaysAllowedAdapter(requireContext(), selectedDays).apply {
                setItemSelectListener {
                    // A null or empty set disables save. For example, if the listener reports an
                    // empty set after one day was selected, the button turns off again.
                    binding.btnSaveDays.isEnabled = it?.isNotEmpty() ?: false
                }
            }

            // Each row has five spans. DaysSelectionSpanSizeLookup, built on the same adapter,
            // decides how many spans each item takes.
            layoutManager = GridLayoutManager(requireContext(), 5)
            ((layoutManager as GridLayoutManager).spanSizeLookup) = DaysSelectionSpanSizeLookup(mDaysAllowedAdapter)

            adapter = mDaysAllowedAdapter
        }
    }

    /**
     * Handles the click event for saving selected days.
     */
    fun onClickSaveDays() {
        // The listener is called only when at least one day is selected. The position argument is
        // always 0. A fragment the system restores after process death has no callback set
        // through newInstance, so it calls none.
        if (!mDaysAllowedAdapter.mSelectedDays.isNullOrEmpty()) {
            fragmentListOptionCallBack?.OnBaseListPositionFragmentClickListener(
                mStrTag, mDaysAllowedAdapter.mSelectedDays, 0
            )
        }
    }

    /**
     * Opens the add/edit guest screen for the clicked guest.
     *
     * @param obj The clicked guest.
     * @param strTag A tag associated with the item.
     */
    override fun onClick(obj: Any?, strTag: String?) {
        (requireActivity() as BaseActivity).replaceFragment(
            R.id.flMainDashboard, AddEditGuestsFragment.newInstance((obj as GetGuestListResponseGuest), false), true
        )
    }

    /**
     * Unused callback methods from [OnClickCommonListener].
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {}
    override fun onCancelClick(obj: Any?) {}
    override fun onSaveClick(obj: Any?) {}
    override fun onDeleteClick(obj: Any?) {}
    override fun onItemSelected(obj: Any?) {}
    override fun onItemClick(obj: Any?) {}

    /**
     * Handles back navigation.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            this.binding.clRootContainer
        )
    }
}
