package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutErrorBannerSamsungBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

/**
 * COMMON ERROR BANNER VIEW
 */
class EMSamsungErrorBannerView : ConstraintLayout {

    /**
     * VIEW BINDING ERROR BANNER
     */
    private lateinit var binding: LayoutErrorBannerSamsungBinding
    /**
     * Holds the last text passed to showBanner or showInfoBanner, so the accessibility
     * announcement reads the same text the label shows; null until the first show.
     */
    private var errorText: String? = null

    /**
     * Every constructor ends in initViews, so binding is set before any public method can run.
     */
    constructor(cContext: Context) : super(cContext) {
        initViews()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        initViews(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) :
            super(cContext, cAttrs, cDefStyleAttr) {
        initViews(cAttrs, cDefStyleAttr)
    }

    /**
     * invoked when error message set
     * set [value] to variable
     */
    private fun setErrorText(value: String?) {
        errorText = value
        // The label is nullable in this binding; when it is absent, the text is only stored in
        // errorText.
        binding.txtErrorLabel?.text = value
        postInvalidate()
    }

    private fun initViews(
        attrs: AttributeSet? = null, style: Int? = null
    ) {
         /**
         * VIEW BINDING ERROR BANNER
         */
        binding = LayoutErrorBannerSamsungBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        // Colours set here in code override whatever the layout declares, each time the view is
        // built.
        binding.clRootLayoutErrorBanner?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.colorSamsungInlineBannerBg
            )
        )

        // SRC_IN keeps the icon's shape and alpha and replaces its colour with the banner text
        // colour.
        binding.imageView3?.setColorFilter(
            ContextCompat.getColor(context, R.color.colorSamsungInlineBannerText),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        binding.txtErrorLabel?.setTextColor(
            ContextCompat.getColor(context, R.color.colorSamsungInlineBannerText)
        )
    }

    /**
     * invoked when error message received and to visible for error banner
     */
    fun showBanner(strError: String?) {
        // The text must be stored before the announcement below, because
        // invokeAccessibilityAnnouncement reads errorText.
        setErrorText(strError)
        setVisibility(this, true)

        /**
         * invoke error banner for accessibility helper
         */
        invokeAccessibilityAnnouncement()

        /**
         * make True for error banner view become focus
         */
        isFocusable = true
    }

    /**
     * Same steps as showBanner.
     */
    fun showInfoBanner(strError: String?) {
        setErrorText(strError)
        setVisibility(this, true)

        /**
         * invoke error banner for accessibility helper
         */
        invokeAccessibilityAnnouncement()

        /**
         * make True for error banner view become focus
         */
        isFocusable = true
    }

    /**
     * invoked to hide the error banner and its extra text
     */
    fun hideBanner() {
        // Hiding also hides the extra text, so it stays hidden on the next show until
        // showExtraRightText is called again.
        setVisibility(this, false)
        hideExtraRightText()
    }

    /**
     * invoke error banner for accessibility helper
     */
    private fun invokeAccessibilityAnnouncement() {
        // Null, empty or whitespace-only text is not announced. The first check ensures errorText
        // is non-null before the !!.
        if (!errorText.isNullOrEmpty() && !errorText!!.isBlank()) {
            binding.txtErrorLabel?.let {
                AccessibilityHelper.setAccessibilityForView(
                    it, errorText
                )
            }
        }
    }

    fun showExtraRightText(extraText: String) {
        binding.txtExtra?.let { setVisibility(it, true) }
        binding.txtExtra?.text = extraText
    }

    fun hideExtraRightText() {
        binding.txtExtra?.let { setVisibility(it, false) }
    }

    /**
     * A new callback replaces any earlier one on txtExtra.
     */
    fun setOnExtraTextClickListener(callback: () -> Unit) {
        binding.txtExtra?.setOnClickListener {
            callback()
        }
    }
}
