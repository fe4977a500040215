/*
 * Extends the timer entry to three sections, hours, minutes and seconds, and forwards each change
 * to its own listener.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet

/** Cook-time entry of the Samsung appliances, shown as "HH:MM:SS". */
class SamsungTimerSetupViewComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TimerSetupViewComponent(context, attrs, defStyleAttr) {

    /**
     * With three sections, "01:30:00" reads as 1 × 3600 + 30 × 60 = 5400 seconds in
     * getTimeInMillis.
     */
    override val sectionSeconds = listOf(3600L, 60L, 1L)
    private var mTextChangeListener: TextGetListener? = null

    interface TextGetListener {
        fun onTextChange()
    }

    fun setOnTextChangeListner(listener: TextGetListener) {
        mTextChangeListener = listener
    }

    /**
     * The base class calls this after every reformat of the text.
     */
    override fun onTimeChanged() {
        mTextChangeListener?.onTextChange()
    }
}
