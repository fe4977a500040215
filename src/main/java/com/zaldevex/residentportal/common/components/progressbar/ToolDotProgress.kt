/*
 * Draws three dots in a row and animates them. A repeating ValueAnimator moves phase from 0 to 3,
 * and each update redraws the view. onDraw shows the dot whose index is the integer part of phase
 * at full alpha and the others dimmed. The animation runs only while the view is attached to a
 * window.
 */
package com.zaldevex.residentportal.common.components.progressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor

/**
 * A small "waiting" indicator of three dots in the theme's primary text colour; the dots fade in
 * turn while the view is shown.
 */
class ToolDotProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getThemeColor(R.attr.textColorBlackPrimary) }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, DOTS.toFloat()).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { phase = it.animatedValue as Float; invalidate() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is 8 dp per unit: 7 units wide (three dots with gaps and margins) and 2
        // units high.
        val dot = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(dot * (DOTS * 2 + 1), widthMeasureSpec), resolveSize(dot * 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The dot diameter is half the height, and centres are 3 radii apart. startX centres the
        // row, so with three dots the centres sit at the middle, minus a gap, and plus a gap.
        val radius = height / 4f
        val gap = radius * 3
        val startX = width / 2f - gap * (DOTS - 1) / 2
        for (i in 0 until DOTS) {
            // A phase of 1.4, for example, lights the middle dot.
            paint.alpha = if (phase.toInt() == i) 255 else 90
            canvas.drawCircle(startX + i * gap, height / 2f, radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops updates from invalidating a view that is off screen.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DOTS = 3
    }
}
