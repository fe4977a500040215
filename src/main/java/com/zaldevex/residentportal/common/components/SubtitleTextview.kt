package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * Custom TextView only with bold text and font style as Inter,
 * This TextView always depends on parent for styles like width etc
 * Text size is predefined to 16
 */
class SubtitleTextview : AppCompatTextView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, cAttrs: AttributeSet) : super(context, cAttrs) {
        init(cAttrs)
    }

    constructor(context: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        context,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * attrs and defStyleAttr are unused. Size, font and colour are set after super, so they
     * override the matching XML attributes.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        setTextSize()
        setFontFamily()
        setTextColor()
    }

    private fun setTextSize() {
        // The plain textSize setter takes scaled pixels, so this is 16sp.
        textSize = 16.0f
    }

    private fun setFontFamily() {
        // With a null context the typeface is set to null, which falls back to the default font.
        typeface = context?.let { FontUtils.getInterBoldTypeFace(it) }
    }

    private fun setTextColor() {
        setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColorText))
    }
}
