/*
 * Each onDraw paints the track and a 90° arc from the current angle, then advances the angle by 8°
 * and requests another frame while the view is shown.
 */
package com.cyteria.checkout.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Spinner: an arc turning over a circular track while the view is shown.
 */
class FlexLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val arc = Paint(track).apply { color = Color.DKGRAY }
    private val bounds = RectF()
    private var angle = 0f

    fun setColors(arcColor: Int, trackColor: Int) {
        arc.color = arcColor
        track.color = trackColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by a whole stroke so
        // the wide line stays inside the view; a 100×80 view gives stroke 8 and an oval from (8,8)
        // to (92,72).
        val stroke = minOf(width, height) / 10f
        track.strokeWidth = stroke
        arc.strokeWidth = stroke
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(bounds, track)
        canvas.drawArc(bounds, angle, 90f, false, arc)
        angle = (angle + 8f) % 360f
        // Once the view is hidden or detached, isShown is false and the loop stops.
        if (isShown) postInvalidateOnAnimation()
    }
}
