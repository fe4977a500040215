/*
 * Builds animators for tab visuals. One animator blends between two ARGB colors and paints each
 * frame onto the receiver view, and another reports a float to a caller-supplied callback on every
 * frame. A helper measures the width left for a view inside its parent.
 */
package com.zaldevex.residentportal.common.components.tablayout.reskin

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import androidx.appcompat.widget.AppCompatImageView

fun <T : View> T.getColorAnimation(
    colorFromIcon: Int,
    colorToIcon: Int,
    duration: Long,
    defaultInterpolator: Interpolator = DecelerateInterpolator()
): ValueAnimator {
    val colorAnimation =
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            colorFromIcon,
            colorToIcon
        )
    colorAnimation.duration = duration
    colorAnimation.interpolator = defaultInterpolator
    // ArgbEvaluator yields packed Int colors, so the cast holds on every frame.
    colorAnimation.addUpdateListener { animator ->
        val animatedValue = animator.animatedValue as Int
        when (this) {
            is AppCompatImageView -> {
                // mutate() keeps the color filter from spreading to other drawables that share the
                // same constant state; a view with no drawable is left unchanged.
                drawable?.mutate()?.apply {
                    setColorFilter(animatedValue, PorterDuff.Mode.SRC_ATOP)
                    setImageDrawable(this)
                }
            }

            else -> {
                // Any view that is not an image view is tinted through its background instead.
                backgroundTintList = ColorStateList.valueOf(animatedValue)
            }
        }
    }
    return colorAnimation
}

/**
 * Width available to [targetView] inside its parent, excluding the parent's horizontal
 * padding and the view's own horizontal margins.
 */
fun measureViewWidthWithPaddingAndMargin(targetView: View): Int {
    val layout = targetView.parent as View
    val fullWidth =
        layout.width - layout.paddingLeft - layout.paddingRight
    val heigth =
        layout.height
    // For example, a parent 400 wide with 16 padding on each side, and a view with 8 margin on
    // each side, gives 400 − 32 − 16 = 352. The cast throws if the layout params are not
    // MarginLayoutParams.
    return fullWidth - (targetView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin - (targetView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin
}

fun View.createValueAnimation(calculateFunction: (View, Float, Boolean) -> Unit): ValueAnimator {
    // Both ends start at 0f, and the callback receives the view, the current value and false on
    // every frame.
    val animator = ValueAnimator.ofFloat(0f, 0f).apply {
        duration = 400L
        interpolator = DecelerateInterpolator()
        addUpdateListener { valueAnimator ->
            calculateFunction(this@createValueAnimation, valueAnimator.animatedValue as Float, false)
        }
    }
    return animator
}
