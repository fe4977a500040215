/*
 * Sets the text color to what getThemeColor returns for textColorWhitePrimary. It flags the view
 * as a heading unless the layout sets isHeader to false.
 */
package com.zaldevex.residentportal.common.components.textview

import android.content.Context
import android.util.AttributeSet
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class TextViewWhitePrimary @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseTextView(context, attrs, defStyleAttr) {
    init {
        setTextColor(context.getThemeColor(R.attr.textColorWhitePrimary))
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.TextViewPrimary)
        // Unlike the sibling classes, isHeader defaults to true here, so a view without the
        // attribute, including one built from code, is flagged as a heading.
        val isHeader = array.getBoolean(R.styleable.TextViewPrimary_isHeader, true)
        if (isHeader) {
            CommonAccessibilityHelper.setIsAccessibilityHeading(this, isHeader)
        }
        array.recycle()
    }
}
