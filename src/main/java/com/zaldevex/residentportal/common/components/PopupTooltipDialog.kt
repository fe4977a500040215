/*
 * Builds a tooltip through a chain of setters that each return the dialog. show() then adds it as
 * a wrap-content child of the window's decor view. Placement waits for a post so the tooltip has
 * been measured; its size and the anchor's window position then give x and y for the chosen side.
 * Styling setters write to the PopupTooltipView at once, while position, autoHide and onDisplay
 * are only read by show(). Click-to-hide and auto-hide both end in PopupTooltipView.remove.
 */
package com.zaldevex.residentportal.common.components

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A tooltip drawn over the activity's window beside an anchor view: PopupTooltipDialog.on(activity,
 * anchor) sets it up, show() adds it to the window and returns the view, remove() takes it away.
 */
class PopupTooltipDialog private constructor(private val activity: Activity, private val anchor: View) {

    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    interface ListenerDisplay {
        fun onDisplay(view: View)
    }

    private val tooltip = PopupTooltipView(activity)
    private var position = Position.BOTTOM
    private var listenerDisplay: ListenerDisplay? = null
    /**
     * Zero means no auto-hide; autoHide(false, n) resets it to zero whatever n is.
     */
    private var autoHideMillis = 0L

    companion object {
        fun on(activity: Activity, anchor: View) = PopupTooltipDialog(activity, anchor)
    }

    fun clickToHide(clickToHide: Boolean) = apply { tooltip.setOnClickListener(if (clickToHide) View.OnClickListener { tooltip.remove() } else null) }

    fun autoHide(autoHide: Boolean, millis: Long) = apply { autoHideMillis = if (autoHide) millis else 0L }

    fun corner(radius: Int) = apply { tooltip.background.cornerRadius = radius.toFloat() }

    fun position(position: Position) = apply { this.position = position }

    /**
     * Replaces the built-in TextView, so text and textColor then change a detached TextView and
     * have no visible effect.
     */
    fun customView(view: View) = apply { tooltip.removeAllViews(); tooltip.addView(view) }

    fun text(text: String) = apply { tooltip.textView.text = text }

    fun color(color: Int) = apply { tooltip.background.setColor(color) }

    fun textColor(color: Int) = apply { tooltip.textView.setTextColor(color) }

    /**
     * The width is truncated to whole pixels with a minimum of 1, so 0.5 gives a 1px stroke.
     */
    fun border(color: Int, width: Float) = apply { tooltip.background.setStroke(width.toInt().coerceAtLeast(1), color) }

    fun withShadow(withShadow: Boolean) = apply { tooltip.elevation = if (withShadow) 8f else 0f }

    fun onDisplay(listener: ListenerDisplay) = apply { listenerDisplay = listener }

    fun show(): PopupTooltipView {
        val root = activity.window.decorView as ViewGroup
        root.addView(tooltip, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        tooltip.post {
            val location = IntArray(2).also { anchor.getLocationInWindow(it) }
            tooltip.x = when (position) {
                // The else branches centre LEFT/RIGHT vertically and TOP/BOTTOM horizontally.
                // Example: anchor at x=100 with width 80, tooltip width 60, BOTTOM gives x = 100 +
                // (80-60)/2 = 110.
                Position.LEFT -> location[0] - tooltip.width.toFloat()
                Position.RIGHT -> location[0] + anchor.width.toFloat()
                else -> location[0] + (anchor.width - tooltip.width) / 2f
            }
            tooltip.y = when (position) {
                Position.TOP -> location[1] - tooltip.height.toFloat()
                Position.BOTTOM -> location[1] + anchor.height.toFloat()
                else -> location[1] + (anchor.height - tooltip.height) / 2f
            }
            listenerDisplay?.onDisplay(tooltip)
        }
        // The timer starts when show() runs, not when placement finishes. If a click already
        // removed the tooltip, remove does nothing because parent is then null.
        if (autoHideMillis > 0) tooltip.postDelayed({ tooltip.remove() }, autoHideMillis)
        return tooltip
    }

    class PopupTooltipView(activity: Activity) : FrameLayout(activity) {
        val background = GradientDrawable()
        val textView = TextView(activity).also { addView(it) }

        init {
            setBackground(background)
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }

        fun remove() {
            (parent as? ViewGroup)?.removeView(this)
        }
    }
}
