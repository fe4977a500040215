/*
 * Scales and pans the first child. The ScaleGestureDetector multiplies the scale, which is held
 * between 1 and MAX_SCALE, and single-finger moves shift translation while zoomed. After every
 * change, clampTranslation limits the offset so the scaled child keeps covering the frame. lastX
 * and lastY hold the last finger position between move events.
 */
package com.zaldevex.residentportal.common.components.zoomAndScrollLayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/** Frame whose content (the site map) can be pinched from 1x to MAX_SCALE and dragged while zoomed. */
class ZoomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale builds up across gestures. Two pinches of 2x each would reach 4, and
            // anything beyond that stays at MAX_SCALE.
            scale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            content()?.apply { scaleX = scale; scaleY = scale }
            // Zooming out shrinks the allowed offset, so the current translation is clamped again.
            clampTranslation()
            return true
        }
    })

    /**
     * Only the first child is zoomed.
     */
    private fun content() = if (childCount > 0) getChildAt(0) else null

    /** Keeps the scaled content covering the frame. */
    private fun clampTranslation() {
        content()?.apply {
            // The view scales about its centre, so each side grows by width × (scale − 1) / 2.
            // Width 1000 at scale 2 allows ±500.
            val maxX = width * (scale - 1) / 2
            val maxY = height * (scale - 1) / 2
            translationX = translationX.coerceIn(-maxX, maxX)
            translationY = translationY.coerceIn(-maxY, maxY)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) { lastX = ev.x; lastY = ev.y }
        // The layout takes over multi-finger touches and drags while zoomed, so single taps still
        // reach the child.
        return ev.pointerCount > 1 || (scale > 1f && ev.actionMasked == MotionEvent.ACTION_MOVE)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, panning continues from the finger that stays down, so the
                // content doesn't jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            // Panning is skipped during a pinch, so the scale gesture doesn't also shift the
            // content.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scale > 1f) {
                content()?.apply { translationX += event.x - lastX; translationY += event.y - lastY }
                clampTranslation()
                lastX = event.x
                lastY = event.y
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}
