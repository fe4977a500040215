package com.zaldevex.residentportal.common.components.calendarview.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.calendarview.calendar.adapter.VerticalCalendarDaysAdapter
import com.zaldevex.residentportal.common.components.calendarview.calendar.adapter.VerticalCalendarWeeksAdapter
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnCalendarClickListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnClickDaysListener
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.databinding.ItemVerticalCalendarViewBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import org.threeten.bp.format.TextStyle

/**
 * to draw calendar head and some calendar days
 * **/
class VerticalCalendarItemView : RelativeLayout {

    private var itemVerticalCalendarViewBinding: ItemVerticalCalendarViewBinding? = null
    private var mOnCalendarClickListener: OnCalendarClickListener<DaysCalendarModel>? = null
    private val mContext: Context? = context

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    /**
     * @param attrs AttributeSet
     * @param defStyleAttr for custom styles
     * */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated detached with no parent, so the root's XML layout params are dropped and
        // addView supplies full width and wrap-content height. The heading flag is set only once
        // the title view exists.
        val itemCalendarBinding: ItemVerticalCalendarViewBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_vertical_calendar_view, null, false
        )
        itemVerticalCalendarViewBinding = itemCalendarBinding
        itemCalendarBinding?.let {
            addView(it.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            setAccessibility()
        }
    }

    /**
     * setup Calendar View For Draw Days Of Week
     * @param position of month and year
     * @param calendarMonthAndDayModel its model of data to draw calendar item positions
     * @param mOnClickDaysListener for onDayClick
     * */
    fun setData(calendarMonthAndDayModel: CalendarMonthAndDayModel?, position: Int, mOnClickDaysListener: OnClickDaysListener?) {

        // Any missing input returns before anything is bound, so a reused view keeps its previous
        // grids and title.
        if (mContext == null) {
            return
        }

        if (calendarMonthAndDayModel == null) {
            return
        }

        if (mOnClickDaysListener == null) {
            return
        }

        // get and set list of days name of week:
        val weekDays =
            DateTimeUtil.getWeekDaysNameWithAccessibility(TextStyle.SHORT)

        // add weekDays Item To Calendar:
        itemVerticalCalendarViewBinding?.rvDaysCalendarView?.apply {
            // Seven columns, one per weekday, so each header label sits above its column of days.
            layoutManager = GridLayoutManager(mContext, 7)
            adapter = VerticalCalendarWeeksAdapter(weekDays)
        }

        // add calendar Days Item To Calendar:
        itemVerticalCalendarViewBinding?.rvDatePickerCalendarView?.apply {
            layoutManager = GridLayoutManager(mContext, 7)
            // The adapter captures the click listener held at this moment. Call
            // setOnCalendarClickListener before setData, because a later call does not reach an
            // adapter already built.
            adapter = VerticalCalendarDaysAdapter(calendarMonthAndDayModel, mOnCalendarClickListener, mOnClickDaysListener, position)
        }

        // add title of month and year:
        itemVerticalCalendarViewBinding?.txtMonthCalendarView?.text = calendarMonthAndDayModel.strMonthAndYear
    }

    fun setAccessibility(){
        itemVerticalCalendarViewBinding?.txtMonthCalendarView?.let {
            CommonAccessibilityHelper.setIsAccessibilityHeading(it, true)
        }
    }

    /**
     * Reapplies the heading flag on the month title whenever an accessibility event is populated
     * for this view.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        setAccessibility()
        return super.dispatchPopulateAccessibilityEvent(event)
    }

    /**
     * to get callBack From Adapter
     * @param mOnCalendarClickListener to get Days When User Select Day
     * */
    fun setOnCalendarClickListener(mOnCalendarClickListener: OnCalendarClickListener<DaysCalendarModel>) {
        this.mOnCalendarClickListener = mOnCalendarClickListener
    }
}
