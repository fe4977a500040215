package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills as an appliance timer runs: percentage is the part of the total time that
 * has passed. resumeTimer() runs it on from there to 100 % in the time left, reporting the time
 * left (ms) every second and once more, finished, at the end.
 */
open class CountdownProgressWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val arcPaint = ringPaint(Color.LTGRAY)
    private val progressPaint = ringPaint(Color.DKGRAY)
    private val bounds = RectF()
    private var mTotalTime = 0L
    private var mPercentage = 0
    private var mTimer: CountDownTimer? = null
    private var mCallback: ((timeLeft: Long, isCountdownFinished: Boolean) -> Unit)? = null

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }

    fun setArcColor(color: Int) {
        arcPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setCountdownCallback(callback: (timeLeft: Long, isCountdownFinished: Boolean) -> Unit) {
        mCallback = callback
    }

    fun setTotalTime(totalTimeMillis: Long) {
        mTotalTime = totalTimeMillis
    }

    fun setPercentage(percentage: Int) {
        mPercentage = percentage.coerceIn(0, 100)
        invalidate()
    }

    /** Shows the given progress and stays paused there. */
    fun setPausePercentage(percentage: Int) {
        pauseTimer()
        setPercentage(percentage)
    }

    fun getTimeLeft(): Long = mTotalTime * (100 - mPercentage) / 100

    fun pauseTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    /** Runs on from the current progress; fromStart begins again at 0 %. */
    fun resumeTimer(fromStart: Boolean) {
        pauseTimer()
        if (fromStart) setPercentage(0)
        val timeLeft = getTimeLeft()
        if (timeLeft <= 0) return
        mTimer = object : CountDownTimer(timeLeft, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (mTotalTime > 0) setPercentage((100 - millisUntilFinished * 100 / mTotalTime).toInt())
                mCallback?.invoke(millisUntilFinished, false)
            }

            override fun onFinish() {
                mTimer = null
                setPercentage(100)
                mCallback?.invoke(0L, true)
            }
        }.start()
    }

    fun reset() {
        pauseTimer()
        setPercentage(0)
    }

    override fun onDraw(canvas: Canvas) {
        val inset = arcPaint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, 0f, 360f, false, arcPaint)
        canvas.drawArc(bounds, -90f, 360f * mPercentage / 100, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        pauseTimer()
        super.onDetachedFromWindow()
    }
}
