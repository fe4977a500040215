/*
 * Draws an open ring that sweeps 300 degrees clockwise from 120 degrees, which leaves a 60-degree
 * gap at the bottom because canvas angles run clockwise from three o'clock with y pointing down.
 * The ring shows two values from 0 to max. onDraw turns progress and secondaryProgress into sweep
 * angles, draws the base ring, then secondaryProgress, then progress on top, and places the thumb
 * at progress's angle. onTouchEvent turns a finger position back into an angle and a value. Only
 * touch reports onProgressChanged; the property setters just clamp and redraw.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The thermostat dial: an open ring (SWEEP degrees, gap at the bottom) from 0 to max. progress
 * is the set point, drawn in progressColor with the thumb at its end; secondaryProgress is the
 * room temperature, drawn under it. Dragging the thumb changes progress and tells the listener.
 */
class CircularSeekbarComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSeekArcChangeListener {
        fun onProgressChanged(seekArc: CircularSeekbarComponent, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekArc: CircularSeekbarComponent)
        fun onStopTrackingTouch(seekArc: CircularSeekbarComponent)
    }

    private val bounds = RectF()
    private fun paint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Every ring shares this 8 dp stroke, so onDraw can use arcPaint's width as the inset and
        // the thumb offset for all three.
        strokeWidth = 8 * resources.displayMetrics.density
    }
    private val arcPaint = paint().apply { color = Color.LTGRAY }
    private val progressPaint = paint().apply { color = Color.DKGRAY }
    private val secondaryPaint = paint().apply { color = Color.GRAY }
    private var mThumb: Drawable? = null
    private var mListener: OnSeekArcChangeListener? = null

    /**
     * Holding max at 1 or more keeps the divisions in angleOf and onDraw from dividing by zero.
     */
    var max = 100
        set(value) { field = value.coerceAtLeast(1); invalidate() }
    var progress = 0
        set(value) { field = value.coerceIn(0, max); invalidate() }
    var secondaryProgress = 0
        set(value) { field = value.coerceIn(0, max); invalidate() }

    /**
     * Renaming the JVM setter keeps the property from clashing with the explicit setArcColor
     * function, which has the same signature.
     */
    @set:JvmName("arcColor")
    var arcColor: Int
        get() = arcPaint.color
        set(value) { arcPaint.color = value; invalidate() }

    @set:JvmName("progressColor")
    var progressColor: Int
        get() = progressPaint.color
        set(value) { progressPaint.color = value; invalidate() }

    @set:JvmName("secondaryProgressColor")
    var secondaryProgressColor: Int
        get() = secondaryPaint.color
        set(value) { secondaryPaint.color = value; invalidate() }

    fun setArcColor(color: Int) { arcColor = color }

    fun setProgressColor(color: Int) { progressColor = color }

    fun setSecondaryProgressColor(color: Int) { secondaryProgressColor = color }

    fun setRoundedEdges(isRoundedEdges: Boolean) {
        val cap = if (isRoundedEdges) Paint.Cap.ROUND else Paint.Cap.BUTT
        listOf(arcPaint, progressPaint, secondaryPaint).forEach { it.strokeCap = cap }
        invalidate()
    }

    /** With centerOnArc the thumb is drawn centred on the ring's line, otherwise inside it. */
    fun setThumb(thumb: Drawable?, centerOnArc: Boolean = true) {
        mThumb = thumb
        mThumbCentered = centerOnArc
        invalidate()
    }

    private var mThumbCentered = true

    fun setOnSeekArcChangeListener(listener: OnSeekArcChangeListener?) {
        mListener = listener
    }

    /**
     * Float arithmetic, since SWEEP is a Float: with max 100, a value of 50 gives 120 + 150 = 270
     * degrees, the top of the ring.
     */
    private fun angleOf(value: Int) = START + SWEEP * value / max

    override fun onDraw(canvas: Canvas) {
        // The ring is inset by the stroke width plus half the thumb width, so the stroke and a
        // thumb at any point of the ring stay inside the view.
        val inset = arcPaint.strokeWidth + (mThumb?.intrinsicWidth ?: 0) / 2f
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, START, SWEEP, false, arcPaint)
        canvas.drawArc(bounds, START, SWEEP * secondaryProgress / max, false, secondaryPaint)
        canvas.drawArc(bounds, START, SWEEP * progress / max, false, progressPaint)
        mThumb?.let { thumb ->
            val radius = bounds.width() / 2 - if (mThumbCentered) 0f else arcPaint.strokeWidth
            val angle = Math.toRadians(angleOf(progress).toDouble())
            val x = (bounds.centerX() + radius * cos(angle)).toInt()
            val y = (bounds.centerY() + radius * sin(angle)).toInt()
            // The bounds are centred on (x, y) using the drawable's own intrinsic size.
            thumb.setBounds(x - thumb.intrinsicWidth / 2, y - thumb.intrinsicHeight / 2, x + thumb.intrinsicWidth / 2, y + thumb.intrinsicHeight / 2)
            thumb.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            // ACTION_DOWN falls through to the angle code below, so a tap on the ring sets the
            // value at once.
            MotionEvent.ACTION_DOWN -> mListener?.onStartTrackingTouch(this)
            // Lifting or cancelling returns before the angle is read, so the value stays where the
            // last move left it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mListener?.onStopTrackingTouch(this)
                return true
            }
        }
        // atan2 yields -180 to 180 degrees from the view centre. Shifting by START and adding 360
        // before the modulo maps every touch to 0..360 along the sweep. For example, a touch
        // straight above the centre gives -90, then (-90 - 120 + 360) % 360 = 150.
        var angle = Math.toDegrees(atan2((event.y - height / 2f).toDouble(), (event.x - width / 2f).toDouble())).toFloat()
        angle = (angle - START + 360) % 360
        // Angles past SWEEP fall in the bottom gap and are ignored. A touch straight below gives
        // 330, so the value is unchanged.
        if (angle <= SWEEP) {
            // With max 100, the angle 150 gives round(150 / 300 * 100) = 50.
            progress = Math.round(angle / SWEEP * max)
            mListener?.onProgressChanged(this, progress, true)
        }
        return true
    }

    private companion object {
        const val START = 120f
        const val SWEEP = 300f
    }
}
