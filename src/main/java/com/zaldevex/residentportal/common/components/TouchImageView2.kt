package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that fits itself in the view and can be pinched (1x to MAX_SCALE) and dragged;
 * getBitmapFromView gives the region currently shown.
 */
open class TouchImageView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var currentScale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (currentScale * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / currentScale
            currentScale *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoomMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyZoomMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The super constructor can get here before this class's fields exist; onSizeChanged fits the image later.
        @Suppress("SENSELESS_COMPARISON")
        if (zoomMatrix != null) fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    private fun fitImage() {
        val image = drawable ?: return
        currentScale = 1f
        zoomMatrix.setRectToRect(RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        imageMatrix = zoomMatrix
    }

    /** Keeps the image from being dragged away from the view's edges. */
    private fun applyZoomMatrix() {
        val image = drawable ?: return
        val bounds = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(bounds)
        val dx = edgeCorrection(bounds.left, bounds.right, width.toFloat())
        val dy = edgeCorrection(bounds.top, bounds.bottom, height.toFloat())
        zoomMatrix.postTranslate(dx, dy)
        imageMatrix = zoomMatrix
    }

    /** Centres an image smaller than size, otherwise pulls a gap at either edge shut. */
    private fun edgeCorrection(start: Float, end: Float, size: Float): Float = when {
        end - start <= size -> size / 2f - (start + end) / 2f
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return drawable != null || super.onTouchEvent(event)
    }

    /** The part of the image now shown, as a bitmap the size of this view; null when there is none. */
    fun getBitmapFromView(): Bitmap? {
        if (drawable == null || width == 0 || height == 0) return null
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}
