/*
 * Draws a white stroked arc that starts at the top and sweeps clockwise by progress × 360 degrees,
 * redrawing whenever progress changes. onDraw runs the callback stored by
 * setOnAnimationEndCallback once startAngle reaches 180.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class TimeAnimationView @JvmOverloads constructor(private val cContext: Context, cAttributeSet: AttributeSet? = null) :
    View(cContext, cAttributeSet) {

    private val whitePaint = Paint()
    val strokeWidth = 8
    /**
     * Expected range is 0 to 1. For example, 0.25 draws a 90° quarter arc and 1 draws the full
     * circle.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    /**
     * onDraw calls this once startAngle reaches 180, so it must be set before then or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var mOnAnimationEndCallback: () -> kotlin.Unit

    private var startAngle = -90f
    var endAngle = 45f
    private var isAnimationEnd = false

    init {
        whitePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@TimeAnimationView.strokeWidth.toFloat()
            color = Color.WHITE
        }
    }

    /**
     * Built at construction, when width and height are still 0, so onDraw resets right and bottom
     * on every draw. The insets of strokeWidth (8) keep the stroke inside the view.
     */
    val rect = RectF(
        strokeWidth.toFloat(),
        strokeWidth.toFloat(),
        width.toFloat() - strokeWidth.toFloat(),
        height.toFloat() - strokeWidth.toFloat()
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(startAngle >= 180){
            if(!isAnimationEnd){
                mOnAnimationEndCallback()
                isAnimationEnd = false
            }
            isAnimationEnd = true
        }
        rect.right = width.toFloat() - strokeWidth
        rect.bottom = height.toFloat() - strokeWidth
        // The sweep always starts at -90° (the top), regardless of startAngle or endAngle.
        canvas.drawArc(rect, -90f, 360 * progress, false, whitePaint)
    }

    fun setOnAnimationEndCallback (onAnimationEndCallback : () -> kotlin.Unit) {
        mOnAnimationEndCallback = onAnimationEndCallback
        startAngle = -135f
        endAngle = 45f
    }
}
