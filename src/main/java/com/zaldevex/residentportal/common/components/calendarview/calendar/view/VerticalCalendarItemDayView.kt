package com.zaldevex.residentportal.common.components.calendarview.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemVerticalDayOfMonthBinding

/**
 * custom view for draw calendar day view
 * */
class VerticalCalendarItemDayView : RelativeLayout {

    private var mItemVerticalItemDayView: ItemVerticalDayOfMonthBinding? = null
    private val mContext: Context = context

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
        // Inflated with no parent and not attached, so the root's own XML layout params are not
        // applied. The explicit MATCH_PARENT width and WRAP_CONTENT height below take their place.
        val itemDayOfMonthBinding: ItemVerticalDayOfMonthBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_vertical_day_of_month, null, false
        )
        mItemVerticalItemDayView = itemDayOfMonthBinding
        itemDayOfMonthBinding?.let {
            addView(it.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * @param isEnable use for  background of day of month (if min and max date not enable)
     */
    fun setBackground(isEnable: Boolean) {
        // Enabled days get the selector drawable, so the selected flag set in isSelected shows
        // through its states. Disabled days get no background at all.
        if (isEnable) {
            mItemVerticalItemDayView?.txtItemDaysOfMonth?.background = mContext?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.selector_item_calendar_allowed_day
                )
            }
        } else {
            mItemVerticalItemDayView?.txtItemDaysOfMonth?.background = null
        }
    }

    /**
     * @param strDay day of month like 1,2,
     */
    fun setText(strDay: String) {
        mItemVerticalItemDayView?.txtItemDaysOfMonth?.text = strDay
    }

    /**
     * @param isSelected selected state of the day
     * @param isEnable (default true is a allow background)
     */
    fun isSelected(isSelected: Boolean, isEnable: Boolean = true) {
        mItemVerticalItemDayView?.txtItemDaysOfMonth?.let {
            it.isSelected = isSelected
        }
        // Only a disabled day changes its background here. An enabled day keeps whatever
        // background it already has.
        if (!isEnable) {
            setBackground(isEnable)
        }
    }

    @get:JvmName("textView") val textView get() = getTextView()
    fun getTextView(): TextView? = mItemVerticalItemDayView?.txtItemDaysOfMonth
}
