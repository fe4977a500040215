/*
 * Builds a progress spinner tinted with the branding secondary colour as soon as it is
 * constructed, whichever of the three constructors is used. The colour string comes from
 * PreferenceHelper and is parsed with Color.parseColor, which throws IllegalArgumentException on
 * an unparseable value.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar

import com.zaldevex.residentportal.utilities.PreferenceHelper

class BaseProgressBar : ProgressBar {

    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet,
        cDefStyleAttr: Int
    ) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Runs once per instance, and the attributes and style it receives are not used.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        setImageColorAccordingToBranding()
    }

    private fun setImageColorAccordingToBranding() {
        indeterminateTintList = ColorStateList.valueOf(
            Color.parseColor(
                PreferenceHelper.getBrandingThemeColorSecondary()
            )
        )
        // Requests a redraw so the new tint is shown.
        postInvalidate()
    }

}
