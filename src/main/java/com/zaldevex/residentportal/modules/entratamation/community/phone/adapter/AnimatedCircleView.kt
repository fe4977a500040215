/*
 * Draws a circular stroke inside the view and animates it. Outside animations step a short blue
 * arc around the circle, and once the arc's start angle reaches 180 degrees onDraw fires the end
 * callback. After resetAngles the blue arc becomes a full ring, and a white arc sweeps over it
 * from the top in proportion to progress.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R

class AnimatedCircleView @JvmOverloads constructor(
    private val cContext: Context,
    attrs: AttributeSet? = null
) : View(cContext, attrs) {

    /**
     * Must be assigned through setOnAnimationEndCallback before the start angle reaches 180,
     * because onDraw calls it directly and would throw on the uninitialised property.
     */
    lateinit var mOnAnimationEndCallback: () -> Unit

    /**
     * Keeps the callback to one call per run. Only updateAngle clears it, and only while the start
     * angle is below 180.
     */
    private var isAnimationEnd = false
    private var isToDrawWhite = false

    /**
     * Going from 0 to 1 to mark the progress
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    val strokeWidth = 10
    val whiteStrokeWidth = 10
    private var secondStartAngle = -90f
    private var startAngle = -135f
    /**
     * Passed to drawArc as the sweep of the blue arc rather than as an absolute end angle; the
     * default 45 draws a 45-degree arc.
     */
    var endAngle = 45f

    private val paint = Paint()
    private val whitePaint = Paint()

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 10f
            color = ContextCompat.getColor(cContext, R.color.colorBlueGeneric)
        }

        whitePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 10f
            color = Color.WHITE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Starting from -135 in steps of 10, the 32nd updateAngle call gives 185, the first value
        // at or past 180.
        if (startAngle >= 180) {
            if (!isAnimationEnd) {
                mOnAnimationEndCallback()
                isAnimationEnd = false
            }
            isAnimationEnd = true
        }

        // Insets the bounds by the stroke width on every side so the stroke is not clipped at the
        // view edges.
        val f = RectF(strokeWidth.toFloat(), strokeWidth.toFloat(), (width - strokeWidth).toFloat(), (height - strokeWidth).toFloat())
        canvas.drawArc(f, startAngle, endAngle, false, paint)

        if(isToDrawWhite)
            // The white arc starts at the top and sweeps progress times 360 degrees, so a progress
            // of 0.5 draws a half circle.
            canvas.drawArc(f, secondStartAngle, progress*360f, false, whitePaint)
    }

    fun updateAngle() {
        startAngle += 10f
        endAngle = if(endAngle <= 45f) endAngle else 45f
        if (startAngle < 180f) {
            isAnimationEnd = false
        }
        requestLayout()
    }

    fun setOnAnimationEndCallback(onAnimationEndCallback: () -> Unit) {
        mOnAnimationEndCallback = onAnimationEndCallback
        startAngle = -135f
        endAngle = 45f
    }

    fun setCircleEndAngle(angle: Float) {
        startAngle += 2f
        endAngle = angle
    }

    fun getCircleEndAngle(): Float {
        return endAngle
    }

    fun resetAngles() {
        startAngle = -90f
        endAngle = 360f
        isToDrawWhite = true
    }

    fun setViewToStartPosition() {
        startAngle = -135f
        endAngle = 45f
        isToDrawWhite = false
        requestLayout()
    }
}
