/*
 * Backs a month-grid date picker: it stores the dialog arguments, tracks which month is on screen,
 * and publishes the month title, the grid cells and the back and next arrow states as LiveData.
 * setInitialData has to run first, because every grid rule reads the stored arguments. After that,
 * getDayItemsList with CURRENT sets the shown month to today's month, and PREVIOUS or NEXT move it
 * by one month. Each run builds a header row of weekday initials, then blank padding cells, then
 * one cell per day, and isDatePickerItemDisabled decides each day's disabled flag. Runs execute on
 * an IO coroutine, one at a time under a mutex.
 */
package com.zaldevex.residentportal.common.components.date_picker_dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.utilities.amenityhelper.lastDayOfMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import kotlin.math.sign
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields

class DatePickerViewModel(application: Application) : BaseAndroidViewModel(application) {

    companion object {
        private const val MONTH_YEAR_PATTERN = "MMMM yyyy"
        private const val DAY_OF_MONTH_PATTERN = "dd"
        /**
         * Compared with the day gap in getBlankDaysInMonthList: a gap of 7 means the month already
         * starts on the week's first day.
         */
        private const val ROWS_IN_MONTH = 7
    }

    /**
     * The month on screen. It stays null until a CURRENT run, and PREVIOUS or NEXT on a null
     * selection leave it null. It is read and written only inside selectionMutex.
     */
    private var currentSelectedDate: LocalDate? = null
    /**
     * Serializes whole getDayItemsList bodies so that two quick arrow taps cannot interleave their
     * read-and-step of currentSelectedDate.
     */
    private val selectionMutex = Mutex()
    private val monthTextMutableLiveData = MutableLiveData<String>()
    private val adapterListMutableLiveData = MutableLiveData<List<DatePickerAdapterModel>>()
    private val isDisableBackArrowMutableLiveData = MutableLiveData<Boolean>()
    private val isDisableNextArrowMutableLiveData = MutableLiveData<Boolean>()

    internal val monthTextLiveData: LiveData<String>
        get() = monthTextMutableLiveData
    internal val adapterListLiveData: LiveData<List<DatePickerAdapterModel>>
        get() = adapterListMutableLiveData
    internal val isDisableBackArrowLiveData: LiveData<Boolean>
        get() = isDisableBackArrowMutableLiveData
    internal val isDisableNextArrowLiveData: LiveData<Boolean>
        get() = isDisableNextArrowMutableLiveData
    /**
     * These can only be set through setInitialData. The date longs are epoch-day counts, as read
     * by LocalDate.ofEpochDay, not milliseconds.
     */
    internal var argTimeZoneId: String? = null
        private set
    internal var argStartDateLong: Long? = null
        private set
    internal var argEndDateLong: Long? = null
        private set
    internal var argAllowedFutureDaysCount: Int? = null
        private set
    internal var argAllowedLastFutureDateLong: Long? = null
        private set
    internal var argLocale: Locale = Locale.US
        private set
    internal var argIsDialogCancellable = false
        private set
    /**
     * Each entry is matched exactly against a day's toEpochDay.
     */
    internal var argDisabledDatesArray = longArrayOf()
        private set
    /**
     * ISO weekday numbers, from 1 for Monday to 7 for Sunday, matched against DayOfWeek.value.
     */
    internal var argDisabledWeeksArray = intArrayOf()
        private set
    internal var argIsPastDatesDisabled = false
        private set
    internal var argIsCurrentDateDisabled = false
        private set
    internal var argIsFutureDatesDisabled = false
        private set

    fun setInitialData(
        argLocale: Locale,
        argTimeZoneId: String?,
        argStartDateLong: Long?,
        argEndDateLong: Long?,
        argAllowedLastFutureDateLong: Long?,
        argAllowedFutureDaysCount: Int?,
        argDisabledDatesArray: LongArray,
        argDisabledWeeksArray: IntArray,
        argIsDialogCancellable: Boolean,
        argIsPastDatesDisabled: Boolean,
        argIsCurrentDateDisabled: Boolean,
        argIsFutureDatesDisabled: Boolean
    ) {
        this.argLocale = argLocale
        this.argTimeZoneId = argTimeZoneId
        this.argStartDateLong = argStartDateLong
        this.argEndDateLong = argEndDateLong
        this.argAllowedFutureDaysCount = argAllowedFutureDaysCount
        this.argAllowedLastFutureDateLong = argAllowedLastFutureDateLong
        this.argDisabledDatesArray = argDisabledDatesArray
        this.argDisabledWeeksArray = argDisabledWeeksArray
        this.argIsDialogCancellable = argIsDialogCancellable
        this.argIsPastDatesDisabled = argIsPastDatesDisabled
        this.argIsCurrentDateDisabled = argIsCurrentDateDisabled
        this.argIsFutureDatesDisabled = argIsFutureDatesDisabled
    }

    fun getDayItemsList(scrollSelection: ScrollSelection) {
        // postValue is used throughout because this body runs on an IO thread rather than the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) { selectionMutex.withLock {
            // A blank zone string counts as absent, and the device default zone is used instead;
            // ZoneId.of throws on an unknown ID.
            val localDateNow = if (!argTimeZoneId.isNullOrBlank())
                LocalDate.now(ZoneId.of(argTimeZoneId))
            else LocalDate.now()
            // Both arrows are re-enabled on every run; only a blocked step below disables one
            // again.
            isDisableBackArrowMutableLiveData.postValue(false)
            isDisableNextArrowMutableLiveData.postValue(false)
            when (scrollSelection) {
                ScrollSelection.CURRENT -> {
                    currentSelectedDate = localDateNow
                }
                ScrollSelection.NEXT -> {
                    // Stepping forward is blocked while the selection is in today's month or later,
                    // and the selection then moves to today.
                    if (argIsFutureDatesDisabled && currentSelectedDate?.let {
                            !YearMonth.from(it).isBefore(YearMonth.from(localDateNow))
                        } == true) {
                        isDisableNextArrowMutableLiveData.postValue(true)
                        currentSelectedDate = localDateNow
                    } else {
                        currentSelectedDate = currentSelectedDate?.plusMonths(1)
                    }
                }
                ScrollSelection.PREVIOUS -> {
                    // Mirrors the NEXT rule: with past dates disabled, stepping back from today's
                    // month or an earlier one is refused, the back arrow is disabled and the
                    // selection resets to today.
                    if (argIsPastDatesDisabled && currentSelectedDate?.let {
                            !YearMonth.from(it).isAfter(YearMonth.from(localDateNow))
                        } == true) {
                        isDisableBackArrowMutableLiveData.postValue(true)
                        currentSelectedDate = localDateNow
                    } else {
                        currentSelectedDate = currentSelectedDate?.minusMonths(1)
                    }
                }
            }
            monthTextMutableLiveData.postValue(getSelectedMonthText())

            val startDate = argStartDateLong?.let { LocalDate.ofEpochDay(it) }
            // The end bound applies only when positive, so 0 or a negative value means no end
            // limit; the start bound above is used for any non-null value.
            val endDate = if (argEndDateLong?.sign == 1)
                argEndDateLong?.let { LocalDate.ofEpochDay(it) }
            else null

            val firstDayOfMonth =
                currentSelectedDate?.with(TemporalAdjusters.firstDayOfMonth())
            val lastDayOfMonth =
                currentSelectedDate?.lastDayOfMonth()
            val lastDayOfLastMonth =
                currentSelectedDate?.minusMonths(1)?.lastDayOfMonth()
            val weekFields = WeekFields.of(argLocale)
            // The last occurrence of the locale's first weekday in the previous month; its gap to
            // the 1st sets the number of blank cells.
            val firstDayOfWeekLastMonth =
                lastDayOfLastMonth?.with(TemporalAdjusters.lastInMonth(weekFields.firstDayOfWeek))

            // A positive day count takes priority over a positive fixed date. With a count of 5,
            // the limit is five days after today, and since the limit day is itself disabled, this
            // rule leaves today and the next four days open.
            val lastAllowedFutureDate = when {
                argAllowedFutureDaysCount?.sign == 1 ->
                    localDateNow?.plusDays(argAllowedFutureDaysCount!!.toLong())
                argAllowedLastFutureDateLong?.sign == 1 ->
                    argAllowedLastFutureDateLong?.let { LocalDate.ofEpochDay(it) }
                else -> null
            }
            val daysInSelectedMonth = getDaysInMonthList(
                startDate,
                endDate,
                firstDayOfMonth,
                lastDayOfMonth,
                lastAllowedFutureDate,
                localDateNow
            )
            val dayOfWeekList = getDayOfWeekList(weekFields.firstDayOfWeek)
            val blankDays = getBlankDaysInMonthList(firstDayOfWeekLastMonth, firstDayOfMonth)
            // Header first, then blanks, then days, so that when laid out seven per row each day
            // falls under its weekday column.
            val finalList = dayOfWeekList + blankDays + daysInSelectedMonth

            adapterListMutableLiveData.postValue(finalList)
        } }
    }

    internal fun getDayOfWeekList(firstDayOfWeek: DayOfWeek): List<DatePickerAdapterModel> {
        // Saturday-first and Sunday-first locales get explicit orders; any other first day uses
        // DayOfWeek.values(), which runs Monday to Sunday.
        val weekList = when (firstDayOfWeek) {
            DayOfWeek.SATURDAY ->
                listOf(
                    DayOfWeek.SATURDAY, DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY
                )
            DayOfWeek.SUNDAY ->
                listOf(
                    DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY
                )
            DayOfWeek.MONDAY -> DayOfWeek.values().toList()
            else -> DayOfWeek.values().toList()
        }
        // Narrow names are single letters in many locales, for example "M" for Monday in English.
        // Header cells are never disabled.
        return weekList.map {
            DatePickerAdapterModel(
                type = DatePickerItemType.DAY_OF_WEEK,
                text = it.getDisplayName(TextStyle.NARROW, argLocale),
                isDisabled = false
            )
        }
    }

    // Blank cells that pad the grid from the start of the week up to the first day of the month
    internal fun getBlankDaysInMonthList(
        firstDayOfWeekLastMonth: LocalDate?, firstDayOfMonth: LocalDate?
    ): List<DatePickerAdapterModel> {
        // Example for a Sunday-first locale and a month starting on a Wednesday: the previous
        // month's last Sunday is three days before the 1st, giving three blanks. A month starting
        // on Sunday gives a gap of 7, which the next line turns into zero blanks.
        val days = Period.between(firstDayOfWeekLastMonth, firstDayOfMonth).days
        val distance = if (days == ROWS_IN_MONTH) 0 else days
        return (1..distance).map {
            DatePickerAdapterModel(
                type = DatePickerItemType.BLANK,
                text = "",
                isDisabled = false
            )
        }
    }

    internal fun getDaysInMonthList(
        startDate: LocalDate?, endDate: LocalDate?, firstDayOfMonth: LocalDate?,
        lastDayOfMonth: LocalDate?, lastAllowedFutureDate: LocalDate?, localDateNow: LocalDate
    ): List<DatePickerAdapterModel> {

        val daysList = mutableListOf<LocalDate>()
        // With no selected month, the day list is empty.
        var start =
            firstDayOfMonth ?: return listOf()
        // The loop stops before end, so adding one day includes the month's last day; a 30-day
        // month yields 30 dates.
        val end = lastDayOfMonth?.plusDays(1)
        while (start.isBefore(end)) {
            daysList.add(start)
            start = start.plusDays(1)
        }
        return daysList.map {
            DatePickerAdapterModel(
                type = DatePickerItemType.DAY,
                text = DateTimeFormatter.ofPattern(DAY_OF_MONTH_PATTERN).format(it),
                isDisabled = isDatePickerItemDisabled(
                    it,
                    localDateNow,
                    startDate,
                    endDate,
                    lastAllowedFutureDate
                ),
                date = it
            )
        }
    }

    internal fun isDatePickerItemDisabled(
        itemDate: LocalDate, localDateNow: LocalDate, startDate: LocalDate?,
        endDate: LocalDate?, lastAllowedFutureDate: LocalDate?
    ): Boolean {
        // && binds tighter than ||, so each flag pairs only with its own comparison, and a day is
        // disabled when any single rule matches. For example, with only past dates disabled,
        // yesterday is disabled but today is not.
        return (
                argIsCurrentDateDisabled
                        && itemDate.isEqual(localDateNow)
                        || argIsPastDatesDisabled
                        && itemDate.isBefore(localDateNow)
                        || argIsFutureDatesDisabled
                        && itemDate.isAfter(localDateNow)
                        || (if (startDate != null) itemDate.isBefore(startDate) else false)
                        || (if (endDate != null) itemDate.isAfter(endDate) else false)
                        || lastAllowedFutureDate?.let {
                    it.isEqual(itemDate)
                            || it.isBefore(itemDate)
                } ?: false
                        || argDisabledDatesArray.any {
                    it == itemDate.toEpochDay()
                }
                        || argDisabledWeeksArray.any {
                    it == itemDate.dayOfWeek.value
                }
                )
    }

    internal fun getSelectedMonthText(): String {
        // Gives the full month name and four-digit year. ofPattern without a locale formats with
        // the default locale, not argLocale, and the method returns an empty string before any
        // CURRENT run.
        return currentSelectedDate?.format(DateTimeFormatter.ofPattern(MONTH_YEAR_PATTERN))
            ?: ""
    }

}
