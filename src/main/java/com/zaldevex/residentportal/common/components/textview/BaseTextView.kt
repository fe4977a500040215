package com.zaldevex.residentportal.common.components.textview

import android.content.Context
import android.util.AttributeSet

/**
 * The base of the coloured text views in this package; it behaves as the components' BaseTextView.
 */
open class BaseTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.zaldevex.residentportal.common.components.BaseTextView(context, attrs, defStyleAttr)
