/*
 * Gives a NestedScrollView a height cap from the maxHeight attribute of the
 * CustomMaxHeightRecyclerView styleable, read once in the constructor. When measuring, it swaps
 * the parent's height spec for an AT_MOST spec, so the view wraps its child up to the cap and
 * scrolls beyond it.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import com.zaldevex.residentportal.R

class CustomMaxHeightScrollView : NestedScrollView {

    private var mMaxHeight = 0

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        initialize(cContext, cAttrs)
    }


    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext, attrs, defStyleAttr
    ) {
        initialize(cContext, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val attributeArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomMaxHeightRecyclerView)
        // Left at 0 when unset. Only values above 0 turn the cap on, so match_parent and
        // wrap_content, which resolve to negative values, leave measuring unchanged.
        mMaxHeight = attributeArray.getLayoutDimension(
            R.styleable.CustomMaxHeightRecyclerView_maxHeight, mMaxHeight
        )
        attributeArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a 250dp cap around a 600dp child measures the view at 250dp and lets it
        // scroll; a 100dp child stays at 100dp.
        val heightSpec =
            if (mMaxHeight > 0) MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
