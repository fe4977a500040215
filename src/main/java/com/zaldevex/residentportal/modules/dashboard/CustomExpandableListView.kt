package com.zaldevex.residentportal.modules.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * Hamburger menu list: sits inside the drawer's scrolling body, so it measures to the full height
 * of its groups and children instead of scrolling on its own.
 */
class CustomExpandableListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
