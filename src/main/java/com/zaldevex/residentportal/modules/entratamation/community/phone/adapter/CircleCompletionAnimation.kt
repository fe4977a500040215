/*
 * Grows the sweep of an AnimatedCircleView toward a full 360-degree circle as the animation runs,
 * and moves the start angle forward by 2 on every frame.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.adapter

import android.view.animation.Animation
import android.view.animation.Transformation

class CircleCompletionAnimation(private val cCircleView: AnimatedCircleView): Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Reads the current sweep on each frame, so the growth compounds: from 45 at time 0.5 it
        // becomes 45 + 315 × 0.5 = 202.5, and at time 1 it is 360.
        val angle = (cCircleView.getCircleEndAngle() + (360-cCircleView.getCircleEndAngle()) * interpolatedTime)
        cCircleView.setCircleEndAngle(angle)
        cCircleView.requestLayout()
    }
}
