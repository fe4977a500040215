/*
 * Clips its image to the largest circle centred in the view and draws an optional ring over the
 * edge. The setters change only borderPaint and invalidate, so onDraw picks the change up on the
 * next pass; with zero width the ring is skipped.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view cropped to a circle (avatars, profile pictures), with an optional ring of
 * borderWidth pixels in borderColor.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.TRANSPARENT }

    fun setBorderWidth(borderWidth: Int) {
        borderPaint.strokeWidth = borderWidth.toFloat()
        invalidate()
    }

    fun setBorderColor(borderColor: Int) {
        borderPaint.color = borderColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        clipPath.reset()
        clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        if (borderPaint.strokeWidth > 0) {
            // The stroke is centred on the path, so the ring is drawn half a width inside: a
            // 100x60 view with width 4 gets radius 30 and a ring at 28, spanning 26 to 30.
            canvas.drawCircle(width / 2f, height / 2f, radius - borderPaint.strokeWidth / 2, borderPaint)
        }
    }
}
