/*
 * A calendar day cell that inflates the day-of-month layout into itself. Callers then set its day
 * label, its selected state and whether the allowed-day selector background shows, all on the one
 * text view the binding holds. The text view is also handed out for direct styling.
 */
package com.zaldevex.residentportal.common.components.calendarview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemDayOfMonthBinding

class ItemDayView : RelativeLayout {
    private lateinit var binding: ItemDayOfMonthBinding
    var mContext: Context? = context

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Passing this with attach set to true makes the inflated layout a child of this view, so
        // no addView call is needed.
        binding = ItemDayOfMonthBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setBackground(isEnable: Boolean) {
        if (isEnable) {
            binding.txtItemDaysOfMonth.background =
                mContext?.let { ContextCompat.getDrawable(it, R.drawable.selector_item_calendar_allowed_day) }
        } else {
            binding.txtItemDaysOfMonth.background = null
        }
    }

    fun setText(strDay: String) {
        binding.txtItemDaysOfMonth.text = strDay
    }

    /**
     * When isEnable is false the background is also cleared. When it is true the existing
     * background is left as it is, so re-enabling a day needs a separate setBackground(true).
     */
    fun isSelected(isSelected: Boolean, isEnable: Boolean = true) {
        binding.txtItemDaysOfMonth.isSelected = isSelected
        if (!isEnable) {
            setBackground(isEnable)
        }
    }


    fun getTextView(): TextView {
        return binding.txtItemDaysOfMonth
    }
    /**
     * The JvmName is required because the property's default getter would compile to getTextView()
     * and clash with the function above.
     */
    @get:JvmName("textView") val textView get() = getTextView()
}
