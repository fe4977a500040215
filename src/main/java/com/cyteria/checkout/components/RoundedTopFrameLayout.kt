/*
 * Clips a frame layout's children to a shape with rounded top corners and square bottom corners.
 * The clip path is rebuilt on each size change and applied only while the children draw.
 */
package com.cyteria.checkout.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout that clips its contents to rounded top corners.
 */
internal class RoundedTopFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The radius is 20dp in pixels, for example 60px at density 3.
     */
    private val cornerRadius = 20f * resources.displayMetrics.density
    private val clipPath = Path()
    private val rect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Resetting drops the shape for the previous size, so old outlines don't pile up in the
        // path.
        clipPath.reset()
        clipPath.addRoundRect(
            rect,
            floatArrayOf(
                cornerRadius, cornerRadius, // top-left
                cornerRadius, cornerRadius, // top-right
                0f, 0f,             // bottom-right
                0f, 0f,             // bottom-left
            ),
            Path.Direction.CW,
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Restoring to the saved count limits the clip to the children's drawing.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }
}
