/*
 * A checkbox with a fixed selector drawable, top-start gravity, the RPCheckBox text style and 12
 * dp of left padding, whose right compound drawable acts as a separate tap target. Each
 * constructor goes through initView, which stores the context and applies the style. onTouchEvent
 * then catches finger-up events inside the right drawable and runs the registered callback instead
 * of toggling the box.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox

import com.zaldevex.residentportal.R

class RPCheckBox : AppCompatCheckBox {

    private var context: Context? = null
    private var onRightDrawableClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, cAttrs: AttributeSet) : super(context, cAttrs) {
        initView(context, cAttrs)
    }

    constructor(context: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        context,
        cAttrs,
        cDefStyleAttr
    ) {
        initView(context, cAttrs, cDefStyleAttr)
    }

    private fun initView(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        this.context = context
        setCheckboxStyle()
    }

    private fun setCheckboxStyle() {
        this.context?.let {context ->
            buttonDrawable = AppCompatResources.getDrawable(context, R.drawable.rp_check_box_selector)
            gravity = Gravity.START or Gravity.TOP
            setTextAppearance(R.style.RPCheckBox)
            // Only the left padding is set, and top, right and bottom become zero.
            setPadding(getPadding(), 0, 0, 0)
        }
    }

    /**
     * Converts 12 dp to pixels with rounding. At density 2.0 this is 12*2+0.5 = 24.5, which
     * truncates to 24; at 1.5 it is 18.5, which gives 18.
     */
    private fun getPadding(): Int {
        val scale = resources.displayMetrics.density
        return (12 * scale + 0.5f).toInt()
    }

    /**
     * Only one callback is kept, and a later call replaces it.
     */
    fun setOnRightDrawableOnclick(callback: () -> Unit) {
        this.onRightDrawableClick = callback
    }

    /**
     * The hit box is the drawable's intrinsic size, placed against the right edge and centred
     * vertically. For a 300x60 view with a 24x24 drawable, it spans x 276..300 and y 18..42. A hit
     * returns true without calling super, so that release does not toggle the check state. Other
     * actions and releases outside the box go to super.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            compoundDrawables[2]?.let { rightDrawable ->
                val bounds = Rect(
                    width - rightDrawable.intrinsicWidth,
                    (height - rightDrawable.intrinsicHeight) / 2,
                    width,
                    (height + rightDrawable.intrinsicHeight) / 2
                )
                if (bounds.contains(event.x.toInt(), event.y.toInt())) {
                    onRightDrawableClick?.invoke()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

}
