/*
 * Shows an error message in a full-width banner and passes the message to the accessibility
 * helper. Both show methods write to the same label, make the banner visible only for a valid
 * message, then request the announcement. hideBanner only changes visibility, so the last text
 * stays in the label.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutRpErrorBannerBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class RPErrorBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: LayoutRpErrorBannerBinding

    init {
        // Inflated without a parent, so the XML root gets no layout params. The explicit
        // MATCH_PARENT by WRAP_CONTENT params below decide its size.
        viewBinding =
            LayoutRpErrorBannerBinding.inflate(LayoutInflater.from(context))
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root, params)

    }

    fun showBanner(strError: String?) {
        if (isValidString(strError)) {
            getErrorTextView()?.text = strError
            setVisibility(true)
        }
        invokeAccessibilityAnnouncement(strError)
    }

    fun showSpannableBanner(spannableString: SpannableStringBuilder?) {
        // A null builder skips everything, including the announcement, whereas showBanner still
        // attempts it for a null string.
        if (spannableString != null) {
            if (isValidString(spannableString.toString())) {
                getErrorTextView()?.text = spannableString
                setVisibility(true)
            }
            invokeAccessibilityAnnouncement(spannableString.toString())
        }
    }

    fun hideBanner() {
        setVisibility(false)
    }

    private fun getErrorTextView(): ReSkinGenericTextView? = viewBinding.txtErrorLabel

    private fun invokeAccessibilityAnnouncement(strError: String?) {
        // This check reads the label's current text, not the argument, so text left by an earlier
        // call still lets the helper run with strError as passed.
        if (getErrorTextView()?.text.isNullOrBlank().not())
            getErrorTextView()?.let { AccessibilityHelper.setAccessibilityForView(it, strError) }
    }

}
