/*
 * Rotates an AnimatedCircleView by one updateAngle step on each animation frame, whatever the
 * interpolated time, and passes the door code on when the view signals the end of the rotation.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.adapter

import android.view.animation.Animation
import android.view.animation.Transformation

class CircleAngleAnimation(private val cCircleView: AnimatedCircleView,
                           private val doorCode: String,
                           mOnAnimationEndCallback: (String) -> Unit) : Animation() {

    init {
        // Registering the callback also resets the view to a start angle of -135 and a sweep of
        // 45.
        cCircleView.setOnAnimationEndCallback {
            mOnAnimationEndCallback(doorCode)
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        cCircleView.updateAngle()
        }
    }
