package com.zaldevex.residentportal.utilities.animationmanager

import android.content.Context
import android.view.View

/**
 * The app's view animations. Screens slide in and out horizontally by their own width; check
 * marks pop in and out by scale; a view behind a dialog shrinks while the dialog shows.
 */
object AnimationManager {

    private const val DEFAULT_DURATION = 300L
    private const val SHRINK_SCALE = 0.9f

    fun animateViewInFromLeft(context: Context?, view: View, duration: Long) =
        slideIn(view, -width(context, view), duration)

    fun animateViewInFromRight(context: Context?, view: View, duration: Long) =
        slideIn(view, width(context, view), duration)

    /** Slides the view in from the right, leftwards into its place (a screen that opens). */
    fun animateViewRightToLeft(context: Context?, view: View, duration: Long) =
        slideIn(view, width(context, view), duration)

    fun animateViewToRight(context: Context?, view: View, duration: Long) =
        view.animate().translationX(width(context, view)).setDuration(duration).start()

    fun animateViewGroupLeftToRight(views: List<View>, duration: Long = DEFAULT_DURATION) =
        views.forEach { slideIn(it, -width(it.context, it), duration) }

    fun animateViewGroupLeftToRight(context: Context?, views: List<View>) = animateViewGroupLeftToRight(views)

    fun animateViewGroupRightToLeft(views: List<View>, duration: Long = DEFAULT_DURATION) =
        views.forEach { slideIn(it, width(it.context, it), duration) }

    /** Pops the view in from nothing, e.g. a check mark being set. */
    fun animateScaleMoveUp(context: Context?, view: View) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.visibility = View.VISIBLE
        view.animate().scaleX(1f).scaleY(1f).setDuration(DEFAULT_DURATION).start()
    }

    /** Scales the view down to nothing, then hides it (INVISIBLE, or GONE when shouldInvisible is false). */
    fun animateScaleDownToViewInVisible(context: Context?, view: View, shouldInvisible: Boolean = true) {
        view.animate().scaleX(0f).scaleY(0f).setDuration(DEFAULT_DURATION).withEndAction {
            view.visibility = if (shouldInvisible) View.INVISIBLE else View.GONE
            view.scaleX = 1f
            view.scaleY = 1f
        }.start()
    }

    fun shrinkAnimation(view: View) =
        view.animate().scaleX(SHRINK_SCALE).scaleY(SHRINK_SCALE).setDuration(DEFAULT_DURATION).start()

    fun growAnimation(view: View) = view.animate().scaleX(1f).scaleY(1f).setDuration(DEFAULT_DURATION).start()

    private fun slideIn(view: View, fromX: Float, duration: Long) {
        view.translationX = fromX
        view.animate().translationX(0f).setDuration(duration).start()
    }

    private fun width(context: Context?, view: View): Float =
        (if (view.width > 0) view.width else (context ?: view.context).resources.displayMetrics.widthPixels).toFloat()
}
