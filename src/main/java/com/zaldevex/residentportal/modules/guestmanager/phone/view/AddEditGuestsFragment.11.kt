package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_MONTH_INT
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_THE_MONTH
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_ALLOWED
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_REPEAT
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_TYPE
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Form for adding or editing a guest; picker selections come back through the list click callback
 * and are routed by tag.
 */
class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {
    private var mScheduletype = ""
    private var mScheduleRepeat = ""
    private var mScheduleAllowed = ""
    private var mGuestType = ""
    private var mGender = ""

    /**
     * Each branch stores its selection, refreshes its field's label, then re-runs
     * validateSaveButton so the save state matches the latest choice.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        selectedText: Any,
        strPosition: Any
    ) {
        // Puts the root layout back in reach of accessibility services on every selection,
        // whichever branch runs.
        binding.svRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        if (strTag.equals("gender")) {
            mGender = selectedText.toString()
            binding.customGuestGender.setDefaultState(getString(R.string.lblGender))
            binding.customGuestGender.setData(selectedText.toString())
            validateSaveButton()
        } else if (strTag.equals(AppConstants.GUEST_TYPE)) {
            binding.customGuestType.setDefaultState(getString(R.string.lblTypeOfGuest))
            binding.customGuestType.setData(selectedText.toString())
            mGuestType = selectedText.toString()
            validateSaveButton()
        } else if (strTag.equals(SCHEDULE_TYPE)) {

            binding.customGuestScheduleType.setDefaultState(getString(R.string.lblSelectScheduleType))
            binding.customGuestScheduleType.setData(selectedText.toString())
            showAccessTimeViews()
            // The selected text is matched against the schedule labels; text that matches none of
            // them leaves visibility as it was.
            when (selectedText.toString()) {
                daily -> {
                    binding.customGuestScheduleRepeat.visibility = View.VISIBLE
                    binding.customGuestScheduleAllowed.visibility = View.GONE
                    binding.edtGuestAccessEndDate.visibility = View.VISIBLE
                    binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.lblStartDate))
                }

                weekly, monthly, weekday -> {
                    binding.customGuestScheduleRepeat.visibility = View.VISIBLE
                    binding.customGuestScheduleAllowed.visibility = View.VISIBLE
                    binding.edtGuestAccessEndDate.visibility = View.VISIBLE
                    binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.lblStartDate))

                }

                // A one-off schedule needs no repeat, allowed days or end date, and its start
                // field is labelled as a single date.
                never -> {
                    binding.customGuestScheduleRepeat.visibility = View.GONE
                    binding.customGuestScheduleAllowed.visibility = View.GONE
                    binding.edtGuestAccessEndDate.visibility = View.GONE
                    binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.chargesLedgerDate))
                }
            }

            // The comparison uses the previous type, so it must run before mScheduletype is
            // reassigned below; choosing the same type again keeps its repeat and allowed-day
            // choices.
            if ((mScheduletype != (selectedText.toString()))) {
                binding.customGuestScheduleRepeat.setData("")
                binding.customGuestScheduleRepeat.setDefaultState(DEFAULT_EVERY_FIELD)
                binding.customGuestScheduleAllowed.setData("")
                binding.customGuestScheduleAllowed.setDefaultState(DEFAULT_DAYS_ALLOWED)
                mScheduleRepeat = ""
                mScheduleAllowed = ""
                // Safe calls because these lists stay null until a days-allowed selection first
                // creates them.
                selectedWeekdays?.clear()
                selectedDaysOfMonth?.clear()
                preSelectedWeekDays?.clear()

            }
            mScheduletype = selectedText.toString()
            validateSaveButton()

        } else if (strTag.equals(SCHEDULE_REPEAT)) {
            binding.customGuestScheduleRepeat.setDefaultState(DEFAULT_EVERY_FIELD)
            when (selectedText.toString()) {
                weekly -> {
                    binding.customGuestScheduleAllowed.visibility = View.VISIBLE
                }

                daily -> {
                    binding.customGuestScheduleAllowed.visibility = View.GONE
                }
            }
            mScheduleRepeat = selectedText.toString()

            if (!(mScheduleRepeat.equals(selectedText.toString()))) {

                binding.customGuestScheduleAllowed.setData("")

            }

            binding.customGuestScheduleRepeat.setData(selectedText.toString())
            validateSaveButton()

        } else if (strTag.equals(SCHEDULE_ALLOWED)) {
            binding.customGuestScheduleAllowed.setDefaultState(DEFAULT_DAYS_ALLOWED)
            mScheduleAllowed = selectedText.toString()
            // The weekly and weekday branches do the same work: a new selection replaces the old
            // lists rather than adding to them.
            if (mScheduletype == weekly) {
                if (selectedWeekdays == null) {
                    selectedWeekdays = ArrayList<String>()
                } else {
                    selectedWeekdays!!.clear()
                    if (preSelectedWeekDays != null) {
                        preSelectedWeekDays!!.clear()
                    } else {
                        preSelectedWeekDays = ArrayList<String>()
                    }
                }
                // The selection is a comma-separated list of day names, each looked up in
                // weekdaysAlllowed. For "Mon, Wed", preSelectedWeekDays gets the trimmed names and
                // selectedWeekdays gets the mapped values as strings.
                val sortedList = selectedText.toString().split(",").map { it.trim() }
                    sortedList.forEach { listItem ->
                        selectedWeekdays?.add(weekdaysAlllowed[listItem.trim()].toString())
                        if (preSelectedWeekDays != null) {
                            preSelectedWeekDays!!.add(listItem.trim())

                        } else {
                            preSelectedWeekDays = ArrayList<String>()
                            preSelectedWeekDays!!.add(listItem.trim())

                        }
                    }

                binding.customGuestScheduleAllowed.setData(selectedText.toString())

            } else if (mScheduletype == monthly) {
                // In a monthly schedule the selection must be a HashSet of day strings, or the
                // cast throws ClassCastException. The label order follows the set's iteration
                // order.
                selectedDaysOfMonth = selectedText as HashSet<String>?
                var days = ""
                // Builds a comma separated label, showing the last-day marker as its readable text
                for (day in selectedDaysOfMonth!!) {
                    if (selectedDaysOfMonth != null) {
                        days += if (day == LAST_DAY_OF_MONTH_INT) {
                            "$LAST_DAY_OF_THE_MONTH, "
                        } else {
                            "$day, "
                        }
                    }
                }
                // Drops the trailing ", ", so {"5","12"} is shown as "5, 12". An empty set leaves
                // the field's text unchanged.
                if (days.length > 2) {
                    binding.customGuestScheduleAllowed.setData(days.substring(0, days.length - 2))
                }

            } else if (mScheduletype == weekday) {
                if (selectedWeekdays == null) {
                    selectedWeekdays = ArrayList<String>()
                } else {
                    selectedWeekdays!!.clear()
                    if (preSelectedWeekDays != null) {
                        preSelectedWeekDays!!.clear()
                    } else {
                        preSelectedWeekDays = ArrayList<String>()
                    }
                }

                val sortedList = selectedText.toString().split(",").map { it.trim() }
                    sortedList.forEach { listItem ->
                        selectedWeekdays?.add(weekdaysAlllowed[listItem.trim()].toString())
                        if (preSelectedWeekDays != null) {
                            preSelectedWeekDays!!.add(listItem.trim())

                        } else {
                            preSelectedWeekDays = ArrayList<String>()
                            preSelectedWeekDays!!.add(listItem.trim())

                        }
                    }

                binding.customGuestScheduleAllowed.setData(selectedText.toString())

            }
            validateSaveButton()
        }


    }

    /**
     * These defaults sit in the companion object, so every instance of the fragment shares them.
     */
    companion object {
        private var DEFAULT_EVERY_FIELD = ""
        private var DEFAULT_DAYS_ALLOWED = ""
    }

    /**
     * These schedule labels must be initialised before the first callback, or the when branches
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var never: String
    private lateinit var daily: String
    private lateinit var weekly: String
    private lateinit var weekday: String
    private lateinit var monthly: String
    private var selectedWeekdays: ArrayList<String>? = null
    private var preSelectedWeekDays: ArrayList<String>? = null
    private var selectedDaysOfMonth: HashSet<String>? = null
    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var weekdaysAlllowed: LinkedHashMap<String, Int>
}
