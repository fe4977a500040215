/*
 * Helpers for layout parameters and tinting. Each view must be non-null and already have layout
 * params.
 */
package com.zaldevex.residentportal.utilities.swipeview

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.core.graphics.drawable.DrawableCompat

object Utils {
    fun getViewWeight(view: View?): Float {
        // The cast throws ClassCastException unless the view's params are LinearLayout params;
        // setViewWeight has the same requirement.
        val params = view!!.layoutParams as LinearLayout.LayoutParams
        return params.weight
    }

    fun setViewWeight(view: View?, weight: Float) {
        val params = view!!.layoutParams as LinearLayout.LayoutParams
        params.weight = weight
        // Assigning the params back makes the view lay out again with the new weight.
        view.layoutParams = params
    }

    fun setViewWidth(view: View?, width: Int) {
        // The params are changed in place, so requestLayout is what applies the new width.
        val params = view!!.layoutParams
        params.width = width
        view.requestLayout()
    }

    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.requestLayout()
    }

    fun setTint(drawable: Drawable?, color: Int): Drawable {
        // Tinting a wrapper leaves the caller's drawable reference as the untinted original; use
        // the returned drawable.
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable.mutate()
    }
}
