/*
 * Binds one month's daysList into ItemDayView cells and manages single-day selection within that
 * month. A click on a non-empty, enabled day first clears the previously selected day, then marks
 * the clicked one. It stores that index in mPreviousSelectedPostion and in the model's
 * mSelectedChildPosition, and notifies the owner through cRefershView, cRefershOuterView and
 * cGetSelectedDate. Binding a day that is already selected repeats the record-and-notify step, so
 * the owner learns of a selection held in the model without any click.
 */
package com.zaldevex.residentportal.common.components.calendarview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.common.components.calendarview.view.ItemDayView
import com.zaldevex.residentportal.utilities.accessibilityutility.CalendarListViewAccessibilityHelper

class DaysAdapter(
    var calendarMonthAndDayModel: CalendarMonthAndDayModel,
    var cRefershOuterView: () -> Unit,
    var cGetSelectedDate: (selectedDateModel: DaysCalendarModel) -> Unit,
    var cRefershView: (pPosition: Int, isSelected: Boolean, isEnable: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the day last selected in this month; it stays -1 until a selection is recorded, and
     * resetPreviousDayState does nothing while it is -1.
     */
    var mPreviousSelectedPostion = -1

    var mContext: Context? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mItem: ItemDayView = view as ItemDayView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.getContext()
        val inflater = LayoutInflater.from(parent.context)
        val contactView =
            inflater.inflate(R.layout.item_day_of_month, parent, false)
      val viewA=  ItemDayView(parent.context)
        return ViewHolder(viewA)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val daysCalendarModel: DaysCalendarModel? = this.calendarMonthAndDayModel?.daysList?.get(position)
        daysCalendarModel?.let {model ->
            val strDay = model.strDay
            // && binds tighter than ||, so a selected day always gets the highlighted background,
            // while an unselected day needs both non-empty text and isEnable.
            if(strDay.isNotEmpty() && model.isEnable || model.isSelected) {
                (holder as ViewHolder).mItem.setBackground(true)
            }else{
                (holder as ViewHolder).mItem.setBackground(false)
            }

            (holder as ViewHolder).mItem.setText(strDay)
            (holder as ViewHolder).mItem.isSelected(model.isSelected)

            // Runs on every bind of a selected day, so cRefershOuterView fires again each time
            // that cell is rebound.
            if (model.isSelected) {
                setPreviousPositionAndInvokeOuterView(position)
            }
            //setting selected day on textview click listener
            model.let {model ->
                (holder as ViewHolder).mItem.textView?.apply {
                    setOnClickListener {
                        // Blank padding cells and disabled days ignore clicks.
                        if (strDay.isNotEmpty() && model.isEnable) {
                            resetPreviousDayState()
                            setCurrentSelectedDayAndSendSelectedDate(model, position)
                        }
                    }
                }
            }

            setAccessibility(holder, model)
        }
    }

    override fun getItemCount(): Int {
        return calendarMonthAndDayModel?.daysList?.size?:0
    }

    private fun setPreviousPositionAndInvokeOuterView(position: Int) {
        mPreviousSelectedPostion = position
        calendarMonthAndDayModel?.mSelectedChildPosition = position
        cRefershOuterView()
    }

    /**
     * Clicking the day that is already selected also passes through here. That day is set
     * unselected and refreshed with false, then setCurrentSelectedDayAndSendSelectedDate finds it
     * unselected and selects it again.
     */
    private fun resetPreviousDayState() {
        if (calendarMonthAndDayModel != null && mPreviousSelectedPostion != -1) {
            calendarMonthAndDayModel!!.daysList[mPreviousSelectedPostion].isSelected = false
            cRefershView(mPreviousSelectedPostion, false, calendarMonthAndDayModel!!.daysList[mPreviousSelectedPostion].isEnable)
        }
    }

    private fun setCurrentSelectedDayAndSendSelectedDate(
        selectedDateModel: DaysCalendarModel?, position: Int
    ) {
        // The refresh calls run only when the state changes. cRefershView receives the clicked
        // position because setPreviousPositionAndInvokeOuterView has just stored it in
        // mPreviousSelectedPostion.
        if (selectedDateModel != null && !selectedDateModel.isSelected) {
            selectedDateModel?.isSelected = true
            setPreviousPositionAndInvokeOuterView(position)
            cRefershView(mPreviousSelectedPostion, true, selectedDateModel.isEnable)
        }

        // The date is reported on each qualifying click, even when the day was already selected
        // before the click.
        if (selectedDateModel != null) {
            cGetSelectedDate(selectedDateModel)
        }
    }

    private fun setAccessibility(holder: ViewHolder?, daysCalendarModel: DaysCalendarModel?) {
        // Blank cells are hidden from accessibility services, and the text view's enabled state
        // mirrors isEnable, before the helper applies the day, month and year details.
        holder?.mItem?.textView?.setImportantForAccessibility(
            if (daysCalendarModel?.strDay?.isEmpty() == true) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
        holder?.mItem?.textView?.isEnabled =daysCalendarModel?.isEnable == true
        CalendarListViewAccessibilityHelper.setAccessibilityForDay(
            daysCalendarModel,
            holder?.mItem?.textView,
            calendarMonthAndDayModel?.strMonth,
            calendarMonthAndDayModel?.strYear
        )
    }
}
