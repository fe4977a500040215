package com.zaldevex.residentportal.modules.entratamation.salto

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Progress bar with constructors for code and for layout inflation, each routed through the
 * three-argument form.
 */
class CustomHorizontalProgressBar : ProgressBar {
    /**
     * Context in which the progress bar was created.
     */
    private val cContext: Context

    /**
     * Instance of attributes which were defined in layout for this view.
     */
    private val cAttributeSet: AttributeSet?

    /**
     * Style passed to the progress bar, 0 when nothing was defined.
     */
    private val cDefStyle: Int

    /**
     * A constructor for creating a new horizontal progress bar.
     *
     * @param context
     * The context in which the horizontal progress bar was created.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * @param context
     * The context in which the horizontal progress bar was created.
     * @param attrs
     * Attributes defined in layout for this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * @param context
     * The context in which the horizontal progress bar was created.
     * @param attrs
     * Attributes defined in layout for this view.
     * @param defStyle
     * Default style of the view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Both shorter constructors delegate here with defaults, so these fields are always
        // assigned; a defStyle of 0 means no default style attribute.
        cContext = context
        cAttributeSet = attrs
        cDefStyle = defStyle
    }

}
