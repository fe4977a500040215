/*
 * Shows a countdown of whole seconds on the label. setTime stores the length, and start cancels
 * any running timer, tells the listener through onSend, and launches a CountDownTimer with a
 * one-second interval. mTimer is non-null only while a countdown runs, and isProcessing relies on
 * that. Both finishing and reSet clear the text.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the seconds left while a door stays unlocked: setTime(seconds), then start(); the text
 * counts down once a second and the listener hears each tick and the end. reSet() stops it.
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface ISendListener {
        fun onSend(view: View?) {}
        fun onTickCountDown(i: Long) {}
        fun onFinishCountDown() {}
    }

    private var mSeconds = 0
    private var mTimer: CountDownTimer? = null
    private var mListener: ISendListener? = null

    fun setTime(seconds: Int) {
        mSeconds = seconds
    }

    fun setSendListener(listener: ISendListener) {
        mListener = listener
    }

    fun isProcessing() = mTimer != null

    fun start() {
        // Cancelling first means a second start restarts the count instead of running two timers
        // on the same label.
        reSet()
        mListener?.onSend(this)
        mTimer = object : CountDownTimer(mSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows 4.
                val secondsLeft = millisUntilFinished / 1000
                text = secondsLeft.toString()
                mListener?.onTickCountDown(secondsLeft)
            }

            override fun onFinish() {
                // Clearing mTimer here makes isProcessing false once the count ends on its own.
                mTimer = null
                text = ""
                mListener?.onFinishCountDown()
            }
        }.start()
    }

    fun reSet() {
        mTimer?.cancel()
        mTimer = null
        text = ""
    }
}
