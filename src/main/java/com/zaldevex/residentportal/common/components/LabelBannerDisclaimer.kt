/*
 * A ConstraintLayout that inflates a banner layout and shows a message in one of three styles
 * (success, error or info), with an optional tappable text on the right. Callers use showBanner or
 * showInfoBanner to set the message, make the view visible and focusable, announce it for
 * accessibility, and restyle the background, icon and text color. hideBanner hides both the banner
 * and the extra text. The errorText field links setErrorText, which writes it, to
 * invokeAccessibilityAnnouncement, which reads it, so the text must be set before the announcement
 * runs.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutSuccessErrorBannerBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class LabelBannerDisclaimer : ConstraintLayout {

    /**
     * Last message passed to setErrorText; the accessibility announcement reads it.
     */
    private var errorText: String? = null

    /**
     * Assigned in init, which every constructor calls, so it is ready before any public method can
     * run.
     */
    private lateinit var binding: LayoutSuccessErrorBannerBinding

    constructor(cContext: Context) : super(cContext) {
        init(null, null)

    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyles: Int) : super(
        cContext,
        cAttrs,
        cDefStyles
    ) {
        init(cAttrs, cDefStyles)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int?) {
        // attachToRoot is true, so the inflated views become children of this layout; attrs and
        // defStyle are not read.
        binding = LayoutSuccessErrorBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setErrorText(value: String?) {
        errorText = value
        binding.txtErrorLabel.text = value
        // postInvalidate queues a redraw and may also be called off the UI thread.
        postInvalidate()
    }

    fun showBanner(
        strError: String?,
        strBannerType: String?
    ) {
        setErrorText(strError)
        this.setVisibility(true)
        // Runs after setErrorText so the announcement reads the new message rather than the
        // previous one.
        invokeAccessibilityAnnouncement()
        isFocusable = true
        // There is no else branch: for any other type value the message is shown but keeps
        // whatever colors and icon the last call set.
        when {
            // Colors are passed as resource ids and resolved with ContextCompat inside the style
            // method.
            isValidString(strBannerType) && strBannerType == AppConstants.SUCCESS_BANNER_LABEL -> {
                showSuccessBannerView(
                    R.color.gray4, R.color.activePolicyStatusBackgroundColor
                )
            }

            isValidString(strBannerType) && strBannerType == AppConstants.ERROR_BANNER_LABEL -> {
                showErrorBannerView(
                    R.color.gray4, R.color.lightSystemRed
                )
            }

        }
    }

    fun showInfoBanner(strError: String?) {
        setErrorText(strError)
        this.setVisibility(true)
        invokeAccessibilityAnnouncement()
        isFocusable = true
        // Sets a flat background color, which replaces the rounded drawable from the success or
        // error styles; the typeface is left as it was.
        binding.clRootLabelBanner?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLightBlueBgInfoBanner))
        binding.imgBannerIcon.setImageResource(R.drawable.vector_circle_info)
        // This tint stays on the icon until showSuccessBannerView or showErrorBannerView clears
        // it.
        binding.imgBannerIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorblueTexInfoBanner), PorterDuff.Mode.SRC_IN)
        binding.txtErrorLabel.setTextColor(ContextCompat.getColor(context, R.color.colorblueTexInfoBanner))
    }

    fun hideBanner() {
        this.setVisibility(false)
        // Also hides the extra text, so a later show only displays it if showExtraRightText is
        // called again.
        hideExtraRightText()
    }

    private fun invokeAccessibilityAnnouncement() {
        // A null or blank message skips the announcement.
        if (!errorText.isNullOrBlank()) {
            AccessibilityHelper.setAccessibilityForView(binding.txtErrorLabel, errorText)
        }
    }

    fun showExtraRightText(extraText: String) {
        binding.txtExtra.setVisibility(true)
        binding.txtExtra.text = extraText
    }

    fun hideExtraRightText() {
        binding.txtExtra.setVisibility(false)
    }

    fun setOnExtraTextClickListener(callback: () -> Unit) {
        // Each call replaces the previous click listener on the extra text.
        binding.txtExtra.setOnClickListener {
            callback.invoke()
        }
    }

    fun showSuccessBannerView(textColor: Int?, backgroundColor: Int?) {
        try {
            val drawable = GradientDrawable().apply {

                // The dp constant is converted to pixels, so the corner rounding scales with
                // screen density.
                cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_24)
                // A null id leaves the drawable with no fill color.
                backgroundColor?.let { setColor(ContextCompat.getColor(context, it)) }
                setStroke(
                    CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(),
                    Color.TRANSPARENT
                )
            }
            binding.clRootLabelBanner?.background = drawable
            binding.txtErrorLabel.typeface = FontUtils.getInterRegularTypeFace(context)
            textColor?.let { binding.txtErrorLabel.setTextColor(ContextCompat.getColor(context, it)) }
            // Removes the blue tint that showInfoBanner may have left, so the check icon keeps its
            // own colors.
            binding.imgBannerIcon.clearColorFilter()
            binding.imgBannerIcon.setImageResource(R.drawable.ic_circle_check)
            binding.imgBannerIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_circle_check, null
                )
            )
        } catch (e: Exception) {
        }
    }

    fun showErrorBannerView(textColor: Int?, backgroundColor: Int?) {
        // Any exception while styling is caught and ignored, so the banner stays visible with
        // whatever styling was applied before the failure.
        try {
            val drawable = GradientDrawable().apply {

                cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_24)
                backgroundColor?.let { setColor(ContextCompat.getColor(context, it)) }
                setStroke(
                    CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(),
                    Color.TRANSPARENT
                )
            }
            binding.clRootLabelBanner?.background = drawable
            binding.txtErrorLabel.typeface = FontUtils.getInterRegularTypeFace(context)
            textColor?.let { binding.txtErrorLabel.setTextColor(ContextCompat.getColor(context, it)) }
            binding.imgBannerIcon.clearColorFilter()
            binding.imgBannerIcon.setImageResource(R.drawable.ic_circle_alert)
            binding.imgBannerIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_circle_alert, null
                )
            )
        } catch (e: Exception) {
        }
    }
}
