/*
 * Lays out one calendar month. An inflated binding holds the month title and two seven-column
 * grids: one for weekday names and one for day cells. setData fills both grids. The days adapter
 * gets callbacks for a chosen date and for an outer refresh. It also gets a third callback that
 * routes back into updateChildView to restyle a single cell that is on screen. The month title is
 * kept marked as an accessibility heading.
 */
package com.zaldevex.residentportal.common.components.calendarview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.zaldevex.residentportal.common.components.calendarview.adapter.DaysAdapter
import com.zaldevex.residentportal.common.components.calendarview.adapter.WeeksAdapter
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.databinding.ItemCalendarViewBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import org.threeten.bp.format.TextStyle

class CalendarItemView : RelativeLayout {
    private var binding: ItemCalendarViewBinding? = null
    /**
     * Takes the View's context at construction; setData does nothing while this is null.
     */
    var mContext: Context? = context

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    /**
     * Both constructors call this. Inflating with attachToRoot true makes the layout this view's
     * child, and that must happen before setAccessibility can reach the title.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = ItemCalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
        setAccessibility()
    }

    /**
     * Does nothing when the model is null. Each call builds new layout managers and adapters, so a
     * repeat call replaces the grids shown before.
     */
    fun setData(
        calendarMonthAndDayModel: CalendarMonthAndDayModel?,
        getSelectedDate: (DaysCalendarModel) -> Unit,
        refershView: () -> Unit
    ) {
        mContext?.let {
            calendarMonthAndDayModel?.let {
                // Weekday names in short text style, each paired with its accessibility text.
                val weekList = DateTimeUtil.getWeekDaysNameWithAccessibility(textStyle = TextStyle.SHORT)
                binding?.rvDaysCalendarView.apply {
                    this?.layoutManager =
                        GridLayoutManager(mContext, 7)
                    this?.adapter = WeeksAdapter(weekList)
                }

                binding?.rvDatePickerCalendarView.apply {
                    this?.layoutManager =
                        GridLayoutManager(mContext, 7)
                    this?.adapter = DaysAdapter(
                        calendarMonthAndDayModel = calendarMonthAndDayModel,
                        cRefershOuterView = refershView,
                        cGetSelectedDate = getSelectedDate
                    ) { childView: Int, selection: Boolean, enabled: Boolean ->
                        updateChildView(childView, isSelected = selection, isEnable = enabled)
                    }
                }
                // For example, a strMonthAndYear of "March 2024" is shown as the heading.
                binding?.txtMonthCalendarView?.text = calendarMonthAndDayModel.strMonthAndYear
            }
        }
    }

    /**
     * isEnable defaults to true, so a call that passes only a position marks the cell unselected
     * but enabled.
     */
    fun updateChildView(
        childposition: Int, isSelected: Boolean = false,
        isEnable: Boolean = true
    ) {
        // Only positions with a bound view holder are found. An off-screen position, or an item
        // view that is not an ItemDayView, gives null, and nothing changes.
        val view = binding?.rvDatePickerCalendarView?.findViewHolderForAdapterPosition(childposition)?.itemView as? ItemDayView
        view?.isSelected(isSelected = isSelected, isEnable = isEnable)
    }

    /**
     * Does nothing until the binding has been inflated.
     */
    fun setAccessibility() {
        binding?.run {
            CommonAccessibilityHelper.setIsAccessibilityHeading(
                coreView = txtMonthCalendarView,
                isAccessibilityHeading = true
            )
        }
    }

    // Re-applies the heading role, then lets the default dispatch populate the event
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        setAccessibility()
        return super.dispatchPopulateAccessibilityEvent(event)
    }
}
