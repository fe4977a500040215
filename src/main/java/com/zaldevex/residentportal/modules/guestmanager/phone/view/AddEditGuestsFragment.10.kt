package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.os.Bundle
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.databinding.FragmentBaseListViewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_ALLOWED
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_REPEAT
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_TYPE
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.AddEditGuestViewModel

// Handlers that open the gender, guest type, schedule type, repeat and allowed-days selectors,
// and the error banner that can be shown and hidden.
class AddEditGuestsFragment : BaseFragment(),
    OnBaseListFragmentClickListener {

    private lateinit var mViewModel: AddEditGuestViewModel
    private lateinit var binding: FragmentAddEditGuestsHaBinding

    private lateinit var daily: String
    private lateinit var weekly: String
    private lateinit var monthly: String
    private lateinit var weekday: String

    /**
     * Each map's key set becomes the "every" options, and LinkedHashMap keeps them in insertion
     * order.
     */
    private lateinit var dailyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weeklyFrequencies: LinkedHashMap<String, Int>
    private lateinit var monthlyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weekdayOfMonthFrequencies: LinkedHashMap<String, Int>
    private lateinit var weekdaysAlllowed: LinkedHashMap<String, Int>

    private lateinit var preSelectedWeekDays: ArrayList<String>
    private var selectedDaysOfMonth: HashSet<String>? = null

    private var mScheduletype = ""
    private var mScheduleRepeat = ""
    private var mGuestType = ""
    private var mGender = ""

    /**
     * These are shared by every instance of this fragment and live as long as the class stays
     * loaded.
     */
    companion object {
        private var guestTypesList = ArrayList<String>()
        private var scheduleTypesList = ArrayList<String>()
        private var DEFAULT_EVERY_FIELD = ""
        private var DEFAULT_DAYS_ALLOWED = ""
    }

    fun onClickSelectGenderBtn() {
        // Each selector turns accessibility off before it opens. onDataSent turns it back on by
        // marking svRootLayout important again once a choice comes back.
        mViewModel.setAccessibility(false)
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            arrayListOf(
                getString(R.string.lblMale),
                getString(R.string.lblFemale)
            ),
            "gender",
            resources.getString(R.string.lblGender),
            this,
            false,
            mGender
        )
    }

    private fun onClickSelectScheduleAllowedDays() {
        printLoge(this, "strScheduleType-> $mScheduletype")
        mViewModel.setAccessibility(false)
        // Weekly and weekday both open the multi-select over the weekdaysAlllowed keys, and
        // monthly opens the day-of-month picker. Any other schedule type, daily included, opens no
        // selector here, though accessibility has already been turned off.
        if (mScheduletype == weekly) {
            // The list follows the key order of the LinkedHashMap. Earlier picks are passed back
            // only once preSelectedWeekDays has been initialized; before that, null is passed.
            val weekdays = ArrayList<String>()
            weekdays.addAll(weekdaysAlllowed.keys)
            val binding = FragmentBaseListViewBinding.inflate(layoutInflater)
            binding.txtSelectAllDaysThatApply?.setTextColor(requireContext()!!.getThemeColor(R.attr.textColorBlackPrimary))
            (activity as BaseActivity).showMultiSelectFragment(
                R.id.flFragmentContainer,
                weekdays,
                SCHEDULE_ALLOWED,
                DEFAULT_DAYS_ALLOWED,
                this,
                false,
                if (::preSelectedWeekDays.isInitialized) preSelectedWeekDays else null,
                true
            )
        } else if (mScheduletype == monthly) {
            // The "allowed_days" key is left out of the bundle when selectedDaysOfMonth is null.
            val bundle = Bundle()
            selectedDaysOfMonth?.let {
                bundle.putSerializable("allowed_days", it)
            }
            val fragment = DaysAllowedSelectionFragment.newInstance(
                "",
                SCHEDULE_ALLOWED,
                this
            )
            // This replaces whatever arguments object the fragment held, so the bundle built above
            // is what the picker receives.
            fragment.arguments = bundle
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                fragment,
                true
            )
        } else if (mScheduletype == weekday) {
            val weekdays = ArrayList<String>()
            weekdays.addAll(weekdaysAlllowed.keys)
            (activity as BaseActivity).showMultiSelectFragment(
                R.id.flFragmentContainer,
                weekdays,
                SCHEDULE_ALLOWED,
                DEFAULT_DAYS_ALLOWED,
                this,
                false,
                if (::preSelectedWeekDays.isInitialized) preSelectedWeekDays else null,
                true
            )
        }
    }

    fun onClickSelectGuestScheduleType() {
        printLoge(this, "Hey there   --> $mScheduletype")
        mViewModel.setAccessibility(false)
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            scheduleTypesList,
            SCHEDULE_TYPE,
            resources.getString(R.string.lblSelectScheduleType),
            this,
            false,
            mScheduletype
        )
    }

    private fun onClickScheduleRepeat() {
        binding.customGuestScheduleType.data
        mViewModel.setAccessibility(false)
        // The type is read from the schedule-type view, not from mScheduletype, so the two can
        // differ.
        val scheduleType = binding.customGuestScheduleType.data
        if (scheduleType == daily) {
            // Only the daily branch hides the allowed-days field, and no branch here makes it
            // visible again.
            binding.customGuestScheduleAllowed.visibility = View.GONE
            val every_options = java.util.ArrayList<String>()
            every_options.addAll(dailyFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        } else if (scheduleType == weekly) {
            val every_options = ArrayList<String>()
            every_options.addAll(weeklyFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        } else if (scheduleType == monthly) {
            val every_options = ArrayList<String>()
            every_options.addAll(monthlyFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        } else if (scheduleType == weekday) {
            val every_options = ArrayList<String>()
            every_options.addAll(weekdayOfMonthFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        }
    }

    fun onClickSelectGuestTypeBtn() {
        mViewModel.setAccessibility(false)
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            guestTypesList,
            AppConstants.GUEST_TYPE,
            resources.getString(R.string.lblSelectGuestType),
            this,
            false,
            mGuestType
        )
    }

    private fun showErrorBanner(errorTitle: String) {
        binding.viewErrorBanner.root.visibility = View.VISIBLE
        binding.viewErrorBanner.txtErrorLabel.text = errorTitle
        // Every call posts its own hide after 5000 ms. A hide posted by an earlier call still
        // runs, so a banner shown again within that time can close sooner.
        binding.viewErrorBanner.root.postDelayed({
            hideErrorBanner()
        },5000)
    }

    private fun hideErrorBanner() {
        binding.viewErrorBanner.root.visibility = View.GONE
    }

    /**
     * Tag and data are not read here. Every result only restores accessibility on the root layout.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
            binding.svRootLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
