/*
 * Sets the text color to what getThemeColor returns for textColorBlackPrimary, replacing any
 * layout textColor because init runs after the superclass constructor, and flags the view as a
 * heading when isHeader is true. The class is open for subclasses.
 */
package com.zaldevex.residentportal.common.components.textview

import android.content.Context
import android.util.AttributeSet
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

open class TextViewBlackPrimary @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {
    init {
        setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.TextViewPrimary)
        val isHeader = array.getBoolean(R.styleable.TextViewPrimary_isHeader, false)
        // False, the default, skips the call, so the heading state is left unchanged rather than
        // cleared.
        if (isHeader) {
            CommonAccessibilityHelper.setIsAccessibilityHeading(this, isHeader)
        }
        array.recycle()
    }
}
