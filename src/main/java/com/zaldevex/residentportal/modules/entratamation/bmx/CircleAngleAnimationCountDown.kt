package com.zaldevex.residentportal.modules.entratamation.bmx

import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * This class only forwards the view's end callback, always passing an empty string.
 * applyTransformation changes nothing per frame.
 */
class CircleAngleAnimationCountDown(private val cCircleView: TimeAnimationView, mOnAnimationEndCallback: (String) -> kotlin.Unit) : Animation() {

    init {
        cCircleView.setOnAnimationEndCallback {
            mOnAnimationEndCallback("")
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    }
}
