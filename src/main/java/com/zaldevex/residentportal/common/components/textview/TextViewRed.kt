/*
 * Sets the text color to what getThemeColor returns for textColorRed, replacing any layout
 * textColor because init runs after the superclass constructor. It flags the view as a heading
 * when the layout sets isHeader to true.
 */
package com.zaldevex.residentportal.common.components.textview

import android.content.Context
import android.util.AttributeSet
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class TextViewRed @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseTextView(context, attrs, defStyleAttr) {
    init {
        setTextColor(context.getThemeColor(R.attr.textColorRed))
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextViewPrimary)
        val isHeader = array.getBoolean(R.styleable.TextViewPrimary_isHeader, false)
        // isHeader defaults to false here, and false skips the call instead of clearing the flag.
        if (isHeader) {
            CommonAccessibilityHelper.setIsAccessibilityHeading(this, isHeader)
        }
        array.recycle()
    }
}
