package com.zaldevex.residentportal.common.components.calendarview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.toLocalDate
import com.zaldevex.residentportal.common.components.calendarview.adapter.CalenderItemViewAdapter
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCalendarListviewBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PaginationScrollListener
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.threeten.bp.LocalDate

class CalendarListView : RelativeLayout {
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    private var binding: ItemCalendarListviewBinding? = null

    private fun init(attrs: AttributeSet? = null, defStyle: Int? = null) {
        binding = ItemCalendarListviewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private var mAdapter: CalenderItemViewAdapter? = null
    private var mNumberOfMonthToPopulate = 13
    private var mNumberOfMonthToBeAddedPerLazyLoad = 3
    private val mCalendar: Calendar = Calendar.getInstance()
    private val mCurrentYear: Int = mCalendar.get(Calendar.YEAR)
    private val mCurrentMonth: Int = mCalendar.get(Calendar.MONTH)
    private val mCurrentDay: Int = mCalendar.get(Calendar.DAY_OF_MONTH)
    private val mFormat = SimpleDateFormat("dd/MM/yyyy")
    private var mListOfCalendarItem: ArrayList<CalendarMonthAndDayModel> = ArrayList()
    private var mContext: Context? = context
    private var mSdfDayOfWeek: SimpleDateFormat? = null
    private var mSdfMonth: SimpleDateFormat? = null
    private var mSdfYear: SimpleDateFormat? = null
    private var mIsEnablePastDays = false
    private var mIsEnableCurrentDay = false
    private var mMonthCount = 0
    private var mSelectedDate: Calendar? = null
    private val mTodayDate = Date()
    private var mEndDate: Date? = null
    private var mLeaseStartDate: LocalDate? = null
    private var mLeaseEndDate: LocalDate? = null
    private var mBlockDates: List<String>? = null
    private var mSelectedDateModel: DaysCalendarModel? = null


    /**
     * initialize required objects
     */
    private fun initRequiredObject(
        noOfMonthToPopulate: Int,
        numOdMonthToBeAddedPerLazyLoad: Int,
        enablePastDays: Boolean,
        enableCurrentDay: Boolean,
        selectedDate: Calendar?,
        endDate: Date?,
        leaseStartDate: LocalDate? = null,
        leaseEndDate: LocalDate? = null,
        blockDates: List<String>? = null

    ) {
        // If the application instance or its dateTimeHelper is null, none of these fields are
        // updated. Earlier values, including mMonthCount, stay as they were.
        ApplicationClass.instance?.dateTimeHelper?.apply {
            val preferenceLocale = CommonUtilityHelper.getPreferenceLocale()
            mSdfDayOfWeek = this.getDayOfWeekSimpleDateFormatter(preferenceLocale)
            mSdfMonth = this.getMonthOnlySimpleDateFormatter(preferenceLocale)
            mSdfYear = this.getYearOnlySimpleDateFormatter(preferenceLocale)
            mNumberOfMonthToBeAddedPerLazyLoad = numOdMonthToBeAddedPerLazyLoad
            mNumberOfMonthToPopulate = noOfMonthToPopulate
            mIsEnablePastDays = enablePastDays
            mIsEnableCurrentDay = enableCurrentDay
            mSelectedDate = selectedDate
            // Resetting the count here, before the list is rebuilt and setInitialDataToList runs,
            // makes subList start again at month 0. A leftover count from an earlier call would
            // slice the wrong months or go past the list end.
            mMonthCount = 0
            mEndDate = endDate
            mLeaseStartDate = leaseStartDate
            mLeaseEndDate = leaseEndDate
            mBlockDates = blockDates
        }
    }


    /**
     * SetCalenderData to the view to display the days
     * @param startMonth should be the starting month default is [mCurrentMonth]; if [selectedDate] is provided and [noOfMonthToPopulate] is 1 then the month is taken from [selectedDate].
     * @param startYear should be the starting Year default is [mCurrentYear]; if [selectedDate] is provided and [noOfMonthToPopulate] is 1 then the year is taken from [selectedDate].
     * @param noOfMonthToPopulate mention number of months to populate from the startAt Month and year, default set as 13
     * @param numOdMonthToBeAddedPerLazyLoad When UI loads the CalendarListview; we will populate month and days as view items; loading a huge list of data is not generally a best practice, instead this CalendarListView will make use recyler view Pagination features; when we scroll, we will load more data until we reach the [noOfMonthToPopulate]
     * @param enablePastDays set it true if you want to enable past days, by default its false.
     * @param enableCurrentDay set it true if you want to enable current day, by default its false.
     * @param availableWeeksList list of day-of-week values (1 means Sunday and 7 means Saturday) on which days stay enabled; when empty, no day is disabled by its day of week
     * @param onSelectedDateCallBack onSelectedDate Callback event will return the current selected Date
     */

    fun setCalendarViewData(
        startMonth: Int? = mCurrentMonth,
        startYear: Int? = mCurrentYear,
        noOfMonthToPopulate: Int = 13,
        numOdMonthToBeAddedPerLazyLoad: Int = 3,
        selectedDate: Calendar? = null,
        availableWeeksList: List<String>? = ArrayList(),
        enablePastDays: Boolean = false,
        enableCurrentDay: Boolean = false,
        endDate: Date? = getOneYearFutureDate(),
        leaseStartDate: LocalDate? = null,
        leaseEndDate: LocalDate? = null,
        blockDates: List<String>? = null,
        onSelectedDateCallBack: (DaysCalendarModel) -> Unit,
    ) {
        if (mContext == null) return
        var mStartMonth: Int = startMonth ?: mCurrentMonth
        var mStartYear: Int = startYear ?: mCurrentYear
        // In single-month mode the shown month follows selectedDate and overrides startMonth and
        // startYear.
        if (selectedDate != null && noOfMonthToPopulate == 1) {
            mStartMonth = selectedDate.get(Calendar.MONTH)
            mStartYear = selectedDate.get(Calendar.YEAR)
        }

        initRequiredObject(
            noOfMonthToPopulate,
            numOdMonthToBeAddedPerLazyLoad,
            enablePastDays,
            enableCurrentDay,
            selectedDate,
            endDate,
            leaseStartDate,
            leaseEndDate,
            blockDates
        )

        val llm = LinearLayoutManager(context)
        mListOfCalendarItem.clear()
        mListOfCalendarItem.addAll(
            getListOfMonthsAndDaysList(
                mStartMonth,
                mStartYear,
                availableWeeksList
            )
        )


        binding?.rvCalenderListview?.apply {
            layoutManager = llm
            mAdapter = CalenderItemViewAdapter(
                { position, childPosition, isEnable ->
                    resetPreviousView(this, position, childPosition, isEnable)
                },
                {
                    // The model is stored before the callback runs, so getSelectedDate already
                    // returns it inside the callback.
                    mSelectedDateModel = it
                    onSelectedDateCallBack.invoke(it)
                }
            )
            adapter = mAdapter
            setInitialDataToList()
        }

        binding?.rvCalenderListview?.clearOnScrollListeners()
        binding?.rvCalenderListview?.addOnScrollListener(object :
            PaginationScrollListener(llm, numOdMonthToBeAddedPerLazyLoad) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun setLastPage(isLastPage: Boolean) {
                this.isLastPage = isLastPage
            }

            override fun loadMoreItems() {
                loadItems()
            }

            private var isLastPage = false

        })
    }


    /**
     * setting  initial data to the CalenderItemViewAdapter list.
     */
    private fun setInitialDataToList() {

        val mCalenderItemList = ArrayList<CalendarMonthAndDayModel>()

        // With 13 months and 3 per load, the first batch is months 0..3. Scrolling then loads
        // 3..6, 6..9, 9..12 and finally 12..13. If the total is smaller than one batch, everything
        // is shown at once.
        if (mNumberOfMonthToPopulate >= mNumberOfMonthToBeAddedPerLazyLoad) {
            loadNewMonths(mMonthCount, (mMonthCount + (mNumberOfMonthToBeAddedPerLazyLoad)))
        } else {
            mMonthCount += mListOfCalendarItem.size
            mCalenderItemList.addAll(mListOfCalendarItem)
            updateList(mCalenderItemList)
        }
    }


    /**
     * update date time(day) selection
     */

    private fun resetPreviousView(
        listView: RecyclerView,
        position: Int,
        childPostion: Int,
        isEnable: Boolean
    ) {
        // Only holders currently laid out are found. For an off-screen position this returns null
        // and nothing is updated.
        listView.findViewHolderForAdapterPosition(position)?.itemView?.apply {
            (this as CalendarItemView)?.updateChildView(
                childPostion,
                isEnable = isEnable
            )
        }
    }

    /**
     * load items to the Adapter List to dispaly the lazy load data.
     */
    internal fun loadItems() {
        if (mMonthCount < mNumberOfMonthToPopulate) {
            // This end value reduces to mNumberOfMonthToPopulate, so the last batch never goes
            // past the built list. E.g. count 12 of 13 loads only 12..13.
            if ((mMonthCount + mNumberOfMonthToBeAddedPerLazyLoad) > mNumberOfMonthToPopulate) {
                //A full batch would go past the range, so only the remaining months are fetched here
                loadNewMonths(
                    mMonthCount,
                    (mNumberOfMonthToPopulate - mMonthCount) + mMonthCount
                )
            } else {
                //Here fetching a full batch of mNumberOfMonthToBeAddedPerLazyLoad months.
                loadNewMonths(
                    mMonthCount,
                    (mMonthCount + (mNumberOfMonthToBeAddedPerLazyLoad))
                )
            }
        }
    }

    /**
     * load new months, Here on every lazy load we load the months from [startCount] to [endCount] until we reach [mNumberOfMonthToPopulate]
     */

    private fun loadNewMonths(startCount: Int, endCount: Int) {

        // subList is a view of mListOfCalendarItem, so the batch is copied into its own list.
        // endCount must not exceed the list size, or subList throws.
        val mCalenderItemList = ArrayList<CalendarMonthAndDayModel>(
            mListOfCalendarItem.subList(
                startCount,
                endCount
            )
        )

        // mMonthCount is the index of the next month not yet handed to the adapter.
        mMonthCount += (endCount - startCount)
        updateList(mCalenderItemList)
    }

    /**
     * Update list items to [CalenderItemViewAdapter]. Here post the updated list to the ui-thread and notified the Dataset changed
     */
    private fun updateList(calenderItemList: ArrayList<CalendarMonthAndDayModel>) {
        mAdapter?.updateList(calenderItemList)
        // The adapter gets the batch now, but the change notice is posted to the view's message
        // queue and runs later on the UI thread.
        binding?.rvCalenderListview?.post {
            mAdapter?.apply {
                notifyDataSetChanged()
            }
        }
    }


    /**
     * here we need to prepare the Month and Years(MMM YYYY=> (Apr 2020)  and add the days(numbers) of each month to the list.
     * for ex: eg: Apr 2020 => 30 days will be added to the list,
     */
    private fun getListOfMonthsAndDaysList(
        startMonth: Int?,
        startYear: Int?,
        availableWeeksList: List<String>?
    ): ArrayList<CalendarMonthAndDayModel> {
        val mCalendar: Calendar? = Calendar.getInstance()
        var mStartMonth: Int = startMonth ?: mCurrentMonth
        var mStartYear: Int = startYear ?: mCurrentYear

        val calenderList = ArrayList<CalendarMonthAndDayModel>()
        for (count in 1..mNumberOfMonthToPopulate) {
            mCalendar?.set(Calendar.MONTH, mStartMonth)
            mCalendar?.set(Calendar.YEAR, mStartYear)
            // Day 1 keeps the weekday padding right and stops a rollover. With today's day (e.g.
            // 31) kept, a short month like February would spill into March. Calendar only
            // recomputes when time is read, so all three fields are in place first.
            mCalendar?.set(Calendar.DAY_OF_MONTH, 1)
            val monthString = getFormattedMonthString(mCalendar)
            val yearString = getFormattedYearString(mCalendar)
            val calendarMonthAndDayModel =
                monthString + AppConstants.SPACE + yearString
            calenderList.add(
                getCalendarMonthAndDayModel(
                    monthString,
                    yearString,
                    calendarMonthAndDayModel,availableWeeksList,mCalendar
                )
            )
            // update startYear and startMonth value
            if (mStartMonth != 11) {
                mStartMonth++
            } else if (mStartMonth == 11) {
                mStartYear++
                mStartMonth = 0
            }
        }
        return calenderList
    }

    /**
     * Prepare Month and Number of days in it and add all to the list to display the UI.
     */
    private fun getCalendarMonthAndDayModel(
        monthString: String?,
        yearString: String?,
        strMonthAndYear: String?,
        availableWeeksList: List<String>?,
        calendar:Calendar?
    ): CalendarMonthAndDayModel {
        val calenderItem = CalendarMonthAndDayModel()
        calenderItem.strMonth = monthString ?: ""
        calenderItem.strYear = yearString ?: ""
        calenderItem.strMonthAndYear = strMonthAndYear ?: ""
        calenderItem.daysList = getDaysOfTheMonthList(calendar, availableWeeksList) ?: emptyList()
        return calenderItem
    }

    /**
     * This func will help to preparing the days list for each month: blank padding entries up to the
     * weekday of the first day, followed by one entry per day of the month.
     */

    private fun getDaysOfTheMonthList(
        calendar: Calendar?,
        availableWeeksList: List<String>?
    ): ArrayList<DaysCalendarModel> {
        // The actual month length is 28 to 31 days. 30 is used only when there is no calendar.
        var mEndDayOfWeek = calendar?.getActualMaximum(Calendar.DAY_OF_MONTH) ?: 30
        val daysList = ArrayList<DaysCalendarModel>()
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so DAY_OF_WEEK - 1 blanks come before day
        // 1. A month starting on Wednesday (4) gets 3 blanks, one starting on Sunday gets none.
        daysList.addAll(getBlankDayCount(calendar))
        val mCurrentMonth = calendar?.get(Calendar.MONTH) ?: mCurrentMonth
        val mCurrentYear = calendar?.get(Calendar.YEAR) ?: mCurrentYear
        for (count in 1..mEndDayOfWeek) {
            // This moves the shared calendar through the month and leaves it on the last day. The
            // caller sets day 1 again before the next month.
            calendar?.set(Calendar.DAY_OF_MONTH, count)
            val mModel = DaysCalendarModel()
            mModel.strDay = count.toString()
            mModel.strWeekOfTheDay = mSdfDayOfWeek?.format(calendar?.time) ?: ""
            // Pre-selection from selectedDate is marked only when a single month is shown.
            if(mNumberOfMonthToPopulate == 1){
                mModel.isSelected = shouldSelectedDay(calendar)
            }

            // Each day gets its own Calendar so models don't share one instance. Only year, month
            // and day are copied, and the time of day stays at creation time.
            mModel.selectedCalendarInstance = Calendar.getInstance()
            calendar?.apply {
                mModel.selectedCalendarInstance?.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
                mModel.selectedCalendarInstance?.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
                mModel.selectedCalendarInstance?.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            }
            val mCheckDate = calendar?.time
            /**
             * if enable past days is set as true, then past days will enabled otherwise past days will get disabled .
             */
            if (mIsEnablePastDays) {
                mModel.isEnable = true
            }

            /**
             * if future days then we should enable the days.
             */
            if (mCheckDate != null && mCheckDate.after(mTodayDate)) {
                mModel.isEnable = true
            }

            /**
             * if enable current day is set as true, then current days will enabled otherwise current days will get disabled .
             */
            if (mIsEnableCurrentDay.not()) {
                // Check if this day is today.
                val todayString = mFormat.format(mCheckDate)
                val currentDateString = mFormat.format(mTodayDate)
                // Only equality of the dd/MM/yyyy strings is tested, so the time of day plays no
                // part.
                if (todayString.compareTo(currentDateString) == 0) {
                    mModel.isEnable = false
                }
            }


            /**
             * if available week list is added then, only those day's value will get considered else, rest of the days are disabled.
             */
            calendar?.get(Calendar.DAY_OF_WEEK)?.apply {
                // The weekday number is compared as text, so entries must be exactly "1".."7". An
                // empty or null list leaves every weekday alone.
                if (availableWeeksList != null && availableWeeksList.isNotEmpty() && !availableWeeksList.contains(
                        this.toString()
                    )
                ) {
                    mModel.isEnable = false
                }
            }

            /**
             * days after the end date get disabled.
             */
            if (mCheckDate != null && mEndDate != null && mCheckDate.after(mEndDate)) {
                mModel.isEnable = false
            }
            /**
             * disable the day matching the end date's year, month and day values
             */
            if (mEndDate != null && mCurrentYear == mEndDate?.year?.plus(1900) && mEndDate != null && mCurrentMonth == mEndDate?.month && mEndDate != null && count == mEndDate?.date) {
                mModel.isEnable = false
            }

            // days outside the lease period or in the block list get disabled
            DateTimeUtil.getLocalDateFromDate(mCheckDate).also { currentDate ->
                if (mLeaseStartDate != null && mLeaseEndDate != null && currentDate != null) {
                    if (!DateTimeUtil.isDateInBetweenStartAndEndLease(
                            mLeaseStartDate,
                            mLeaseEndDate,
                            currentDate
                        )
                    ) {
                        mModel.isEnable = false
                    }
                }

                // Block dates are matched with the "MM/dd/yyyy" pattern. This differs from
                // mFormat's dd/MM/yyyy.
                if (!mBlockDates.isNullOrEmpty()
                    && currentDate != null && DateTimeUtil.isBlockDate(
                        mBlockDates,
                        currentDate,
                        "MM/dd/yyyy"
                    )
                ) {
                    mModel.isEnable = false
                }
            }

            daysList.add(mModel)
        }
        return daysList
    }

    /**
     * This returns true only when both calendars fall on the same local date. A null selection
     * never matches.
     */
    private fun shouldSelectedDay(currentCalendar: Calendar?): Boolean {
        if(mSelectedDate != null && currentCalendar != null){
            currentCalendar?.toLocalDate()?.apply {
                if(this.isEqual(mSelectedDate?.toLocalDate())){
                    return true
                }
            }
        }
        return false
    }


    /**
     * Preparing the Blank days(Padding days) list to display on top of the month indicator.
     */
    private fun getBlankDayCount(calendar: Calendar?): ArrayList<DaysCalendarModel> {
        val list = ArrayList<DaysCalendarModel>()
        var count = calendar?.get(Calendar.DAY_OF_WEEK) ?: 0
        val subList = ArrayList<DaysCalendarModel>()
        for (i in 1 until count) {
            subList.add(DaysCalendarModel())
        }
        list.addAll(0, subList)
        return list
    }

    /**
     * get Formated  Month string. Ex: Feb
     */
    private fun getFormattedMonthString(mCalendar: Calendar?): String {
        val year = mSdfMonth?.format(mCalendar?.time)
        return year.toString()
    }

    /**
     *  get Formated Year string. ex: 2020
     */
    private fun getFormattedYearString(mCalendar: Calendar?): String {
        val year = mSdfYear?.format(mCalendar?.time)
        return year.toString()
    }

    /**
     * Get current selected Date
     */
    fun getSelectedDate(): DaysCalendarModel? {
        return mSelectedDateModel
    }

    /**
     * This keeps today's month and day in the next year. On Feb 29 the lenient Calendar rolls over
     * to Mar 1.
     */
    private fun getOneYearFutureDate(): Date {
        val exp = Calendar.getInstance()
        exp[Calendar.YEAR] = mCurrentYear + 1
        return exp.time
    }
}
