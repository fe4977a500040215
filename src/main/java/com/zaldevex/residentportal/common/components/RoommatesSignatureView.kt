/*
 * Inflates a fixed layout into itself, then adds one GreenGrayCheckWithTextView per
 * setDataWithListener call into the llRootLayout container and records each added row under its
 * generated id. removeInternalViews goes through those recorded rows and detaches each one that is
 * still inside the container. Clearing and re-adding rows therefore always goes through these two
 * methods and the shared map.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R

class RoommatesSignatureView : ConstraintLayout {

    /**
     * Rows added by setDataWithListener, keyed by generated view id; removeInternalViews reads it
     * to find which children to detach.
     */
    private var mViewsMap: HashMap<Int, View?> = HashMap()
    private var mRootInflatedView: View? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // With a root and attachToRoot true, inflate returns the root, so this field ends up
        // referring to this view itself, with the layout's views as its children.
        mRootInflatedView =
            LayoutInflater.from(context).inflate(R.layout.layout_roommates_signature, this, true)
    }

    fun setDataWithListener(
        strRoommateCheckText: String?,
        checkStatus: Boolean?,
        listener: (View) -> Unit
    ) {
        // If the container is not in the inflated layout, the call does nothing.
        val parent = mRootInflatedView?.findViewById<LinearLayout>(R.id.llRootLayout) ?: return
        val child = GreenGrayCheckWithTextView(context)
        // generateViewId gives each row its own id, so rows never overwrite each other's map
        // entry.
        child.id = generateViewId()

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 16, 0, 0)
        child.layoutParams = layoutParams

        // For null, "" or "  " the child is built but never added or recorded, so the call has no
        // visible effect.
        if (!strRoommateCheckText.isNullOrBlank()) {
            child.setDataWithListener(strRoommateCheckText, checkStatus, listener)
            parent.addView(child)
            postInvalidate()
            mViewsMap[child.id] = child
        }
    }

    fun removeInternalViews() {
        val parent = mRootInflatedView?.findViewById<LinearLayout>(R.id.llRootLayout) ?: return
        mViewsMap.forEach { (_, value) ->
            if (value != null && (parent as ViewGroup).indexOfChild(value) != -1) {
                parent.removeView(value)
            }
        }
        postInvalidate()
    }
}
