package com.zaldevex.residentportal.modules.entratamation.bmx

import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Fills the view's ring over the animation's duration and, once it is full, calls the end callback
 * with an empty string.
 */
class CircleAngleAnimationCountDown(private val cCircleView: TimeAnimationView, mOnAnimationEndCallback: (String) -> kotlin.Unit) : Animation() {

    init {
        cCircleView.setOnAnimationEndCallback {
            mOnAnimationEndCallback("")
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        cCircleView.progress = interpolatedTime
        if (interpolatedTime >= 1f) cCircleView.mOnAnimationEndCallback()
    }
}
