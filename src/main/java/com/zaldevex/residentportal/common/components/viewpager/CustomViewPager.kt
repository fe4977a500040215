package com.zaldevex.residentportal.common.components.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that screens can stop from swiping: after isScrollContainer = false its pages
 * change only through its tabs, and swipes are left to the page's own content.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var mIsSwipeEnabled = true

    override fun setScrollContainer(isScrollContainer: Boolean) {
        super.setScrollContainer(isScrollContainer)
        mIsSwipeEnabled = isScrollContainer
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = mIsSwipeEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = mIsSwipeEnabled && super.onTouchEvent(ev)
}
