/*
 * Provides a NestedScrollView whose interception of touch gestures can be switched off through
 * mScrollable. While the flag is false, onInterceptTouchEvent never claims an event, so gestures
 * pass through to the child views.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class CustomNestedScrollView
    : NestedScrollView {
    // Set to false to keep this view from taking over drags that start on its children; it starts
    // as true, which keeps the default behaviour.
    var mScrollable = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (mScrollable == true) super.onInterceptTouchEvent(ev) else {
            false
        }
    }

    // The shorter constructors chain down to the three-argument one, with a null attribute set and
    // a default style of 0.
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
