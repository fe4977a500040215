/*
 * Sets the text color to what getThemeColor returns for textColorWhiteSecondary. Init runs after
 * the superclass constructor, so this replaces any textColor from the layout; no other attributes
 * are read.
 */
package com.zaldevex.residentportal.common.components.textview

import android.content.Context
import android.util.AttributeSet
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor

class TextViewWhiteSecondary @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseTextView(context, attrs, defStyleAttr) {
    init {
        setTextColor(
            context.getThemeColor(
                R.attr.textColorWhiteSecondary
            )
        )
    }
}
