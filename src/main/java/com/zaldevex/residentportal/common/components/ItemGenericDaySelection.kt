/*
 * A day-selection cell: a RelativeLayout that inflates item_generic_day_selection through
 * DataBindingUtil and adds its root at full width. Paired methods set the container background to
 * one of four shapes (no corners, leading corners, trailing corners, all corners), each in a
 * normal or selected form. The selected forms also turn the label blue. The normal forms leave the
 * text colour alone, so going back to normal needs a separate setTextNormalColor call. setText
 * also resets the background to the leading-corners normal shape, so the state call must come
 * after it.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemGenericDaySelectionBinding

class ItemGenericDaySelection : RelativeLayout {

    // ----------------------------------------------------------------------
    // region PRIVATE DATA MEMBERS
    // ----------------------------------------------------------------------
    private lateinit var itemGenericDaySelectionBinding: ItemGenericDaySelectionBinding
    // endregion

    // ----------------------------------------------------------------------
    // region INITIALIZERS
    // ----------------------------------------------------------------------
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet,
        cDefStyleAttr: Int,
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }
    // endregion

    // ----------------------------------------------------------------------
    // region PRIVATE FUNCTIONS
    // ----------------------------------------------------------------------
    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        val inflater = LayoutInflater.from(context)
        // DataBindingUtil.inflate with a null parent returns an unattached binding. Its root is
        // added below with explicit MATCH_PARENT and WRAP_CONTENT params.
        itemGenericDaySelectionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_generic_day_selection, null, false
        )
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(itemGenericDaySelectionBinding.root, params)
    }

    /**
     * This overwrites any earlier background with the leading-corners normal shape. A cell that
     * should show another shape or a selected state needs that call after setText.
     */
    fun setText(strLabel:String){
        setLeadingCornersDiableState()
        itemGenericDaySelectionBinding.txtLabel.text = strLabel
    }

    /**
     * Changes only the background; a label made blue by an earlier selected call stays blue.
     */
    fun setNoCornersDisableState(){
        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context, R.drawable.shape_background_border_normal)
    }

    /**
     * The text colour is set before the background; the two are independent, so their order has no
     * effect on the result.
     */
    fun setNoCornersSelectedState(){
        setTextSelectedColor()
        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context, R.drawable.shape_background_border_selected)
    }

    /**
     * The drawable name shows the rounded side is top-left and bottom-left.
     */
    fun setLeadingCornersDiableState(){
        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context, R.drawable.shape_top_left_bottom_left_cornor_border_color_normal)
    }

    fun setLeadingCornersSelectedState(){
        setTextSelectedColor()

        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context,R.drawable.shape_top_left_bottom_left_cornor_border_color_selected )
    }


    /**
     * This is the mirror of the leading form, rounding top-right and bottom-right.
     */
    fun setTrailingCornersDiableState(){
        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context, R.drawable.shape_top_right_bottom_right_cornor_border_color_normal)
    }

    fun setTrailingCornersSelectedState(){
        setTextSelectedColor()
        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context,R.drawable.shape_top_right_bottom_right_cornor_border_color_selected )
    }

    /**
     * It is like the other normal forms: the label colour is not reset here.
     */
    fun setAllCornersDiableState(){
        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
    }

    fun setAllCornersSelectedState(){
        setTextSelectedColor()
        itemGenericDaySelectionBinding.clItemGenericDaySelection.background =
            ContextCompat.getDrawable(context,R.drawable.shape_all_cornor_border_color_selected )
    }

    /**
     * Every selected-state method calls this, so the blue colour is the one shared cue for
     * selection apart from the border drawable.
     */
    fun setTextSelectedColor(){
        itemGenericDaySelectionBinding.txtLabel.setTextColor(ContextCompat.getColor(context,R.color.colorBlueGeneric))
    }
    /**
     * No method in this class calls it, so the caller must call it to bring back the grey label
     * after a selected state.
     */
    fun setTextNormalColor(){
        itemGenericDaySelectionBinding.txtLabel.setTextColor(ContextCompat.getColor(context,R.color.colorGrayLight))
    }
    // endregion
}
