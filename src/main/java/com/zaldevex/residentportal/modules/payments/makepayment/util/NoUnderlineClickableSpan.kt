/*
 * A clickable text span that runs the given callback when tapped and draws its text without an
 * underline.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickableSpan(private val onClickListener: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickListener()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
