/*
 * A two-state switch drawn as a pair of views from an inflated layout. Every constructor inflates
 * that layout and keeps references to the on and off toggle views. enableOrDisableSwitch makes
 * exactly one of them visible, and the getters hand the views to callers.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zaldevex.residentportal.R

class OnOffSwitch : RelativeLayout {
    private lateinit var mContext: Context

    /**
     * These stay null if the inflated layout lacks the matching id, which each method here
     * tolerates through safe calls.
     */
    private var clLayoutOnToggle: View? = null
    private var clLayoutOffToggle: View? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        this.mContext = cContext
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        this.mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Inflates the switch layout and adds it to this view
     *
     * @param attrs        AttributeSet
     * @param defStyleAttr int
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        //Inflate layout
        val view = LayoutInflater.from(context).inflate(R.layout.layout_on_off_switch, this, false)
        //Initialize views
        clLayoutOnToggle = view.findViewById(R.id.clLayoutOnToggle)
        clLayoutOffToggle = view.findViewById(R.id.clLayoutOffToggle)

        // The layout is inflated with attachToRoot false, so these wrap-content params decide its
        // size inside this view.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(view, params)
    }

    /**
     * Example: true shows the on view and removes the off view from layout with GONE; false does
     * the reverse.
     */
    fun enableOrDisableSwitch(isEnable: Boolean) {
        if (isEnable) {
            getToggleOnView()?.visibility = View.VISIBLE
            getToggleOffView()?.visibility = View.GONE
        } else {
            getToggleOnView()?.visibility = View.GONE
            getToggleOffView()?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null only when findViewById in init found no matching view, because every
     * constructor runs init.
     */
    fun getToggleOnView() : View? {
        return clLayoutOnToggle
    }

    fun getToggleOffView() : View? {
        return clLayoutOffToggle
    }
}
