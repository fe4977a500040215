/*
 * Builds a day-selection cell that inflates its own layout through data binding and restyles it
 * when asked. Callers pick one of four border shapes (none, leading, trailing or all corners),
 * each in a normal or selected look. Each call replaces the background of the inner container, and
 * the selected calls also turn the label blue. The normal calls never restore the gray label, so
 * leaving a selected state also needs a separate setTextNormalColor call.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemGenericDaySelectionForLastDayOfTheMonthBinding

class ItemGenericDaySelectionForLastDayOfTheMonth : RelativeLayout {

    /**
     * Assigned only in init, which every constructor calls, so the setters can rely on it. Because
     * it is lateinit, reading it before init runs would throw.
     */
    private lateinit var mBinder : ItemGenericDaySelectionForLastDayOfTheMonthBinding
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent and is not attached, so the layout params on its
        // XML root are not applied. The explicit full-width, content-height params below take
        // their place.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.item_generic_day_selection_for_last_day_of_the_month, null, false)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(mBinder.root, params)
    }

    fun setText(strLabel: String){
        // Each call resets the border to the leading-corner normal shape, which undoes any shape
        // set earlier. A label color set by a selected call stays as it is.
        setLeadingCornersDiableState()
        mBinder.txtLabel.text = strLabel
    }

    /**
     * Only the background changes here, so the label keeps whatever color an earlier selected call
     * gave it.
     */
    fun setNoCornersDisableState(){
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context, R.drawable.shape_background_border_normal)
    }

    fun setNoCornersSelectedState(){
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context,R.drawable.shape_background_border_selected)
    }

    fun setLeadingCornersDiableState(){
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context,R.drawable.shape_top_left_bottom_left_cornor_border_color_normal)
    }

    fun setLeadingCornersSelectedState(){
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context,R.drawable.shape_top_left_bottom_left_cornor_border_color_selected)
    }

    fun setTrailingCornersDiableState(){
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context,R.drawable.shape_top_right_bottom_right_cornor_border_color_normal)
    }

    fun setTrailingCornersSelectedState(){
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context,R.drawable.shape_top_right_bottom_right_cornor_border_color_selected)
    }

    fun setAllCornersDiableState(){
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context,R.drawable.shape_all_cornor_border_color_normal)
    }

    fun setAllCornersSelectedState(){
        setTextSelectedColor()
        mBinder.clItemGenericDaySelection.background = ContextCompat.getDrawable(context,R.drawable.shape_all_cornor_border_color_selected)
    }

    /**
     * Every selected-state setter calls this; setTextNormalColor undoes it by switching back to
     * gray.
     */
    fun setTextSelectedColor(){
        mBinder.txtLabel.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    fun setTextNormalColor(){
        mBinder.txtLabel.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))
    }
}
