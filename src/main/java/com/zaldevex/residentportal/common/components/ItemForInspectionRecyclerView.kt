/*
 * Wraps the inspection row layout in a RelativeLayout so that code or XML can create a row and
 * fill it through simple setters. Each constructor inflates ItemInspectionBinding, looks up three
 * TextViews once and caches them, then adds the root at full width and content height. The setters
 * write text or toggle visibility on those cached views or on the binding's start-inspection
 * button. getButtonId hands that button out so a caller can attach behaviour to it.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemInspectionBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class ItemForInspectionRecyclerView : RelativeLayout {
    private var txtInspectionName: TextView? = null
    private var txtInspectioDueDate: TextView? = null
    private var txtInspectioBy: TextView? = null
   /**
    * Public and mutable; it is null until init assigns it, and every setter reads it through safe
    * calls.
    */
   var binding: ItemInspectionBinding?=null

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
        // Width matches the parent while height wraps content, so a row is only as tall as its
        // inflated layout.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        binding = ItemInspectionBinding.inflate(this.context.getLayoutInflater(), null, false)
        // Looked up through findViewById on the root and cached, so the setters don't search the
        // view tree again.
        txtInspectionName =
            binding?.root?.findViewById(R.id.txtInspectionName)
        txtInspectioDueDate =
            binding?.root?.findViewById(R.id.txtInspectioDueDate)
        txtInspectioBy =
            binding?.root?.findViewById(R.id.txtInspectioBy)
        addView(binding?.root, params)
    }

    fun setHeader1(strHeader: String) {
        txtInspectionName?.text = strHeader
        // postInvalidate queues the redraw through the view's message loop instead of drawing at
        // once.
        postInvalidate()
    }
    fun setHeader2(strHeader: String) {
        txtInspectioDueDate?.text = strHeader
        postInvalidate()
    }
    fun setHeader3(strHeader: String) {
        txtInspectioBy?.text = strHeader
        postInvalidate()
    }
    fun showOrHideStartInspection(isNeedToVisible: Boolean) {
        if (isNeedToVisible) {
            binding?.btnStartInspection?.visibility = VISIBLE
        } else {
            binding?.btnStartInspection?.visibility = GONE
        }
    }
    /**
     * Uses GONE rather than INVISIBLE, so the due-date line gives up its space in the row when
     * hidden.
     */
    fun showOrHideHeader2(isNeedToVisible: Boolean) {
        if (isNeedToVisible) {
            txtInspectioDueDate?.visibility =VISIBLE
        } else {
            txtInspectioDueDate?.visibility =GONE
        }
    }
    /**
     * Returns the button view itself, not an id, and returns null when binding is null.
     */
    fun getButtonId():BaseButtonView?{
        return binding?.btnStartInspection
    }
}
