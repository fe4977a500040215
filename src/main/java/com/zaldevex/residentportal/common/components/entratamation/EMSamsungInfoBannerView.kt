package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutInfoBannerSamsungBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

/**
 * COMMON INFO BANNER VIEW
 */
class EMSamsungInfoBannerView : ConstraintLayout {

    /**
     * VIEW BINDING INFO BANNER
     */
    private lateinit var binding: LayoutInfoBannerSamsungBinding
    /**
     * Holds the last text passed to showBanner or showInfoBanner; the accessibility announcement
     * reads it. Null until the first show.
     */
    private var infoText: String? = null

    constructor(cContext: Context) : super(cContext) {
        initViews()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        initViews(cAttrs)
    }

    /**
     * Every constructor ends in initViews, so binding is set before any public method can run.
     */
    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) :
            super(cContext, cAttrs, cDefStyleAttr) {
        initViews(cAttrs, cDefStyleAttr)
    }

    /**
     * invoked when info message set
     * set [value] to variable
     */
    private fun setInfoText(value: String?) {
        infoText = value
        // Unlike the error banner, the label is used directly, with no null check.
        binding.txtInfoLabel.text = value
        postInvalidate()
    }

    private fun initViews(
        attrs: AttributeSet? = null, style: Int? = null
    ) {
        /**
         * VIEW BINDING INFO BANNER
         */
        binding = LayoutInfoBannerSamsungBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        // Fixed colours set in code take precedence over the layout's values.
        binding.clRootLayoutInfoBanner?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )

        // SRC_IN tints the icon with the label colour and keeps the icon's alpha.
        binding.imgInfoIcon?.setColorFilter(
            ContextCompat.getColor(context, R.color.color_refrigeratorBg),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        binding.txtInfoLabel?.setTextColor(
            ContextCompat.getColor(context, R.color.color_refrigeratorBg)
        )
    }

    /**
     * invoked when info message received and to visible for info banner
     */
    fun showBanner(strInfo: String?) {
        // The text must be stored before the announcement, because the announcement reads
        // infoText.
        setInfoText(strInfo)
        setVisibility(this, true)

        /**
         * invoke info banner for accessibility helper
         */
        invokeAccessibilityAnnouncement()

        /**
         * make True for info banner view become focus
         */
        isFocusable = true

    }

    /**
     * Same steps as showBanner.
     */
    fun showInfoBanner(strInfo: String?) {
        setInfoText(strInfo)
        setVisibility(this, true)

        /**
         * invoke info banner for accessibility helper
         */
        invokeAccessibilityAnnouncement()

        /**
         * make True for info banner view become focus
         */
        isFocusable = true

    }

    /**
     * invoked to hide the info banner and its extra text
     */
    fun hideBanner() {
        // The extra text is hidden too, so a later show does not bring it back by itself.
        setVisibility(this, false)
        hideExtraRightText()
    }

    /**
     * invoke info banner for accessibility helper
     */
    private fun invokeAccessibilityAnnouncement() {
        // No announcement for null, empty or whitespace-only text; the first check guards the !!.
        if (!infoText.isNullOrEmpty() && !infoText!!.isBlank()) {
            AccessibilityHelper.setAccessibilityForView(
                binding.txtInfoLabel, infoText
            )
        }
    }

    /**
     * The view is made visible first, then given its text.
     */
    fun showExtraRightText(extraText: String) {
        setVisibility(binding.txtExtra, true)
        binding.txtExtra.text = extraText
    }

    fun hideExtraRightText() {
        setVisibility(binding.txtExtra, false)
    }

    /**
     * The callback replaces any earlier click listener on txtExtra.
     */
    fun setOnExtraTextClickListener(callback: () -> Unit) {
        binding.txtExtra.setOnClickListener {
            callback()
        }
    }
}
