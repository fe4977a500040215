/*
 * Records touches as one smoothed Path and draws it over an optional loaded bitmap. Stretches the
 * bitmap to the view size. isEmpty stays true until a stroke is made or a bitmap is set, and
 * clearCanvas resets it. getSignatureBitmap draws the view onto a white bitmap, or returns null
 * while isEmpty is true.
 */
package com.zaldevex.residentportal.common.components.signature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Drawing pad for a hand-written signature. The listener gets isBitmapEmpty() after each stroke.
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val path = Path()
    /**
     * The previous sample, used as the curve control point for the next move.
     */
    private var lastPoint: Point? = null
    private var bitmap: Bitmap? = null
    private var isEmpty = true
    private var isSignatureEnabled = true
    private var detectListener: ((Boolean) -> Unit)? = null

    fun setOnDetectEventListener(listener: (Boolean) -> Unit) {
        detectListener = listener
    }

    fun setEnableSignature(enabled: Boolean) {
        isSignatureEnabled = enabled
    }

    fun isBitmapEmpty(): Boolean = isEmpty

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        isEmpty = false
        invalidate()
    }

    fun clearCanvas() {
        path.reset()
        bitmap = null
        lastPoint = null
        isEmpty = true
        invalidate()
    }

    fun getSignatureBitmap(): Bitmap? {
        // Before layout the size is zero, and Bitmap.createBitmap rejects a zero width or height.
        if (isEmpty || width == 0 || height == 0) return null
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The white fill keeps uncovered pixels white instead of transparent in the result.
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The loaded bitmap is scaled to fill the whole view, and the path is drawn over it.
        bitmap?.let { canvas.drawBitmap(it, null, android.graphics.Rect(0, 0, width, height), null) }
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled lets the touch go to other views.
        if (!isSignatureEnabled) return false
        val point = Point(event.x, event.y, event.eventTime)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking the stroke as a scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.moveTo(point.x, point.y)
            }
            MotionEvent.ACTION_MOVE -> {
                val last = lastPoint ?: point
                // A quadratic segment ends midway between the previous and current samples, with
                // the previous one as control. From (10, 10) to (20, 30), the curve ends at (15,
                // 20).
                path.quadTo(last.x, last.y, (last.x + point.x) / 2, (last.y + point.y) / 2)
                isEmpty = false
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(point.x, point.y)
                isEmpty = false
                // isEmpty has just been set to false, so the listener gets false after each
                // stroke.
                detectListener?.invoke(isEmpty)
            }
            else -> return false
        }
        // Every handled event updates lastPoint, including ACTION_DOWN, so the first move curves
        // from where the finger landed.
        lastPoint = point
        invalidate()
        return true
    }
}
