/*
 * Feeds a list of month models into a RecyclerView of CalendarItemView rows and keeps at most one
 * month holding a selected day. Each bound row receives cGetSelectedDate plus a lambda. When the
 * row invokes that lambda, the adapter clears the selection in the previously recorded month and
 * asks the owner, through cRefereshView, to redraw that day.
 */
package com.zaldevex.residentportal.common.components.calendarview.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.common.components.calendarview.view.CalendarItemView
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class CalenderItemViewAdapter(
    var cRefereshView: (pPosition: Int, mSelectedChildPosition: Int, enable: Boolean) -> Unit,
    var cGetSelectedDate: (selectedDateModel: DaysCalendarModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the month that last reported a selection through the row lambda; -1
     * means none has been recorded yet.
     */
    var mPreviousSelectedPostion = -1
    private var cListOfDaysInMonth: ArrayList<CalendarMonthAndDayModel> = arrayListOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mItem: CalendarItemView = view as CalendarItemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CalendarItemView(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dayMonthModel = cListOfDaysInMonth[position]
        (holder as ViewHolder).mItem.setData(dayMonthModel, cGetSelectedDate) {
            resetPreviousMonthState(position)
        }
        CommonAccessibilityHelper.setImportanceForAccessibilityNo(holder.itemView)
    }

    override fun getItemCount(): Int {
        return cListOfDaysInMonth.size
    }

    /**
     * Only appends, so repeated calls add months after the existing ones, and a null or empty
     * argument leaves the list unchanged.
     */
    fun updateList(listOfDaysInMonth: ArrayList<CalendarMonthAndDayModel>?) {
        if (!listOfDaysInMonth.isNullOrEmpty()) {
            this.cListOfDaysInMonth.addAll(listOfDaysInMonth)
        }
    }

    private fun resetPreviousMonthState(position: Int) {
        // Example: with a previous value of 2 and a new value of 5, month 2's selected day is
        // cleared and cRefereshView(2, its mSelectedChildPosition, its isEnable) is called, then 5
        // is stored. A repeat report from month 5 only stores 5 again. The previous month's
        // mSelectedChildPosition must be a valid index into its daysList.
        if (mPreviousSelectedPostion != -1 && mPreviousSelectedPostion != position) {
            val dayMonthModel = cListOfDaysInMonth[mPreviousSelectedPostion]
            dayMonthModel.daysList[dayMonthModel.mSelectedChildPosition].isSelected =
                false
            cRefereshView(
                mPreviousSelectedPostion, dayMonthModel.mSelectedChildPosition,
                dayMonthModel.daysList[dayMonthModel.mSelectedChildPosition].isEnable
            )
        }
        mPreviousSelectedPostion = position
    }
}
