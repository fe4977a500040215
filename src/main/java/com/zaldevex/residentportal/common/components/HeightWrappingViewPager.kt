/*
 * Makes the pager as tall as its tallest child when the parent leaves the height open, and
 * measures it normally otherwise. In that case it measures once with the parent's spec, then
 * measures each child with unbounded height, then measures again with an exact height equal to the
 * largest child height.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager custom widget that wraps its height to the tallest child
 */
class HeightWrappingViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only UNSPECIFIED and AT_MOST heights are wrapped; an EXACTLY height goes to the else
        // branch unchanged.
        if(View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || View.MeasureSpec.getMode(
                heightMeasureSpec
            ) == View.MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            val heightMeasurements = mutableListOf<Int>()
            var maxHeight = 0
            for (index in 0 until childCount) {
                val childView = getChildAt(index)
                // Each child keeps the pager's width spec but gets an unbounded height, so it
                // reports its natural height; children of 120 and 300 px give 300.
                childView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val childHeight = childView.measuredHeight
                heightMeasurements.add(childHeight)
                if(childHeight > maxHeight) {
                    maxHeight = childHeight
                }
            }

            // With no children the list is empty, so maxOrNull returns null and the fallback is 0,
            // giving a zero-height pager.
            val maxChildHeight = heightMeasurements.maxOrNull()?:maxHeight
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
