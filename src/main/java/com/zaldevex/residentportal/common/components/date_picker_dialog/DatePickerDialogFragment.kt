/*
 * Shows a month-grid date picker as a dialog and hands the tapped date back to its caller. Callers
 * configure it through Builder, which writes every option into the fragment's arguments Bundle. In
 * onCreate, lazy properties read those options back and pass them all to DatePickerViewModel. The
 * view model publishes the month label, the arrow states and the cell list as LiveData;
 * onViewCreated observes these and feeds the cells into DatePickerGridAdapter. Tapping an enabled
 * day passes that date to the base class's parent callback and dismisses the dialog, while the
 * arrows ask the view model for the next or previous page.
 */
package com.zaldevex.residentportal.common.components.date_picker_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentDatePickerBinding
import com.zaldevex.residentportal.modules.base.UsefulBaseDialogFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

private const val ARGS_LOCALE = "args.locale"
private const val ARGS_TIMEZONE_ID = "args.timezone.id"
private const val ARGS_START_DATE_EPOCH_DAY = "args.start.date.epoch.day"
private const val ARGS_END_DATE_EPOCH_DAY = "args.end.date.epoch.day"
private const val ARGS_DISABLED_DATES_ARRAY = "args.disabled.dates.array"
private const val ARGS_DISABLED_WEEKS_ARRAY = "args.disabled.weeks.array"
private const val ARGS_PROGRESS_CANCELLABLE = "args.progress.cancellable"
private const val ARGS_DISABLE_CURRENT_DATE = "args.disable.current.date"
private const val ARGS_DISABLE_FUTURE_DATES = "args.disable.future.dates"
private const val ARGS_DISABLE_PAST_DATES = "args.disable.past.dates"
private const val ARGS_ALLOWED_FUTURE_DAYS_COUNT = "args.allowed.future.days.count"
private const val ARGS_ALLOWED_LAST_FUTURE_DATE = "args.allowed.last.future.date"

class DatePickerDialogFragment : UsefulBaseDialogFragment<LocalDate>() {

    /**
     * Falls back to Locale.US when the argument is missing or is not a Locale.
     */
    private val argLocale: Locale by lazy {
        arguments?.getSerializable(ARG_LOCALE) as? Locale ?: Locale.US
    }
    private val argTimeZoneId: String? by lazy {
        arguments?.getString(ARG_TIMEZONE_ID)
    }
    /**
     * Bundle.getLong returns 0 for an absent key, so this Long and the next two are null only when
     * the fragment has no arguments at all; a fragment made by Builder always carries these keys.
     */
    private val argStartDateLong: Long? by lazy {
        arguments?.getLong(ARG_START_DATE_EPOCH_DAY_LONG)
    }
    private val argEndDateLong: Long? by lazy {
        arguments?.getLong(ARG_END_DATE_EPOCH_DAY_LONG)
    }
    private val argAllowedLastFutureDateEpoch: Long? by lazy {
        arguments?.getLong(ARG_ALLOWED_LAST_FUTURE_DATE)
    }
    /**
     * A missing array becomes an empty one, so the view model always receives non-null
     * disabled-date and disabled-weekday arrays.
     */
    private val argDisabledDatesArray: LongArray by lazy {
        arguments?.getLongArray(ARG_DISABLED_DATES_ARRAY_KEY) ?: longArrayOf()
    }

    private val argDisabledWeeksArray: IntArray by lazy {
        arguments?.getIntArray(ARG_DISABLED_WEEKS_ARRAY_KEY) ?: intArrayOf()
    }

    /**
     * Each flag reads as false both when its key is absent and when there are no arguments.
     */
    private val argIsDialogCancellable: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_CANCELLABLE_KEY, false) ?: false
    }

    private val argIsPastDatesDisabled: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_PAST_DATES_DISABLED_KEY, false) ?: false
    }

    private val argIsCurrentDateDisabled: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_CURRENT_DATES_DISABLED_KEY, false) ?: false
    }

    private val argIsFutureDatesDisabled: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_FUTURE_DATES_DISABLED_KEY, false) ?: false
    }

    /**
     * As with the Long values, a missing key reads as 0 rather than null; Builder writes
     * Int.MAX_VALUE when no limit was set.
     */
    private val argAllowedFutureDaysCount: Int? by lazy {
        arguments?.getInt(ARG_ALLOWED_FUTURE_DAYS_COUNT)
    }

    /**
     * These view-bound references are set while the view is built and cleared in onDestroyView, so
     * the fragment keeps no view objects after its view is gone.
     */
    private var binding: DialogFragmentDatePickerBinding? = null
    private var viewModel: DatePickerViewModel? = null
    private var dayItemsListAdapter: DatePickerGridAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NORMAL, R.style.ManageDialogFragmentTheme)
        // The view model is scoped to this fragment, so the same instance comes back after a
        // configuration change. setInitialData runs on every onCreate either way.
        viewModel = ViewModelProviders.of(this).get(DatePickerViewModel::class.java)
        viewModel?.setInitialData(
            argLocale = argLocale,
            argTimeZoneId = argTimeZoneId,
            argStartDateLong = argStartDateLong,
            argEndDateLong = argEndDateLong,
            argAllowedLastFutureDateLong = argAllowedLastFutureDateEpoch,
            argAllowedFutureDaysCount = argAllowedFutureDaysCount,
            argDisabledDatesArray = argDisabledDatesArray,
            argDisabledWeeksArray = argDisabledWeeksArray,
            argIsDialogCancellable = argIsDialogCancellable,
            argIsPastDatesDisabled = argIsPastDatesDisabled,
            argIsCurrentDateDisabled = argIsCurrentDateDisabled,
            argIsFutureDatesDisabled = argIsFutureDatesDisabled
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment returns the root, and the
        // framework places it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_date_picker, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties cancel-on-outside-touch to the cancellable argument.
        dialog?.setCanceledOnTouchOutside(argIsDialogCancellable)
        setBackGroundGradientAndBlurView(binding?.clChildRoot as? ViewGroup)
        CommonAccessibilityHelper.setIsAccessibilityHeading(binding?.tvPickerTitle, true)
        // The picked date goes to the parent callback first, then the dialog closes.
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw once the
        // fragment's state has been saved.
        dayItemsListAdapter = DatePickerGridAdapter(requireContext()) { pickedDate ->
            attachedParentCallback?.invoke(pickedDate)
            dismissAllowingStateLoss()
        }
        binding?.rvDates?.adapter = dayItemsListAdapter
        // The arrows only request a new page; the month text, the arrow states and the cells come
        // back through the observers below.
        binding?.ivArrowNext?.setOnClickListener {
            viewModel?.getDayItemsList(ScrollSelection.NEXT)
        }
        binding?.ivArrowPrevious?.setOnClickListener {
            viewModel?.getDayItemsList(ScrollSelection.PREVIOUS)
        }
        binding?.btnCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The arrow is enabled only when the flag equals false; any other value disables it.
        viewModel?.isDisableBackArrowLiveData?.observe(viewLifecycleOwner) {
            binding?.ivArrowPrevious?.isEnabled = it == false
        }

        viewModel?.isDisableNextArrowLiveData?.observe(viewLifecycleOwner) {
            binding?.ivArrowNext?.isEnabled = it == false
        }

        viewModel?.monthTextLiveData?.observe(viewLifecycleOwner) {
            binding?.tvSelectedMonth?.text = it
        }

        // A null list clears the grid instead of leaving the previous page on screen.
        viewModel?.adapterListLiveData?.observe(viewLifecycleOwner) {
            dayItemsListAdapter?.dataList = it ?: emptyList()
        }

        // Requests the starting page with CURRENT once all observers are attached.
        viewModel?.getDayItemsList(ScrollSelection.CURRENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Passes the card root to the base class's dismiss overload together with the dialog.
        super.onDismiss(dialog, binding?.clChildRoot as? ViewGroup)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel = null
        dayItemsListAdapter = null
    }

    /**
     * Collects options through chainable setters, each returning this via apply, and turns them
     * into an arguments Bundle in build. By default the date range and the future limits are left
     * open, nothing is disabled and the dialog is not cancellable.
     */
    class Builder {
        private var locale: Locale = Locale.US
        private var timeZoneId: String = ""
        /**
         * The MIN and MAX epoch days make the default range as wide as LocalDate allows.
         */
        private var startDateEpoch: Long = LocalDate.MIN.toEpochDay()
        private var endDateEpoch: Long = LocalDate.MAX.toEpochDay()
        private var allowedLastFutureDateEpoch: Long = LocalDate.MAX.toEpochDay()
        /**
         * Int.MAX_VALUE means no limit, the same value that setAllowedFutureDaysCount(null)
         * stores.
         */
        private var allowedFutureDaysCount: Int = Int.MAX_VALUE
        private var disabledDatesArray: LongArray = longArrayOf()
        private var disabledWeeksArray: IntArray = intArrayOf()
        private var isPastDatesDisabled: Boolean = false
        private var isCurrentDateDisabled: Boolean = false

        private var isFutureDatesDisabled: Boolean = false
        private var isDialogCancellable = false

        fun setLocale(locale: Locale) = apply {
            this.locale = locale
        }

        fun setTimeZone(timeZoneId: String) = apply {
            this.timeZoneId = timeZoneId
        }

        /**
         * The ZoneId overload stores the zone's id string, so both overloads fill the same
         * argument.
         */
        fun setTimeZone(timeZoneId: ZoneId) = apply {
            this.timeZoneId = timeZoneId.id
        }

        /**
         * Takes an epoch-day value, as returned by LocalDate.toEpochDay(), matching the MIN/MAX
         * defaults above; the same unit applies to setEndDateEpoch.
         */
        fun setStartDateEpoch(startDateLong: Long) = apply {
            this.startDateEpoch = startDateLong
        }

        fun setEndDateEpoch(endDateLong: Long) = apply {
            this.endDateEpoch = endDateLong
        }

        /**
         * Note -> pass the last allowed date
         */
        fun setAllowedLastFutureDate(allowedLastFutureDate: Long) = apply {
            this.allowedLastFutureDateEpoch = allowedLastFutureDate
        }

        /**
         * Note -> pass the last allowed date
         */
        fun setAllowedLastFutureDate(futureDate: LocalDate) = apply {
            this.allowedLastFutureDateEpoch = futureDate.toEpochDay()
        }

        /**
         * Number of allowed future days; null means no limit.
         */
        fun setAllowedFutureDaysCount(allowedFutureDaysCount: Int?) = apply {
            this.allowedFutureDaysCount = allowedFutureDaysCount ?: Int.MAX_VALUE
        }

        /**
         * This will disable passed specific dates - for this format Dates as an epoch long
         */
        fun setDisabledDates(array: LongArray) = apply {
            this.disabledDatesArray = array
        }

        /**
         * This will disable passed weekdays - pass a week day as a number.
         */
        fun setDisabledWeeks(array: IntArray) = apply {
            this.disabledWeeksArray = array
        }

        /**
         *  It will disable Past Dates
         */
        fun isPastDatesDisabled(isPastDatesDisabled: Boolean) = apply {
            this.isPastDatesDisabled = isPastDatesDisabled
        }

        /**
         *  It will disable Current Date
         */
        fun isCurrentDateDisabled(isCurrentDateDisabled: Boolean) = apply {
            this.isCurrentDateDisabled = isCurrentDateDisabled
        }

        /**
         *  It will disable Future Dates
         */
        fun isFutureDatesDisabled(isFutureDatesDisabled: Boolean) = apply {
            this.isFutureDatesDisabled = isFutureDatesDisabled
        }

        /**
         *  It will be cancellable
         */
        fun isDialogCancellable(isDialogCancellable: Boolean) = apply {
            this.isDialogCancellable = isDialogCancellable
        }

        /**
         * The new fragment gets its options only through arguments, so Android can re-create it
         * later with the same settings. Each key written here is read back by one of the lazy
         * properties above.
         */
        fun build(): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable(ARG_LOCALE, locale)
                    putString(ARG_TIMEZONE_ID, timeZoneId)
                    putInt(ARG_ALLOWED_FUTURE_DAYS_COUNT, allowedFutureDaysCount)
                    putLong(ARG_ALLOWED_LAST_FUTURE_DATE, allowedLastFutureDateEpoch)
                    putLong(ARG_START_DATE_EPOCH_DAY_LONG, startDateEpoch)
                    putLong(ARG_END_DATE_EPOCH_DAY_LONG, endDateEpoch)
                    putLongArray(ARG_DISABLED_DATES_ARRAY_KEY, disabledDatesArray)
                    putIntArray(ARG_DISABLED_WEEKS_ARRAY_KEY, disabledWeeksArray)
                    putBoolean(ARG_IS_PAST_DATES_DISABLED_KEY, isPastDatesDisabled)
                    putBoolean(ARG_IS_CURRENT_DATES_DISABLED_KEY, isCurrentDateDisabled)
                    putBoolean(ARG_IS_FUTURE_DATES_DISABLED_KEY, isFutureDatesDisabled)
                    putBoolean(ARG_IS_CANCELLABLE_KEY, isDialogCancellable)
                }
                arguments = bundle
            }

        }
    }

    /**
     * These Bundle keys are shared by build() and the lazy readers. If a key changes on one side
     * only, the reader silently falls back to its default.
     */
    companion object {
        private const val ARG_LOCALE = "args.locale"
        private const val ARG_TIMEZONE_ID = "args.timezone.id"
        private const val ARG_ALLOWED_FUTURE_DAYS_COUNT = "args.allowed.future.days.count"
        private const val ARG_ALLOWED_LAST_FUTURE_DATE = "args.allowed.last.future.date"
        private const val ARG_START_DATE_EPOCH_DAY_LONG = "args.start.date.epoch.day"
        private const val ARG_END_DATE_EPOCH_DAY_LONG = "args.end.date.epoch.day"
        private const val ARG_DISABLED_DATES_ARRAY_KEY = "args.disabled.dates.array"
        private const val ARG_DISABLED_WEEKS_ARRAY_KEY = "args.disabled.weeks.array"
        private const val ARG_IS_PAST_DATES_DISABLED_KEY = "args.disable.past.dates"
        private const val ARG_IS_CURRENT_DATES_DISABLED_KEY = "args.disable.current.date"
        private const val ARG_IS_FUTURE_DATES_DISABLED_KEY = "args.disable.future.dates"
        private const val ARG_IS_CANCELLABLE_KEY = "args.progress.cancellable"
    }
}
