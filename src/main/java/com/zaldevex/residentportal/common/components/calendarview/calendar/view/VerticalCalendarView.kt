/*
 * Renders a vertically scrolling list of month grids in which every day is marked selectable or
 * blocked according to the settings carried by a CalendarBuilder. createCalendar copies those
 * settings into fields, builds all requested months at once through getListOfMonthsAndDaysList,
 * and then hands them to the RecyclerView adapter in chunks. The first chunk comes from
 * setInitialDataToList and the rest from the scroll listener via loadItems. mMonthCount records
 * how many prepared months the adapter has received so far. Each builder setter returns a new
 * builder, so callers must chain the returned values.
 */
package com.zaldevex.residentportal.common.components.calendarview.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.toLocalDate
import com.zaldevex.residentportal.common.components.calendarview.calendar.adapter.VerticalCalenderItemViewAdapter
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnCalendarClickListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.model.CalendarItem
import com.zaldevex.residentportal.common.components.calendarview.calendar.util.CalendarUtil
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCalendarListviewBinding
import com.zaldevex.residentportal.modules.reservableamenties.model.ReservedBlock
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PaginationScrollListener
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.threeten.bp.LocalDate

/**
 * Only the context and context-plus-attributes constructors exist, and both inflate the same
 * layout and attach it to this view.
 */
class VerticalCalendarView : RelativeLayout {

    private var mSdfMonth: SimpleDateFormat? = null
    private var mSdfYear: SimpleDateFormat? = null
    private var mSdfDayOfWeek: SimpleDateFormat? = null
    /**
     * Holds the pre-selected date, or null when the builder supplied none, so that
     * shouldSelectedDay returns false for every day.
     */
    private var mSelectedDate: Calendar? = null
    private var mEndDate: Date? = null
    /**
     * This starting value is replaced by the builder's numberOfMonthPopulated when
     * initRequiredObject runs.
     */
    private var mNumberOfMonthToPopulate: Int = 13
    private var mNumberOfMonthToBeAddedPerLazyLoad: Int = 3
    private var mAdapter: VerticalCalenderItemViewAdapter? = null
    /**
     * Counts the months already passed to the adapter, and is always an index into
     * mListOfCalendarItem; lazy loading stops once it reaches mNumberOfMonthToPopulate.
     */
    private var mMonthCount: Int = 0


    /**
     * Holds every prepared month, not only the ones currently shown; chunks are taken out of it
     * with subList.
     */
    private val mListOfCalendarItem = arrayListOf<CalendarMonthAndDayModel>()
    private var mOnCalendarClickListener: OnCalendarClickListener<DaysCalendarModel>? = null
    private var mCalendarBuilder: CalendarBuilder? = null

    private var mSelectedDateModel: DaysCalendarModel? = null
    private var mLeaseStartDate: LocalDate? = null
    private var mLeaseEndDate: LocalDate? = null
    private var mBlockDates: List<String>? = null
    private var binding: ItemCalendarListviewBinding? = null

    /**
     * Marks the latest moment that stays selectable; any day whose calendar compares after it gets
     * blocked, and initRequiredObject resets it on each build.
     */
    private val futureAllowSelectionCalendar = DateTimeUtil.currentPropertyCalendar
    //set context once it is initialised
    private val mContext: Context? = context

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    /**
     * attrs and defStyleAttr are accepted but not read; only the view binding is inflated here.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = ItemCalendarListviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Copies builder settings into fields before any month is built, because the formatters and
     * limits set here are read by every later step.
     */
    private fun initRequiredObject(
        noOfMonthToPopulate: Int,
        numOdMonthToBeAddedPerLazyLoad: Int,
        selectedDate: Date?,
        endDate: Date,
        leaseStartDate: LocalDate? = null,
        leaseEndDate: LocalDate? = null,
        blockDates: List<String>? = null,
        futureDaysAllowed: Int
    ) {
        // All assignments sit inside this let, so when the date-time helper is null the formatters
        // stay null and the counts keep their earlier values.
        ApplicationClass.instance?.dateTimeHelper?.let {
            val preferenceLocale = CommonUtilityHelper.getPreferenceLocale()
            mSdfDayOfWeek = it.getDayOfWeekSimpleDateFormatter(preferenceLocale)
            mSdfMonth = it.getMonthOnlySimpleDateFormatter(preferenceLocale)
            mSdfYear = it.getYearOnlySimpleDateFormatter(preferenceLocale)
            mNumberOfMonthToBeAddedPerLazyLoad = numOdMonthToBeAddedPerLazyLoad
            mNumberOfMonthToPopulate = noOfMonthToPopulate
            mSelectedDate = DateTimeUtil.currentPropertyCalendar
            // The calendar object is kept and only its time is replaced when a date is given;
            // without a date the field is cleared.
            if (selectedDate != null) mSelectedDate!!.time = selectedDate else mSelectedDate = null
            mMonthCount = 0
            mEndDate = endDate
            mLeaseStartDate = leaseStartDate
            mLeaseEndDate = leaseEndDate
            mBlockDates = blockDates
            futureAllowSelectionCalendar.time = DateTimeUtil.currentPropertyCalendar.time
            // With futureDaysAllowed = 1 the limit becomes the current moment plus two days, so a
            // day compared against it is blocked once its calendar time is later than that.
            futureAllowSelectionCalendar.add(Calendar.DAY_OF_YEAR, futureDaysAllowed + 1)
        }
    }

    fun setOnCalendarClickListener(mOnCalendarClickListener: OnCalendarClickListener<DaysCalendarModel>) {
        this.mOnCalendarClickListener = mOnCalendarClickListener
    }

    /**
     * Call setOnCalendarClickListener first, because the adapter is built here with the listener
     * value current at this moment and does not see later changes to the field.
     */
    fun createCalendar(mCalendarBuilder: CalendarBuilder) {
        if (mContext == null) {
            return
        }
        this.mCalendarBuilder = mCalendarBuilder
        val month = this.mCalendarBuilder!!.startMonth
        val year = this.mCalendarBuilder!!.year
        // getOneYearFutureDate reads mCalendarBuilder, so the assignment above must come first.
        initRequiredObject(
            this.mCalendarBuilder!!.numberOfMonthPopulated,
            this.mCalendarBuilder!!.lazyLoadMonthPopulate,
            this.mCalendarBuilder!!.selectedDate,
            getOneYearFutureDate(),
            this.mCalendarBuilder!!.leaseStartDate,
            this.mCalendarBuilder!!.leaseEndDate,
            this.mCalendarBuilder!!.blackOutDateList,
            this.mCalendarBuilder!!.futureDaysAllowed
        )
        val mLayoutManager = LinearLayoutManager(context)
        // The whole month list is rebuilt on each call, so calling createCalendar again replaces
        // what was shown before.
        mListOfCalendarItem.clear()
        mListOfCalendarItem.addAll(getListOfMonthsAndDaysList(month, year))
        binding?.rvCalenderListview?.let {
            it.layoutManager = mLayoutManager
            // The builder parameter shadows the field here, which makes maxDays come from the
            // builder passed into this call.
            mAdapter = VerticalCalenderItemViewAdapter(mOnCalendarClickListener, mCalendarBuilder.maxDays)
            it.adapter = mAdapter
            setInitialDataToList()
        }

        binding?.rvCalenderListview?.let {
            // Removing old listeners keeps repeat calls from stacking several pagination listeners
            // that would each load chunks.
            it.clearOnScrollListeners()
            it.addOnScrollListener(object :
                PaginationScrollListener(mLayoutManager, mCalendarBuilder.lazyLoadMonthPopulate) {
                private var lastPage = false
                override fun isLastPage() = lastPage
                override fun setLastPage(lastPage: Boolean) { this.lastPage = lastPage }

                // Each request delivers the next chunk through loadItems, which does nothing once
                // every prepared month has been handed over.
                override fun loadMoreItems() {
                    loadItems()
                }
            })
        }
    }

    /**
     * When the total is at least one chunk, only the first chunk is sent, for example months 0 to
     * 2 of 13 with a chunk of 3; otherwise every month is sent at once and the count jumps to the
     * list size.
     */
    private fun setInitialDataToList() {
        val mDataList: ArrayList<CalendarMonthAndDayModel> = arrayListOf()
        if (mNumberOfMonthToPopulate >= mNumberOfMonthToBeAddedPerLazyLoad) {
            loadNewMonths(mMonthCount, mNumberOfMonthToBeAddedPerLazyLoad + mMonthCount)
        } else {
            mMonthCount += mListOfCalendarItem.size
            mDataList.addAll(mListOfCalendarItem)
            updateList(mDataList)
        }
    }

    /**
     * Sends the next chunk, shortened at the end, so with 13 months in chunks of 3 the ranges are
     * 0-3, 3-6, 6-9, 9-12 and finally 12-13, after which mMonthCount equals 13 and calls stop.
     */
    internal fun loadItems() {
        if (mMonthCount < mNumberOfMonthToPopulate) {
            if (mMonthCount + mNumberOfMonthToBeAddedPerLazyLoad > mNumberOfMonthToPopulate) {
                loadNewMonths(
                    mMonthCount,
                    mMonthCount + (mNumberOfMonthToPopulate - mMonthCount)
                )
            } else {
                loadNewMonths(mMonthCount, mMonthCount + mNumberOfMonthToBeAddedPerLazyLoad)
            }
        }
    }

    /**
     * endCount must not exceed mListOfCalendarItem.size, which equals mNumberOfMonthToPopulate
     * because getListOfMonthsAndDaysList builds exactly that many months.
     */
    private fun loadNewMonths(startCount: Int, endCount: Int) {
        val mMonthsList: ArrayList<CalendarMonthAndDayModel> =
            ArrayList(mListOfCalendarItem.subList(startCount, endCount))
        // The count moves forward by the number of months sent, so the next call starts where this
        // one ended.
        mMonthCount += (endCount - startCount)
        updateList(mMonthsList)
    }

    private fun updateList(mMonthsList: ArrayList<CalendarMonthAndDayModel>) {
        mAdapter?.updateList(mMonthsList)
        // Posting moves the full refresh off the scroll callback that calls loadItems, because
        // RecyclerView rejects adapter notifications while it is scrolling or computing layout.
        binding?.rvCalenderListview?.post {
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds mNumberOfMonthToPopulate consecutive months, starting from the given month and year
     * or else from the builder, with 0 used when both are missing.
     */
    private fun getListOfMonthsAndDaysList(
        startMonth: Int?,
        startYear: Int?
    ): ArrayList<CalendarMonthAndDayModel> {
        var mCalendar = DateTimeUtil.currentPropertyCalendar
        val month: Int = startMonth ?: (mCalendarBuilder?.startMonth ?: 0)
        val year: Int = startYear ?: (mCalendarBuilder?.year ?: 0)
        val arrayListOfMonthsAndDays = ArrayList<CalendarMonthAndDayModel>()
        mCalendar[Calendar.MONTH] = month
        mCalendar[Calendar.YEAR] = year
        for (count in 1..mNumberOfMonthToPopulate) {
            // Day 1 is set again on every pass, because getDaysOfTheMonthList leaves the calendar
            // on the last day of the month it just filled.
            mCalendar.set(Calendar.DAY_OF_MONTH, 1)
            val monthString = getFormattedMonthString(mCalendar)
            val yearString = getFormattedYearString(mCalendar)
            val monthAndYearModel = getCalendarMonthAndDayModel(
                monthString,
                yearString,
                "$monthString${AppConstants.SPACE}$yearString",
                mCalendar
            )
            arrayListOfMonthsAndDays.add(monthAndYearModel)
            // December is wrapped by hand: the year goes up by one and the month goes back to
            // January, so December 2024 is followed by January 2025.
            if (mCalendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                mCalendar = mCalendar.apply {
                    set(Calendar.YEAR, get(Calendar.YEAR) + 1)
                    set(Calendar.MONTH, 0)
                }
            } else {
                mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) + 1)
            }
        }
        return arrayListOfMonthsAndDays
    }

    private fun getCalendarMonthAndDayModel(
        monthString: String?,
        yearString: String?,
        strMonthAndYear: String?,
        calendar: Calendar
    ): CalendarMonthAndDayModel {
        val mCalendarMonthAndDayModel = CalendarMonthAndDayModel()
        mCalendarMonthAndDayModel.strMonth = monthString ?: ""
        mCalendarMonthAndDayModel.strYear = yearString ?: ""
        mCalendarMonthAndDayModel.strMonthAndYear = strMonthAndYear ?: ""
        // The same calendar is passed on and its day of month is changed inside, which is why the
        // caller resets the day before the next month.
        mCalendarMonthAndDayModel.daysList = getDaysOfTheMonthList(calendar)
        return mCalendarMonthAndDayModel
    }

    private
    /**
     * Builds one month's grid as leading blank cells followed by one model per day. Each day
     * starts enabled and unblocked, then the block rules below run in order. Only the current-day
     * rule clears the flag, and the later reserved, by-hours and future-limit rules can block that
     * day again.
     */
    fun getDaysOfTheMonthList(calendar: Calendar): ArrayList<DaysCalendarModel> {
        val daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        val mList = ArrayList<DaysCalendarModel>()
        // Blank cells line the first day up under its weekday column.
        mList.addAll(getBlankDayCount(calendar))
        // Reserved dates are mapped once per month, not once per day.
        val mListReservedDate = mCalendarBuilder?.reservedBlockList?.map {
            it.reservedDateCalendar
        }
        for (i in 1..daysInMonth) {
            calendar.set(Calendar.DAY_OF_MONTH, i)
            val mDaysCalendarModel = DaysCalendarModel()
            mDaysCalendarModel.strDay = i.toString()
            mDaysCalendarModel.strWeekOfTheDay = mSdfDayOfWeek?.format(calendar.time) ?: ""
            mDaysCalendarModel.isEnable = true
            // The selection mark is set only when a single month is shown; with several months no
            // day starts out selected.
            if (mNumberOfMonthToPopulate == 1)
                mDaysCalendarModel.isSelected = shouldSelectedDay(
                    calendar
                )

            updateCalendarDate(mDaysCalendarModel, calendar)
            //checking black out day.
            val currentLocalDate = DateTimeUtil.getLocalDateFromDate(calendar.time)
            mCalendarBuilder?.blackOutDayList?.let {
                if (CalendarUtil.isBlackOutDay(context, currentLocalDate, it)) {
                    mDaysCalendarModel.isBlockDay = true
                }
            }

            val day = calendar[Calendar.DAY_OF_WEEK]
            // Entries are shifted up by one before they are compared with Calendar.DAY_OF_WEEK,
            // whose values run from 1 for Sunday to 7 for Saturday, so an entry of 0 blocks
            // Sundays.
            val blockDays = mCalendarBuilder?.blockDaysList?.map {
                it + 1
            } ?: emptyList()
            if (blockDays.isNotEmpty()) {
                if (blockDays.contains(day)) {
                    mDaysCalendarModel.isBlockDay = true
                }
            }
            //if lease dates selected then block all date before and after lease
            if (mLeaseStartDate != null && mLeaseEndDate != null && currentLocalDate != null) {
                if (!DateTimeUtil.isDateInBetweenStartAndEndLease(
                        mLeaseStartDate!!,
                        mLeaseEndDate!!,
                        currentLocalDate
                    )
                ) {
                    mDaysCalendarModel.isBlockDay = true
                }
            }
            if (mBlockDates?.isNotEmpty() == true && currentLocalDate != null) {
                if (DateTimeUtil.isBlockDate(
                        mBlockDates!!,
                        currentLocalDate,
                        "yyyy-MM-dd'T'HH:mm:ssXXX"
                    )
                )
                    mDaysCalendarModel.isBlockDay = true
            }

            // Reads isEnablePastDay and not isEnablePastDaySelection; unless that flag is true,
            // every day not after today is blocked.
            if (mCalendarBuilder?.isEnablePastDay != true && !CalendarUtil.isAfterToday(calendar)) {
                mDaysCalendarModel.isBlockDay = true
            }
            // Today is unblocked again when current-day selection is on, because the past-day rule
            // above may have blocked it.
            if (CalendarUtil.isTodayDay(calendar) && mCalendarBuilder?.isEnableCurrentDaySelection == true) {
                mDaysCalendarModel.isBlockDay = false
            }
            val listOfReservedDate = mListReservedDate?.filter {
                CalendarUtil.isBothSameDay(it, calendar)
            }
            if (listOfReservedDate?.isNotEmpty() == true) {
                mDaysCalendarModel.isBlockDay = true

            }
            //block days by hours
            mCalendarBuilder?.blockDaysByHoursCalendar?.let {
                // Unlike blockDaysList, these values are compared with DAY_OF_WEEK directly, with
                // no shift.
                if (it.contains(calendar[Calendar.DAY_OF_WEEK])) mDaysCalendarModel.isBlockDay =
                    true

            }

            // Compares full calendar times, not dates alone, so the time of day carried by both
            // calendars can affect the result on the boundary day.
            if (calendar > futureAllowSelectionCalendar) {
                mDaysCalendarModel.isBlockDay = true
            }

            mList.add(mDaysCalendarModel)
        }
        return mList
    }

    /**
     * Gives each day its own calendar set to that year, month and day at 00:00:00, so the model
     * does not share the calendar that is being changed during the loop.
     */
    private fun updateCalendarDate(mDaysCalendarModel: DaysCalendarModel, mCalendar: Calendar) {
        mDaysCalendarModel.selectedCalendarInstance = DateTimeUtil.currentPropertyCalendar
        mDaysCalendarModel.selectedCalendarInstance?.set(Calendar.MONTH, mCalendar[Calendar.MONTH])
        val day = mCalendar[Calendar.DAY_OF_MONTH]
        mDaysCalendarModel.selectedCalendarInstance?.set(Calendar.DAY_OF_MONTH, day)
        mDaysCalendarModel.selectedCalendarInstance?.set(Calendar.YEAR, mCalendar[Calendar.YEAR])
        mDaysCalendarModel.selectedCalendarInstance?.set(Calendar.HOUR_OF_DAY, 0)
        mDaysCalendarModel.selectedCalendarInstance?.set(Calendar.MINUTE, 0)
        mDaysCalendarModel.selectedCalendarInstance?.set(Calendar.SECOND, 0)
    }

    /**
     * Compares by LocalDate, so two calendars on the same date match whatever their times are;
     * returns false when there is no selected date.
     */
    private fun shouldSelectedDay(currentCalendar: Calendar?): Boolean {
        if (mSelectedDate == null || currentCalendar == null) {
            return false
        }
        val mLocalDate = currentCalendar.toLocalDate()
        return if (mLocalDate == null)
            false
        else mLocalDate.isEqual(mSelectedDate?.toLocalDate())
    }


    /**
     * Returns DAY_OF_WEEK minus one empty cells, so a month starting on a Sunday (1) gets none and
     * one starting on a Wednesday (4) gets three; a null calendar gives none.
     */
    private fun getBlankDayCount(calendar: Calendar?): ArrayList<DaysCalendarModel> {
        val list = ArrayList<DaysCalendarModel>()
        val day = calendar?.get(Calendar.DAY_OF_WEEK) ?: 0
        for (i in 1 until day) {
            list.add(DaysCalendarModel())
        }
        return list
    }

    private fun getFormattedMonthString(time: Calendar?): String {
        // If the formatter was never set, the safe call gives null and toString turns it into the
        // text "null".
        return mSdfMonth?.format(time?.time).toString()
    }

    private fun getFormattedYearString(time: Calendar?): String {
        return mSdfYear?.format(time?.time).toString()
    }

    /**
     * Returns the stored day model, which can be null.
     */
    fun getSelectedDate(): DaysCalendarModel? {
        return mSelectedDateModel
    }

    /**
     * Takes the current property calendar and sets its year to the builder's year plus one, or to
     * 0 when there is no builder year.
     */
    private fun getOneYearFutureDate(): Date {
        val mPastDayCalendar = DateTimeUtil.currentPropertyCalendar
        mPastDayCalendar.set(Calendar.YEAR, mCalendarBuilder?.year?.plus(1) ?: 0)
        return mPastDayCalendar.time
    }

    /**
     * Thin read-only view over a CalendarItem. Each setter makes a new builder around a copy with
     * one field changed and leaves this builder as it was.
     */
    class CalendarBuilder(private val parameters: CalendarItem) {

        // region get method
        val startMonth get() = parameters.startMonth

        val year get() = parameters.year

        val startWeekDay get() = parameters.startWeekDay

        val blockDaysList get() = parameters.blockDaysList

        val leaseStartDate get() = parameters.leaseStartDate

        val leaseEndDate get() = parameters.leaseEndDate

        val availableDayList get() = parameters.availableDayList

        val selectedDate get() = parameters.selectedDate

        val isEnableCurrentDaySelection get() = parameters.enableCurrentDaySelection

        val isEnablePastDaySelection get() = parameters.enablePastDaySelection

        val endDate get() = parameters.endDate

        val isLazyLoadEnable get() = parameters.isLazyLoadEnable

        val lazyLoadMonthPopulate get() = parameters.lazyLoadMonthPopulate

        val numberOfMonthPopulated get() = parameters.numberOfMonthPopulate

        val isEnablePastDay get() = parameters.enablePastDay

        val blackOutDayList get() = parameters.blackOutDayList

        val blackOutDateList get() = parameters.blackOutDateList

        val reservedBlockList get() = parameters.reservedBlock

        val maxDays get() = parameters.maxDays

        val blockDaysByHoursCalendar get() = parameters.blockDaysByHoursCalendar

        val futureDaysAllowed get() = parameters.futureDaysAllowed

        //end region

        // region
        fun startMonthCalendar(month: Int): CalendarBuilder {
            return CalendarBuilder(parameters.copy(startMonth = month))
        }

        fun startYearCalendar(year: Int): CalendarBuilder {
            return CalendarBuilder(parameters.copy(year = year))
        }

        fun startWeekDayCalendar(day: Int): CalendarBuilder {
            return CalendarBuilder(parameters.copy(startWeekDay = day))
        }

        fun blockDayList(list: List<Int>): CalendarBuilder {
            return CalendarBuilder(parameters.copy(blockDaysList = list))
        }
        fun blackOutDayList(list: List<String>): CalendarBuilder {
            return CalendarBuilder(parameters.copy(blackOutDayList = list))
        }
        fun reservedBlock(list: List<String>): CalendarBuilder {
            return CalendarBuilder(parameters.copy(blackOutDayList = list))
        }

        fun blackOutDateList(list: List<String>): CalendarBuilder {
            return CalendarBuilder(parameters.copy(blackOutDateList = list))
        }

        fun leaseStartDateCalendar(date: LocalDate?): CalendarBuilder {
            return CalendarBuilder(parameters.copy(leaseStartDate = date))
        }

        fun leaseEndDateCalendar(date: LocalDate?): CalendarBuilder {
            return CalendarBuilder(parameters.copy(leaseEndDate = date))
        }

        fun availableDayList(list: List<String>): CalendarBuilder {
            return CalendarBuilder(parameters.copy(availableDayList = list))
        }

        fun selectedDateCalendar(date: Date?): CalendarBuilder {
            return CalendarBuilder(parameters.copy(selectedDate = date))
        }

        fun enableCurrentDaySelection(isEnableCurrentDay: Boolean): CalendarBuilder {
            return CalendarBuilder(parameters.copy(enableCurrentDaySelection = isEnableCurrentDay))
        }

        fun enablePastDays(isPastDayEnable: Boolean): CalendarBuilder {
            return CalendarBuilder(parameters.copy(enablePastDaySelection = isPastDayEnable))
        }

        fun endDate(date: Date?): CalendarBuilder {
            return CalendarBuilder(parameters.copy(endDate = date))
        }

        fun isLazyLoadingEnable(isLazyLoadEnable: Boolean): CalendarBuilder {
            return CalendarBuilder(parameters.copy(isLazyLoadEnable = isLazyLoadEnable))
        }

        fun setLazyLoadPopulateMonth(monthPopulate: Int): CalendarBuilder {
            return CalendarBuilder(parameters.copy(lazyLoadMonthPopulate = monthPopulate))
        }

        fun setNumberOfMonthPopulated(monthPopulate: Int): CalendarBuilder {
            return CalendarBuilder(parameters.copy(numberOfMonthPopulate = monthPopulate))
        }

        fun enablePastDay(flag: Boolean): CalendarBuilder {
            return CalendarBuilder(parameters.copy(enablePastDay = flag))
        }

        fun setReservedBlockList(list: ArrayList<ReservedBlock>): CalendarBuilder {
            return CalendarBuilder(parameters.copy(reservedBlock = list))
        }

        fun setMaxDays(maxDays: Int): CalendarBuilder {
            return CalendarBuilder(parameters.copy(maxDays = maxDays))
        }
        fun setBlockDaysByHoursCalendar(listOfCalendarBlockDays: List<Int>): CalendarBuilder {
            return CalendarBuilder(parameters.copy(blockDaysByHoursCalendar = listOfCalendarBlockDays))
        }
        fun setFutureDaysAllowed(futureDaysAllowed: Int): CalendarBuilder {
            return CalendarBuilder(parameters.copy(futureDaysAllowed = futureDaysAllowed))
        }
        // endregion

        companion object {
            /**
             * Defaults to the current month and year, 12 months shown in chunks of 3, today as the
             * selected date, past and current-day selection off, and one future day allowed.
             * Reserved blocks, maxDays and block-by-hours days are not passed here and keep
             * CalendarItem's own defaults.
             */
            fun createDefault(): CalendarBuilder {
                val parameters = CalendarItem(
                    startMonth = DateTimeUtil.currentPropertyCalendar[Calendar.MONTH],
                    year = DateTimeUtil.currentPropertyCalendar[Calendar.YEAR],
                    startWeekDay = 1,
                    blockDaysList = listOf(),
                    blackOutDayList = listOf(),
                    blackOutDateList = listOf(),
                    leaseStartDate = null,
                    leaseEndDate = null,
                    availableDayList = listOf(),
                    selectedDate = DateTimeUtil.currentPropertyCalendar.time,
                    enableCurrentDaySelection = false,
                    enablePastDaySelection = false,
                    endDate = null,
                    isLazyLoadEnable = false,
                    lazyLoadMonthPopulate = 3,
                    numberOfMonthPopulate = 12,
                    enablePastDay = false,
                    futureDaysAllowed = 1
                )
                return CalendarBuilder(parameters)
            }
        }

    }

}
