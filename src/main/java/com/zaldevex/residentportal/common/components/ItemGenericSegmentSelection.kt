/*
 * Builds a segmented-control option that inflates its own data-binding layout and can be styled as
 * a middle, left, right or fully rounded segment. Each style has a normal and a selected look.
 * Each style call swaps the background drawable of the inner container, and only the selected
 * calls also turn the label blue, so deselecting needs setTextNormalColor as well. setText always
 * resets the segment to the left-option normal shape, so callers should set the text first and the
 * shape after.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemGenericSegmentBinding

class ItemGenericSegmentSelection : RelativeLayout {
    /**
     * Assigned in init by each constructor; every setter reads it.
     */
    private lateinit var mBinder: ItemGenericSegmentBinding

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
        val inflater = LayoutInflater.from(context)
        // No parent is passed, so the root's XML layout params are not applied and the child gets
        // the params built below instead.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.item_generic_segment, null, false)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(mBinder.root, params)
    }

    fun setText(strLabel: String) {
        // Call order matters here: a shape set before setText is replaced by the left-option
        // normal drawable.
        setLeadingCornersDiableState()
        mBinder.txtLabel.text = strLabel
    }

    fun setNoCornersDisableState() {
        // The no-corners setters use the middle-option drawables, so a middle segment is styled
        // through these two calls.
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_middle_option_normal
        )
    }

    fun setNoCornersSelectedState() {
        // The label turns blue first, and the background swap that follows does not change it.
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_middle_option_selected
        )
    }

    fun setLeadingCornersDiableState() {
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_left_option_normal
        )
    }

    fun setLeadingCornersSelectedState() {
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_left_option_selected
        )
    }

    fun setTrailingCornersDiableState() {
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_right_option_normal
        )
    }

    fun setTrailingCornersSelectedState() {
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_right_option_selected
        )
    }

    fun setAllCornersDiableState() {
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_rounded_corner_normal
        )
    }

    fun setAllCornersSelectedState() {
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_segment_rounded_corner_selected
        )
    }

    fun setTextSelectedColor() {
        mBinder.txtLabel.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    /**
     * Restores the gray label. No normal-state setter calls this, so pair it with one when
     * deselecting a segment.
     */
    fun setTextNormalColor() {
        mBinder.txtLabel.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))
    }
}
