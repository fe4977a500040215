package com.zaldevex.residentportal.common.components.calendarview.calendar.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.calendarview.calendar.util.CalendarUtil
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.common.components.textview.GenericTextView
import com.zaldevex.residentportal.common.getColorRes
import com.zaldevex.residentportal.common.getDrawableRes
import com.zaldevex.residentportal.databinding.ItemVerticalDayOfMonthBinding
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * custom view for draw calendar day view
 * */
class VerticalItemDayView : RelativeLayout {

    private var mItemVerticalDayOfMonthBinding: ItemVerticalDayOfMonthBinding? = null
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
        // Inflated detached with no parent, so the root's XML layout params are dropped and
        // addView supplies full width and wrap-content height.
        val itemDayOfMonthBinding: ItemVerticalDayOfMonthBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_vertical_day_of_month, null, false
        )
        mItemVerticalDayOfMonthBinding = itemDayOfMonthBinding
        itemDayOfMonthBinding?.let {
            addView(it.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * @param isEnable use for  background of day of month (if min and max date not enable)
     */
    fun setBackground(isEnable: Boolean) {
        if (isEnable) {
            mItemVerticalDayOfMonthBinding?.txtItemDaysOfMonth?.background = mContext?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.selector_item_calendar_allowed_day
                )
            }
        } else {
            mItemVerticalDayOfMonthBinding?.txtItemDaysOfMonth?.background = null
        }
    }

    /**
     * @param strDay day of month like 1,2,
     */
    fun setText(strDay: String) {
        mItemVerticalDayOfMonthBinding?.txtItemDaysOfMonth?.text = strDay
    }

    /**
     * @param isSelected selected state of the day
     * @param isEnable (default true is a allow background)
     */
    fun isSelected(isSelected: Boolean, isEnable: Boolean = true) {
        mItemVerticalDayOfMonthBinding?.txtItemDaysOfMonth?.let {
            it.isSelected = isSelected
        }
        // Only a disabled day changes its background here. An enabled day keeps its current one.
        if (!isEnable) {
            setBackground(isEnable)
        }
    }

    fun getTextView(): TextView? = mItemVerticalDayOfMonthBinding?.txtItemDaysOfMonth
    @get:JvmName("textView") val textView get() = getTextView()
    fun getContainerView(): ConstraintLayout? = mItemVerticalDayOfMonthBinding?.clbackground
    fun getLeftView(): View? = mItemVerticalDayOfMonthBinding?.viewLeft
    fun getRightView(): View? = mItemVerticalDayOfMonthBinding?.viewRight


    /**
     * used for checking the which day is in gradient and set the gradient image
     * */
    fun setGradient(dayModel: DaysCalendarModel) {
        // Both checks run, so a day flagged with both halves ends up with the left gradient. When
        // the gradient is off nothing is reset, and the old container background stays.
        if (dayModel.isGradientEnable && dayModel.isHalfCircleRight) {
            context.getDrawableRes(R.drawable.gradient_background_calendar_right)
                .let { getContainerView()?.background = it }
        }
        if (dayModel.isGradientEnable && dayModel.isHalfCircleLeft) {
            context.getDrawableRes(R.drawable.gradient_background_calendar_left)
                .let { getContainerView()?.background = it }
        }
    }

    /**
     * used for checking the which day is selected from the calendar view and change its background
     * */
    fun isSelected(daysCalendarModel: DaysCalendarModel) {
        //purple color code
        val colorCode = context.getColorRes(R.color.datePurpleBackground)

        // A circled selection gets white text and fills only one half strip behind the circle. The
        // right half wins when both half flags are set.
        if (daysCalendarModel.isSelected && daysCalendarModel.isCircleBackground) {
            //set background
            val backgroundId = R.drawable.shape_circle_blue_background_day
            getTextView()?.background = context.getDrawableRes(backgroundId)

            //set text color
            getTextView()?.setTextColor(context.getColorRes(R.color.white))

            if (daysCalendarModel.isHalfCircleRight) {
                getRightView()?.setBackgroundColor(colorCode)
            } else if (daysCalendarModel.isHalfCircleLeft) {
                getLeftView()?.setBackgroundColor(colorCode)
            }
        } else if (daysCalendarModel.isSelected) {
            // Selected days without a circle tint the whole container, and the text is reset to
            // the regular font and plain date colour.
            getContainerView()?.setBackgroundColor(colorCode)
            changeTextColor()
        } else {
            //reset font and text color
            changeTextColor()
        }
    }

    /**
     * used for change the font and text color of the day which is not drawn with a circle background.
     * */
    private fun changeTextColor() {
        // Expects the day text view to be a GenericTextView. The cast below throws if it is
        // missing or of another type.
        val color = context.getColorRes(R.color.textColorCalendarDate)
        getTextView()?.setTypeface(FontUtils.getInterRegularTypeFace(context), Typeface.NORMAL)
        (getTextView() as GenericTextView).setTextColor(color)
    }

    /**
     * used for set the properties of the blocked dates.
     * */
    fun isBlocked(daysCalendarModel: DaysCalendarModel) {
        // Nothing is styled without a selected calendar instance. The strike flag is OR'd in and
        // never removed by this class, so a reused view keeps it until its paint flags are reset.
        daysCalendarModel.selectedCalendarInstance?.let {
            if (daysCalendarModel.isBlockDay) {
                (getTextView() as GenericTextView).let {
                    it.changeTextviewColor(R.color.disableTextColor)
                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
    }

    /**
     * used for set the properties of the current day
     * */
    fun isTodaySameDay(daysCalendarModel: DaysCalendarModel) {
        daysCalendarModel.selectedCalendarInstance?.let {
            // A blocked today is bolded and struck through even if selected. An unblocked today is
            // bolded only when not selected, which leaves the selection colours in place.
            if (CalendarUtil.isTodayDay(it) && daysCalendarModel.isBlockDay) {
                setTodayDayView(true)
            } else if (CalendarUtil.isTodayDay(it) && !daysCalendarModel.isSelected) {
                setTodayDayView()
            }
        }
    }

    private fun setTodayDayView(shouldStrike: Boolean = false) {
        // Bold typeface and the calendar text colour mark today. Strike-through is only ever added
        // here, never cleared.
        getTextView()?.setTypeface(FontUtils.getInterBoldTypeFace(context), Typeface.BOLD)
        getTextView()?.setTextColor(context.getColorRes(R.color.colorCalendarText))
        getTextView()?.let {
            if (shouldStrike) {
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }


}
