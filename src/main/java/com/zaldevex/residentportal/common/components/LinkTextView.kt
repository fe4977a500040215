/*
 * Text view styled as a link, with Inter regular font, size 13 and the link blue color, applied by
 * every constructor. Clicks pass through DebounceHelper: performClick only runs the listener when
 * shouldAllowButtonClick returns true, and otherwise it returns false without calling the
 * listener.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper

/**
 * this class is to use link text and its properties like color and font.
 */
class LinkTextView : AppCompatTextView {

    constructor(cContext: Context):super(cContext){
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet):super(cContext, cAttrs){
        init(cAttrs = cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr:Int):super(cContext, cAttrs, cDefStyleAttr){
        init(cAttrs = cAttrs,cDefStyleAttr=cDefStyleAttr)
    }
    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr:Int? = null){
        setFont()
        // The TextView textSize property setter takes scaled pixels.
        textSize = 13f
        setTextColor(ContextCompat.getColor(context, R.color.linkColorBlue))
    }

    private fun setFont(){
        typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
    }

    fun setText(strLabel:String){
        text = strLabel
    }

    /**
     * Only delegates to setOnClickListener, so the debounce in performClick still applies.
     */
    fun setOnTextClickListener(input: View.OnClickListener) {
        setOnClickListener(input)
    }

    override fun performClick(): Boolean {
        return if (DebounceHelper.shouldAllowButtonClick())super.performClick() else false
    }

}
