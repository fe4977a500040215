/*
 * Animates a view's width, over 300 ms with deceleration, from its width at the first frame to a
 * target width. On each frame it also shifts a second view sideways by the resized view's current
 * width.
 */
package com.zaldevex.residentportal.utilities.swipeview

import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

import androidx.core.view.ViewCompat

internal class SwipeAnimation(private val cResizeView: View?, private val cWidth: Int, private val cChangeXView: View, private val cLeft: Boolean) : Animation() {
    private var startWidth = -1

    init {
        duration = 300
        interpolator = DecelerateInterpolator()
    }

    protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The start width is read on the first frame, so it reflects the layout when the animation
        // runs.
        if (startWidth < 0) startWidth = cResizeView!!.width
        Utils.setViewWidth(cResizeView, startWidth + ((cWidth - startWidth) * interpolatedTime).toInt())
        // cLeft shifts the second view right; otherwise it shifts left.
        if (cLeft) ViewCompat.setTranslationX(cChangeXView, cResizeView!!.width.toFloat()) else ViewCompat.setTranslationX(cChangeXView, -cResizeView!!.width.toFloat())
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
