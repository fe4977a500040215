/*
 * Caps a RecyclerView's height at the maxHeight layout attribute, which is read once when the view
 * is constructed. During measuring, the parent's height spec is swapped for an AT_MOST spec of
 * that height, so the list wraps its content up to the cap and stops there.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R

class CustomMaxHeightRecyclerView : RecyclerView {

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
        // An unset attribute leaves the default of 0. Because onMeasure only applies values above
        // 0, the cap is off both when the attribute is unset and for match_parent or wrap_content,
        // which resolve to negative values.
        mMaxHeight = attributeArray.getLayoutDimension(
            R.styleable.CustomMaxHeightRecyclerView_maxHeight, mMaxHeight
        )
        attributeArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With maxHeight 300px, content 500px tall is measured as 300 and scrolls, while content
        // 100px tall stays at 100. The parent's own height limit is not consulted while the cap is
        // active.
        val heightSpec =
            if (mMaxHeight > 0) MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
