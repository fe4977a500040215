package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet

/** The progress ring of the newer oven and microwave screens; it works as CountdownProgressWheel. */
class NewCountdownProgressWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CountdownProgressWheel(context, attrs, defStyleAttr)
