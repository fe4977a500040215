/*
 * A ClickableSpan that draws its text red, underlined and fake bold, and passes each tap on to a
 * callback that takes no arguments. The Context is used only to look up the color whenever the
 * draw state is refreshed.
 */
package com.zaldevex.residentportal.utilities

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R

internal class VerificationLockClickableSpan(
    private val context: Context, private val onClick: () -> Unit
) : ClickableSpan() {

    /**
     * super is not called, so these settings fully replace ClickableSpan's default link color and
     * underline styling.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(
            context,
            R.color.colorAutomationRed
        )
        ds.isUnderlineText = true
        ds.isFakeBoldText = true
    }

    /**
     * The tapped View is ignored; only the callback is run.
     */
    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
