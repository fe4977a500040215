package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * The app's text view: text in the app font (Inter) unless the layout or a subclass sets
 * another typeface.
 */
open class BaseTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Bold or italic text set by the layout keeps its style.
        if (typeface == null || typeface.style == Typeface.NORMAL) {
            FontUtils.getInterRegularTypeFace(context)?.let { typeface = it }
        }
    }
}
