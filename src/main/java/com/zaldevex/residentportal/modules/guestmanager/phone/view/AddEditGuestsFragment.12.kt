package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.AddEditGuestViewModel
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {

    //region Global variables
    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var mViewModel: AddEditGuestViewModel

    private lateinit var dailyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weeklyFrequencies: LinkedHashMap<String, Int>
    private lateinit var monthlyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weekdayOfMonthFrequencies: LinkedHashMap<String, Int>
    private lateinit var weekdaysAlllowed: LinkedHashMap<String, Int>

    private lateinit var daily: String
    private lateinit var weekly: String
    private lateinit var monthly: String
    private lateinit var weekday: String
    private lateinit var never: String

    private var destroyListener: (() -> Unit)? = null
    //endregion

    //region Navigation functions
    fun onBackPress() {
        // This throws if the fragment is no longer attached to an activity.
        activity!!.supportFragmentManager.popBackStack()
    }
    //endregion


    //region Public interface functions
    fun setFragmentDestroyListener(listener: () -> Unit) {
        destroyListener = listener
    }
    //endregion

    //region Override functions
    override fun onDestroyView() {
        super.onDestroyView()
        // The listener runs after super.onDestroyView(), and it runs again each time the view is
        // torn down, not only when the fragment is finally removed.
        destroyListener?.let { it() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for this request code pops the back stack, whatever the resultCode is or
        // whether data is null.
        if (requestCode == SMS_REQUEST_CODE) {
            onBackPress()
        }
    }
    //endregion

    //region Private functions
    private var SMS_REQUEST_CODE = 1111

    /**
     * getString needs an attached context, so this must run only while the fragment is attached.
     */
    private fun initializeValues() {

        daily = getString(R.string.strDaily)
        weekly = getString(R.string.strWeekly)
        monthly = getString(R.string.strMonthly)
        weekday = getString(R.string.strWeekday)
        never = getString(R.string.strNever)

        // Each map goes from a localized label to its count, for example "2 Days" to 2.
        // linkedMapOf keeps insertion order, so iterating yields labels in ascending count.
        dailyFrequencies = linkedMapOf(
            getString(R.string.strDay) to 1,
            getString(R.string.str2Days) to 2,
            getString(R.string.str3Days) to 3,
            getString(R.string.str4Days) to 4,
            getString(R.string.str5Days) to 5,
            getString(R.string.str6Days) to 6
        )

        weeklyFrequencies = linkedMapOf(
            getString(R.string.strWeek) to 1,
            getString(R.string.str2Weeks) to 2,
            getString(R.string.str3Weeks) to 3
        )

        monthlyFrequencies = linkedMapOf(
            getString(R.string.strMonth) to 1,
            getString(R.string.str2Month) to 2,
            getString(R.string.str3Month) to 3,
            getString(R.string.str6Month) to 6
        )

        weekdayOfMonthFrequencies = linkedMapOf(
            getString(R.string.str1stWeek) to 1,
            getString(R.string.str2ndWeek) to 2,
            getString(R.string.str3rdWeek) to 3,
            getString(R.string.str4thWeek) to 4
        )

        // Day indexes start at 0 for Sunday
        weekdaysAlllowed = linkedMapOf(
            getString(R.string.lblSunday) to 0,
            getString(R.string.lblMonday) to 1,
            getString(R.string.lblTuesday) to 2,
            getString(R.string.lblWednesday) to 3,
            getString(R.string.lblThursday) to 4,
            getString(R.string.lblFriday) to 5,
            getString(R.string.lblSaturday) to 6
        )

    }

    private fun truncateEndComponent() {

        binding.customGuestScheduleAllowed.truncateEndOfTextDetails()
    }

    private fun setObservers() {

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Calling this before the view exists throws.
        mViewModel.accessibiltyFlag.observe(viewLifecycleOwner, Observer {
            if (it) enableAccessibility() else disableAccessibility()
        })
    }

    private fun disableAccessibility() {

        // NO_HIDE_DESCENDANTS hides the whole scroll subtree from accessibility services, not just
        // the root.
        binding.svRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    private fun enableAccessibility() {

        binding.svRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun validateSaveButton() {

    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {


    }
    //endregion

    //region Companion object functions
    companion object {
        /**
         * These companion values are shared by every instance of this fragment and outlive any
         * single one.
         */
        var guest: GuestListConstants = GuestListConstants()
        var isProfilePhotoClicked = false

        var guestTypes: LinkedHashMap<String, Int>? = null
        var scheduleTypes: LinkedHashMap<String, Int>? = null

        var DEFAULT_DAYS_ALLOWED: String = ""
        var DEFAULT_EVERY_FIELD: String = ""
        fun newInstance(
            requestAndResponseModel: GetGuestListResponseGuest? = null,
            shouldCreateGuest: Boolean,
            settings: GetGuestListResponseSettings? = null,
            isFromEditCode: Boolean = false

        ) = AddEditGuestsFragment().apply {
            // Optional models are put only when non-null, so a reader finds the key absent rather
            // than holding null.
            val bundle = Bundle()
            if (requestAndResponseModel != null) {
                bundle.putSerializable(
                    "request_and_response_model",
                    requestAndResponseModel
                )
            }
            bundle.putBoolean("should_create_guest", shouldCreateGuest)
            if (settings != null)
                bundle.putSerializable("Guests_Settings", settings)

            bundle.putBoolean("isFromEditDoorCodeScreen", isFromEditCode)
            arguments = bundle
        }
    }
    //endregion
}
