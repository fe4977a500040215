package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** Drop-down field whose list always opens below it: the whole screen is reported as free space. */
class DownOnlyAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    override fun getWindowVisibleDisplayFrame(outRect: Rect) {
        val metrics = context.resources.displayMetrics
        outRect.set(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
}
