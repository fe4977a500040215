package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.text.TextUtils
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.getMMDDYYYYFormattedDate
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import java.util.Calendar

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {

    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var mHAViewModel: GuestListViewModel
    private var mEditGuestModel: GetGuestListResponseGuest? = null
    private var selectedWeekdays: ArrayList<String>? = null
    private var selectedDaysOfMonth: HashSet<String>? = null
    private lateinit var preSelectedWeekDays: ArrayList<String>
    private lateinit var weekdaysAlllowed: LinkedHashMap<String, Int>

    private fun setScheduledParameters() {

        // Extracting guest access data from mEditGuestModel
        mEditGuestModel?.let { model ->

            if (model.access_will_expire) {

                model.start_date?.let { startDate ->
                    // Set date
                    if (startDate.isNotEmpty()) {
                        binding.edtGuestAccessStartDate?.edtBase?.setText(
                            getMMDDYYYYFormattedDate(
                                startDate
                            )
                        )
                        binding.edtGuestAccessStartDate?.setIsEnteredFieldValid(true)
                    }

                    // The normal state is applied even when the date string is empty.
                    binding.edtGuestAccessStartDate?.setNormalState()
                }

                model.end_date?.let { endDate ->
                    // Set date

                    if (endDate.isNotEmpty()) {

                        // The end date is not shown for schedule type 6
                        if (model.frequency_type_id == null || model.frequency_type_id != 6) {
                            binding.edtGuestAccessEndDate?.edtBase?.setText(
                                getMMDDYYYYFormattedDate(
                                    endDate
                                )
                            )
                            binding.edtGuestAccessEndDate?.setIsEnteredFieldValid(true)
                        }
                    }

                    binding.edtGuestAccessEndDate?.setNormalState()
                }

                model.start_time?.let { startTime ->
                    if (startTime.isNotEmpty()) {
                        setMeridianWithTime(startTime, binding.customAccessStartTime)
                    }

                    binding.customAccessStartTime?.setNormalState()

                }

                // Set end time
                model.end_time?.let { endTime ->
                    if (endTime.isNotEmpty()) {
                        setMeridianWithTime(endTime, binding.customAccessEndTime)
                    }
                    binding.customAccessEndTime?.setNormalState()
                }

                model.month_days?.let { monthDaysList ->
                    if (selectedDaysOfMonth == null) {
                        selectedDaysOfMonth = HashSet()
                    } else {
                        selectedDaysOfMonth?.clear()
                    }

                    for (day in monthDaysList) {
                        selectedDaysOfMonth?.add(day.toString())
                    }
                }

                model.week_days?.let { weekDaysList ->

                    if (selectedWeekdays == null) {
                        selectedWeekdays = ArrayList()
                    } else {
                        selectedWeekdays?.clear()
                    }

                    for (day in weekDaysList) {
                        selectedWeekdays?.add(day.toString())

                        // Every key is checked, so two labels mapped to the same number both get
                        // added.
                        weekdaysAlllowed.keys.forEach { key ->
                            val isDigitsString = TextUtils.isDigitsOnly(day.toString())
                            // A week day yields a label only when its text is all digits and
                            // equals a value in weekdaysAlllowed. Other entries still go into
                            // selectedWeekdays but produce no label. weekdaysAlllowed must already
                            // be set before this runs whenever week_days is present.
                            if (isDigitsString && weekdaysAlllowed[key] == day.toString()
                                    .toInt()
                            ) {

                                // The list is created only on the first matching week day, so it
                                // stays uninitialized when nothing matches and any later read must
                                // check isInitialized first. It is never cleared here, so each
                                // call appends to what is already there.
                                if (!::preSelectedWeekDays.isInitialized) {
                                    preSelectedWeekDays = ArrayList()
                                }

                                preSelectedWeekDays.add(key)
                            }
                        }
                    }

                }

                model.frequency_type_id?.let { scheduleTypeId ->

                    setSchedulingViewsVisibility(scheduleTypeId)

                    binding.customGuestScheduleType?.setData(getGuestFrequencyFromId(scheduleTypeId))

                    // The repeat label depends on both the schedule type and the frequency id.
                    model.frequency?.let { frequencyId ->
                        binding.customGuestScheduleRepeat?.setData(
                            getFrequencyTextFromId(
                                scheduleTypeId,
                                frequencyId
                            )
                        )
                    }

                    binding.customGuestScheduleAllowed?.setData(
                        getAllowedDaysStringFromIds(scheduleTypeId, model.month_days, model.week_days)
                    )

                    // Type 6 uses a single date, so the start field takes a different hint.
                    if (scheduleTypeId == 6) {
                        binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.chargesLedgerDate))
                    } else {
                        binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.lblStartDate))
                    }

                }

            }

        }

    }

    private fun initActionbarView(toobarTitle: String) {

        setDataOnActionBarView(binding.actionBarView, toobarTitle)

        binding.actionBarView?.setBackArrowListener { onBackPress() }

    }

    private fun setColors() {
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootContainer)
    }

    private fun getLocksList() {

        // A missing preference counts as false, so locks are not requested.
        val unitHaState = PreferenceHelper.getIsUnitSmart() ?: false
        val tenantAgreedToTerms = PreferenceHelper.isHaTermsAgreed() ?: false

        // Initiate locks callback only when unit is ha mapped and the terms are agreed.
        if (unitHaState && tenantAgreedToTerms) {
            mHAViewModel.getLocksList()
            setLocksObserver()
        }

    }

    private fun defaultViewSetting() {

        binding.customGuestPhone.hideCountryCode()

        // New guests start with option one; existing guests get option two for door code entry.
        if (isNewGuest()) {
            binding.customAccessExpirationSelection.setOptionOneSelected()
        }

        hideAccessTimeViews()

        if (isNewGuest()) {
            binding.customAssignDoorCodeEntry.setOptionOneSelected()
        } else {
            binding.customAssignDoorCodeEntry.setOptionTwoSelected()
        }

        // The year comes from the device calendar at the time this runs.
        binding.edtGuestAccessEndDate.updateMaxAllowedCurrentYearPlusYear(
            Calendar.getInstance()[Calendar.YEAR]
        )

    }

}
