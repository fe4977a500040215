/*
 * A checkbox that always draws the app's own selector drawable as its box. The drawable is set
 * once when the view is built and set again on every setChecked call, so the custom box is used
 * whatever the checked state.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox

import com.zaldevex.residentportal.R

class BaseCheckBox : AppCompatCheckBox {

    private var mContext: Context

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        this.mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        this.mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    override fun setChecked(checked: Boolean) {
        // The drawable is replaced before super.setChecked, so the state change then refreshes the
        // new selector and it shows the matching checked or unchecked image.
        setCheckboxStyle()
        super.setChecked(checked)
    }

    private fun setCheckboxStyle(){
        buttonDrawable = AppCompatResources.getDrawable(context, R.drawable.selector_checkbox)
    }

    /**
     * Only the drawable is applied here, and no styled attributes are read from attrs.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        setCheckboxStyle()
    }



}
