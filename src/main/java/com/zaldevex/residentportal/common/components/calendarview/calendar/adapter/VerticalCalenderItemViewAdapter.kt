/*
 * Drives a vertically scrolling list in which each adapter item is one month of day cells, and
 * turns day taps into a one-date or two-date range selection. Each bound item view gets this
 * adapter as its OnClickDaysListener, so taps come back to onClickDays. That method moves between
 * three states held in firstDayModel and secondDayModel: nothing chosen, start chosen, and start
 * and end chosen. Selection is stored by changing flags on the shared DaysCalendarModel objects
 * (isSelected, half-circle and gradient flags) and then redrawing the whole list. The chosen range
 * is reported through OnCalendarClickListener as first-date, second-date and range callbacks.
 */
package com.zaldevex.residentportal.common.components.calendarview.calendar.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnCalendarClickListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnClickDaysListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.util.CalendarUtil
import com.zaldevex.residentportal.common.components.calendarview.calendar.view.VerticalCalendarItemView
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class VerticalCalenderItemViewAdapter(
    private var onCalendarClickListener: OnCalendarClickListener<DaysCalendarModel>?,
    private var maxDays: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnClickDaysListener {
    /**
     * Holds one entry per adapter position, each a month whose daysList holds the day cells. A
     * day's position field is used as an index back into this list.
     */
    private var listOfDaysInMonth = ArrayList<CalendarMonthAndDayModel>()
    /**
     * Holds the start of the selection. secondDayModel is only ever set while this is non-null.
     */
    private var firstDayModel: DaysCalendarModel? = null
    private var secondDayModel: DaysCalendarModel? = null
    /**
     * Scratch list shared by both range paths. Each path clears it at the start, fills it only
     * when a range is being set, and passes it to onRageDateSelection only if it is not empty.
     */
    private val daysCalendarModelList: ArrayList<DaysCalendarModel> = ArrayList()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(VerticalCalendarItemView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = listOfDaysInMonth[position]
        (holder as ViewHolder).mItem.setData(model, position, this)
        onCalendarClickListener?.let {
            holder.mItem.setOnCalendarClickListener(it)
        }
        CommonAccessibilityHelper.setImportanceForAccessibilityNo(holder.itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mItem: VerticalCalendarItemView = view as VerticalCalendarItemView
    }

    override fun getItemCount(): Int {
        return listOfDaysInMonth.size
    }


    /**
     * Appends to the existing months rather than replacing them, and does not notify the adapter,
     * so the caller must refresh. Null or empty input leaves the list unchanged.
     */
    fun updateList(listOfDaysInMonth: ArrayList<CalendarMonthAndDayModel>?) {
        if (!listOfDaysInMonth.isNullOrEmpty()) {
            this.listOfDaysInMonth.addAll(listOfDaysInMonth)
        }
    }

    override fun onClickDays(position: Int, daysCalendarModel: DaysCalendarModel) {
        // check same model is selected or not
        if (firstDayModel != null && firstDayModel == daysCalendarModel) {
            return
        }
        when {
            // check first and second model both are selected then make reset selection
            // and make one first date with selected calendar instance
            firstDayModel != null && secondDayModel != null -> handleFirstAndSecondDaysSelected(
                daysCalendarModel
            )
            // if only first date is selected then make second date with selected calendar instance
            firstDayModel != null && secondDayModel == null -> handleOnlyFirstDaySelected(
                daysCalendarModel
            )
            // if no date is selected then make first model with selected calendar instance
            firstDayModel == null -> handleNoSelection(
                daysCalendarModel
            )
        }
        // Flags were changed on shared models in place, so a full redraw shows both the cleared
        // cells and the new ones.
        notifyDataSetChanged()
    }

    private fun handleFirstAndSecondDaysSelected(
        daysCalendarModel: DaysCalendarModel,
    ) {
        // make same month selection or not
        val isSameMonth = CalendarUtil.isSameMonth(this.firstDayModel, this.secondDayModel)
        // The month test reads the old pair before it is deselected. With flag false, the range
        // helpers then clear isSelected and the half-circle flags over the old span, and because
        // nothing is collected they fire no range callback.
        createDefaultSelection()
        if (isSameMonth) {
            rangeSelectionSameMonth(false)
        } else {
            rangeSelectDateDifferentMonth(false)
        }

        // make first model selection
        firstDayModel = updateDaysCalendarModelSelection(daysCalendarModel, true)

        // check property for selection
        firstDayModel?.let {
            onCalendarClickListener?.onFirstDateClick(it)
            setDefaultDayCalModelProperties(it)
        }
        // Clearing the end leaves the state at "start chosen", so the next tap goes to
        // handleOnlyFirstDaySelected.
        secondDayModel = null
    }

    private fun handleOnlyFirstDaySelected(daysCalendarModel: DaysCalendarModel) {
        // make second model with selection
        // check is day is enabled or not
        // if any disabled day, make first day is selected
        secondDayModel = updateDaysCalendarModelSelection(daysCalendarModel, true)
        secondDayModel?.let {
            val firstDay = firstDayModel
            // The bound check covers all months, with maxDays as the limit. With no start day the
            // result is false, which sends control to the reset branch.
            val isRangeInBound = if (firstDay != null) CalendarUtil.checkRangeAndBlockDaysBetween(
                listOfDaysInMonth,
                firstDay,
                it,
                maxDays
            ) else false
            // range selection with same month
            if (CalendarUtil.isSameMonth(firstDayModel, it) && isRangeInBound) {
                rangeSelectionSameMonth(true)
            } else if (isRangeInBound) {
                // make selection with between two date
                rangeSelectDateDifferentMonth(true)
            } else {
                // Out of bounds: both old days are deselected and the tapped day becomes the new
                // start on its own, so an invalid second tap restarts the selection from it.
                createDefaultSelection()
                firstDayModel = updateDaysCalendarModelSelection(it, true)
                firstDayModel?.let { mDay ->
                    // callback with first date callBack
                    onCalendarClickListener?.onFirstDateClick(mDay)
                    setDefaultDayCalModelProperties(mDay)
                }
                secondDayModel = null
            }
        }
    }

    /**
     * Only marks the tapped day and reports it as the first date, since no range exists yet.
     */
    private fun handleNoSelection(daysCalendarModel: DaysCalendarModel) {

        // make first model with selection
        firstDayModel = updateDaysCalendarModelSelection(daysCalendarModel, true)
        firstDayModel?.let {
            //callback with first date with callBack
            onCalendarClickListener?.onFirstDateClick(it)
        }
    }

    private fun rangeSelectionSameMonth(flag: Boolean) {
        daysCalendarModelList.clear()

        // DaysCalendarModel.position is the month index in listOfDaysInMonth, so both days are
        // looked up in the start day's month. It falls back to month 0 when there is no start.
        val position = this.firstDayModel?.position ?: 0

        val firstDayIndex = listOfDaysInMonth[position].daysList.indexOf(this.firstDayModel)
        val secondDayIndex = listOfDaysInMonth[position].daysList.indexOf(this.secondDayModel)

        val currentMonth = listOfDaysInMonth[position].daysList

        setHalfCircleFlag(
            daysList = currentMonth,
            firstDayIndex = firstDayIndex,
            secondDayIndex = secondDayIndex,
            flag
        )
        // The span stops before secondDayIndex, which works because the end day was already
        // marked. Example: with start index 3 and end index 7, isSelected is set on 3 to 6, while
        // the slice below adds the five cells 3 to 7 inclusive.
        createSetSelectedDateRange(
            currentMonth,
            firstDayIndex,
            secondDayIndex,
            flag = flag
        )

        if (flag)
            daysCalendarModelList.addAll(currentMonth.slice(firstDayIndex..secondDayIndex))
        if (daysCalendarModelList.isNotEmpty()) {
            onCalendarClickListener?.onRageDateSelection(daysCalendarModelList)
        }
        // Here the range callback fires before onSecondDateClick. In the different-month path the
        // second-date callback fires first, from inside the month loop.
        if (flag) {
            secondDayModel?.let {
                onCalendarClickListener?.onSecondDateClick(it)
            }
        }
    }


    private fun rangeSelectDateDifferentMonth(flag: Boolean) {
        daysCalendarModelList.clear()

        handleFirstAndSecondDateSelection(
            this.firstDayModel,
            this.secondDayModel,
            flag
        )

        if (daysCalendarModelList.isNotEmpty()) {
            onCalendarClickListener?.onRageDateSelection(daysCalendarModelList)
        }
    }

    private fun handleFirstAndSecondDateSelection(
        startDayModel: DaysCalendarModel?,
        endDayModel: DaysCalendarModel?,
        flag: Boolean
    ) {
        // Both values are month positions, and the loop walks every month from the start month
        // through the end month inclusive.
        val startIndex = startDayModel?.position ?: 0
        val endIndex = endDayModel?.position ?: 0

        for (position in startIndex..endIndex) {
            val currentMonth = listOfDaysInMonth[position].daysList
            if (position == startIndex) {
                // set first date selection
                val firstIndex = currentMonth.indexOf(startDayModel)
                // In the start month, everything from the start day to the month's last cell is
                // collected and marked. The last cell gets the gradient with a right half circle
                // unless it is the start day itself.
                currentMonth[firstIndex].isHalfCircleRight = flag
                if (flag)
                    daysCalendarModelList.addAll(currentMonth.subList(firstIndex, currentMonth.size))
                // set range selection
                createSetSelectedDateRange(
                    currentMonth,
                    firstIndex,
                    currentMonth.size,
                    flag
                )

                updateGradientSelectionCalendarModel(
                    startDayModel,
                    currentMonth[currentMonth.size - 1],
                    flag,
                    flag,
                    false
                )
            } else if (position == endIndex) {
                val secondDayIndex = currentMonth.indexOf(endDayModel)
                currentMonth[secondDayIndex].isHalfCircleLeft = flag
                // The first cell whose selectedCalendarInstance is non-null counts as the month's
                // first real day. Selection in the end month runs from there to the end day.
                var indexOfFirstSelectedDay = -1
                for (index in currentMonth.indices) {
                    if (currentMonth[index].selectedCalendarInstance != null) {
                        indexOfFirstSelectedDay = index
                        break
                    }
                }
                if (flag)
                    daysCalendarModelList.addAll(currentMonth.slice(indexOfFirstSelectedDay..secondDayIndex))
                createSetSelectedDateRange(
                    currentMonth,
                    indexOfFirstSelectedDay,
                    secondDayIndex,
                    flag
                )

                // The gradient with a left half circle goes on that first real day, and is skipped
                // when that day is the end day itself.
                updateGradientSelectionCalendarModel(
                    endDayModel,
                    currentMonth[indexOfFirstSelectedDay],
                    flag,
                    false,
                    flag
                )
                if (flag) endDayModel?.let {
                    onCalendarClickListener?.onSecondDateClick(it)
                }

            } else {
                // Middle months are marked from their first real day to the last cell, while only
                // cells with a non-null selectedCalendarInstance are collected.
                var indexOfFirstSelectedDay = -1
                for (index in currentMonth.indices) {
                    if (currentMonth[index].selectedCalendarInstance != null) {
                        indexOfFirstSelectedDay = index
                        break
                    }
                }
                if (flag)
                    daysCalendarModelList.addAll(currentMonth.filter { it.selectedCalendarInstance != null })
                createSetSelectedDateRange(
                    currentMonth,
                    indexOfFirstSelectedDay,
                    currentMonth.size,
                    flag
                )
            }
        }
    }


    private fun createSetSelectedDateRange(
        daysList: List<DaysCalendarModel>,
        startIndex: Int,
        endIndex: Int,
        flag: Boolean = true
    ) {

        // The end index is exclusive, and passing flag false clears the same span.
        for (index in startIndex until endIndex) {
            daysList[index].isSelected = flag
        }
    }

    // set right half circle on the first day and left half circle on the second day
    private fun setHalfCircleFlag(
        daysList: List<DaysCalendarModel>,
        firstDayIndex: Int,
        secondDayIndex: Int,
        flag: Boolean
    ) {
        daysList[firstDayIndex].isHalfCircleRight = flag
        daysList[secondDayIndex].isHalfCircleLeft = flag
    }

    // make custom gradiant property
    private fun updateGradientSelectionCalendarModel(
        dayModel1: DaysCalendarModel?,
        dayModel2: DaysCalendarModel,
        flag: Boolean = false,
        right: Boolean = false,
        left: Boolean = false,
    ) {
        // The comparison uses equals. When both arguments are the same cell, its flags are left
        // alone so a start or end day keeps its own circle styling.
        if (dayModel1 == null) return
        if (dayModel1 != dayModel2) {
            dayModel2.isGradientEnable = flag
            dayModel2.isHalfCircleRight = right
            dayModel2.isHalfCircleLeft = left
        }
    }

    // make date selection for Calendar Instance model
    private fun updateDaysCalendarModelSelection(mDay: DaysCalendarModel, flag: Boolean):
            DaysCalendarModel {
        // Returns the same object it was given, so assigning the result keeps the reference.
        mDay.isSelected = flag
        mDay.isCircleBackground = flag
        return mDay
    }

    private fun setDefaultDayCalModelProperties(daysCalendarModel: DaysCalendarModel) {

        daysCalendarModel.isHalfCircleLeft = false
        daysCalendarModel.isHalfCircleRight = false
    }

    // reset first and second day selection
    private fun createDefaultSelection() {
        // The references are kept and only their flags are cleared, so callers can still read the
        // old pair afterwards. Each notify targets the day's month position, or position 0 when
        // that day is null.
        firstDayModel = firstDayModel?.let {
            updateDaysCalendarModelSelection(it, false)
        }
        notifyItemChanged(firstDayModel?.position ?: 0)
        secondDayModel = secondDayModel?.let {
            updateDaysCalendarModelSelection(it, false)
        }
        notifyItemChanged(secondDayModel?.position ?: 0)
    }
}
