package com.zaldevex.residentportal.utilities.blurrmanager

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup

/**
 * Lays a blurred copy of a view group over it, e.g. behind a dialog:
 * BlurryView.with(context).radius(16).sampling(1).onto(root), and BlurryView.removeView(root)
 * to take it away again.
 */
object BlurryView {

    private const val TAG = "BlurryView"

    fun with(context: Context) = Composer(context)

    /** Removes the blurred layer that onto() laid over the view group, if there is one. */
    fun removeView(viewGroup: ViewGroup) {
        viewGroup.findViewWithTag<View>(TAG)?.let { viewGroup.removeView(it) }
    }

    class Composer(private val context: Context) {
        private val factor = BlurFactor()

        fun radius(radius: Int) = apply { factor.radius = radius }

        fun sampling(sampling: Int) = apply { factor.sampling = sampling }

        fun color(color: Int) = apply { factor.color = color }

        fun onto(viewGroup: ViewGroup) {
            factor.width = viewGroup.measuredWidth
            factor.height = viewGroup.measuredHeight
            if (factor.width == 0 || factor.height == 0) return
            BlurTask(viewGroup, factor, object : BlurTask.Callback {
                override fun done(drawable: BitmapDrawable?) {
                    removeView(viewGroup)
                    val layer = View(context)
                    layer.tag = TAG
                    layer.background = drawable
                    viewGroup.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }).execute()
        }
    }
}
