/*
 * A schedule card that shows two header texts and can turn its pick-date text into the trigger for
 * a date picker dialog. setData stores the selection callback and, only when a fragment manager is
 * passed, builds the dialog. The dialog's selectable days are bounded by the lease dates, the
 * allowed weekdays, the blocked dates and a one-year limit. A later tap shows that dialog through
 * a fragment transaction and forwards the picked date to whatever callback setData stored last.
 * hideDatePicker and showDatePicker only toggle the trigger's visibility.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.date_picker_dialog.DatePickerDialogFragment
import com.zaldevex.residentportal.databinding.LayoutScheduleComponentBinding
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class ScheduleComponent : ConstraintLayout {

    private lateinit var binding: LayoutScheduleComponentBinding
    private var mDatePickerDialogFragment: DatePickerDialogFragment? = null
    /**
     * Read inside the dialog's result lambda at selection time, so a newer setData call redirects
     * selections even from a dialog built earlier.
     */
    private var mDateSelectedCallback: ((LocalDate) -> Unit)? = null
    /**
     * Taken from the application singleton in every constructor. If it is null, the formatter
     * below is null and every blocked date is dropped.
     */
    private var mDateTimeFormatHelper: DateTimeFormatHelper? = null

    constructor(cContext: Context) : super(cContext) {
        mDateTimeFormatHelper = ApplicationClass.getInstance()?.getDateTimeHelper()
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mDateTimeFormatHelper = ApplicationClass.getInstance()?.getDateTimeHelper()
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        mDateTimeFormatHelper = ApplicationClass.getInstance()?.getDateTimeHelper()
        init(cAttrs, cDefStyleAttr)
    }


    /**
     * attrs and defStyleAttr are accepted but not read. Inflation attaches the layout directly as
     * children of this view.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        //--View inflation using ViewBinding
        binding = LayoutScheduleComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(
        headerOne: String?,
        headerTwo: String?,
        allowedDays: List<String>?,
        leaseStartDate: LocalDate? = null,
        leaseEndDate: LocalDate? = null,
        blockDates: List<String>? = null,
        fragmentManager: FragmentManager? = null,
        parentView: ViewGroup? = null,
        dateSelectedCallback: ((LocalDate) -> Unit)? = null
    ) {
        this.mDateSelectedCallback = dateSelectedCallback
        binding.txtHeaderOne.setLabel(headerOne)
        binding.txtHeaderTwo.text = headerTwo.orEmpty()
        // Without a fragment manager, no dialog is built and no click listener is set by this
        // call, so any listener from an earlier call stays in place.
        if (fragmentManager != null) {
            initDatePickerDialog(
                fragmentManager,
                parentView,
                allowedDays,
                leaseStartDate,
                leaseEndDate,
                blockDates
            )
        }
    }

    fun hideDatePicker() {
        binding.txtPickDate.visibility = GONE
    }

    fun showDatePicker() {
        binding.txtPickDate.visibility = View.VISIBLE
    }

    private fun initDatePickerDialog(
        fragmentManager: FragmentManager?, parentView: ViewGroup?,
        allowedDays: List<String>?, leaseStartDate: LocalDate?,
        leaseEndDate: LocalDate?,
        blockDates: List<String>?,
    ) {
        // The upper limit for selection comes from the property's current date, independent of the
        // lease end.
        val oneYearFromNow =
            DateTimeUtil.getCurrentPropertyLocalDate().plusYears(1)
        val minDate = leaseStartDate?.toEpochDay()
        val maxDate = leaseEndDate?.toEpochDay()
        // Non-numeric entries are dropped, and a null list becomes empty, which disables all seven
        // weekdays. For example, ["1","3","x"] becomes [1,3], so weekdays 2, 4, 5, 6 and 7 are
        // disabled.
        val enabledWeeks = allowedDays?.mapNotNull { it.toIntOrNull() }.orEmpty()
        // Days of the week (1 to 7) that are not in the allowed days are disabled
        val disableWeeks = DayOfWeek.values().map { it.value }.filter { i: Int -> !enabledWeeks.contains(i) }.toIntArray()

        val formatter =
            mDateTimeFormatHelper?.genericFormatter("MM/dd/yyyy")
        // Each string is parsed with the MM/dd/yyyy pattern and converted to an epoch day. Entries
        // that yield null are dropped by mapNotNull.
        val blockDatesLongArray = blockDates.orEmpty().mapNotNull { datesValue ->
            val date = formatter?.parse(datesValue)
            val localDate = date?.let { LocalDate.from(it) }
            localDate?.toEpochDay()
        }.toLongArray()

        // Past and current dates are both flagged as disabled, along with the blocked dates and
        // weekdays. The lease bounds are added below only when they were given.
        val builder: DatePickerDialogFragment.Builder =
            DatePickerDialogFragment.Builder()
                .setTimeZone(DateTimeUtil.zoneIdFromApi)
                .isPastDatesDisabled(true)
                .isCurrentDateDisabled(true)
                .setAllowedLastFutureDate(oneYearFromNow)
                .setDisabledDates(blockDatesLongArray)
                .setDisabledWeeks(disableWeeks)
        if (maxDate != null) {
            //disable the dates greater than maxDate.
            builder.setEndDateEpoch(maxDate)
        }
        if (minDate != null) {
            //disable the dates less than minDate
            builder.setStartDateEpoch(minDate)
        }
        // Built once per setData call and reused for every tap on the pick-date text.
        mDatePickerDialogFragment = builder.build()
        binding.txtPickDate.setOnClickListener {
            if (fragmentManager != null) {
                // The transaction is not committed here. It is handed to show with the same tag,
                // so the next tap's lookup finds this dialog and removes it before showing again.
                fragmentManager.beginTransaction().apply {
                    //To avoid old fragment appearing.
                    val prev: Fragment? =
                        fragmentManager.findFragmentByTag("dialog_instruction_label")
                    if (prev != null) {
                        remove(prev)
                    }
                    // Putting the transaction on the back stack lets a back press pop the dialog.
                    addToBackStack(null)
                }?.let { fragmentTransaction ->
                    mDatePickerDialogFragment?.show(
                        fragmentTransaction,
                        "dialog_instruction_label",
                        parentView
                    ) { selectedDate ->
                        if (context == null) return@show
                        // A selection is ignored when the view's context is gone or the picked
                        // date is null.
                        selectedDate?.let { mDateSelectedCallback?.invoke(it) }
                    }
                }
            }
        }
    }
}
