/*
 * A ConstraintLayout that holds the inflated error banner layout and shows a message in it, either
 * as an error or recolored as an info banner. Each show call sets the text, makes the view
 * visible, announces non-blank text through AccessibilityHelper and makes the view focusable.
 * showBanner also sizes the scrolling label area. The binding is created once in init and every
 * later call goes through it, along with errorText, which keeps the last message for the
 * announcement. An optional extra text on the right can be shown, hidden and given a click
 * callback.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class ErrorBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var layoutErrorBannerBinding: LayoutErrorBannerBinding? = null
    private var errorText: String? = null

    init {
        // Inflated with no parent and attached by addView below, so its root takes the params
        // given there: full width, with height wrapping its content.
        layoutErrorBannerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_error_banner,
                null,
                false
            )
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(layoutErrorBannerBinding?.root, params)
    }

    private fun setErrorText(value: String?) {
        errorText = value
        layoutErrorBannerBinding?.txtErrorLabel?.text = value
        // postInvalidate asks for a redraw and, unlike invalidate, may be called off the UI
        // thread.
        postInvalidate()
    }

    fun showBanner(
        strError: String?,
        isWrapContentRequired: Boolean = false,
        isMatchParent: Boolean = false
    ) {
        setErrorText(strError)
        setVisibility(true)
        invokeAccessibilityAnnouncement()
        isFocusable = true

        // LayoutParams here is ConstraintLayout's, so the max-height fields below apply to the
        // scroll view inside the banner.
        val params = layoutErrorBannerBinding?.nsvErrorLabel?.layoutParams as LayoutParams
        // removing the Height constrains and setting 0dp to make it wrap content
        if (isWrapContentRequired) {
            // In ConstraintLayout a max height of 0 sets no cap. Otherwise the label area is
            // capped at 54, a value in pixels, since layout params are measured in pixels.
            params.matchConstraintMaxHeight = 0
        } else {

            params.matchConstraintMaxHeight = 54
        }
        // Checked last, so isMatchParent wins over isWrapContentRequired when both are true.
        if (isMatchParent) {
            params.matchConstraintMaxHeight = (LayoutParams.MATCH_PARENT)
            params.height = LayoutParams.MATCH_PARENT
        }
        layoutErrorBannerBinding?.nsvErrorLabel?.layoutParams = params

    }

    fun showInfoBanner(strError: String?) {
        setErrorText(strError)
        setVisibility(true)
        invokeAccessibilityAnnouncement()
        isFocusable = true
        // These colors stay after the call. Nothing in this class sets them back, so a later
        // showBanner keeps the info look.
        layoutErrorBannerBinding?.run {
            clRootLayoutErrorBanner.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorLightBlueBgInfoBanner
                )
            )

            imageView3.setImageResource(
                R.drawable.vector_circle_info
            )
            imageView3.setColorFilter(
                ContextCompat.getColor(context, R.color.colorblueTexInfoBanner),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            layoutErrorBannerBinding?.txtErrorLabel?.setTextColor(
                ContextCompat.getColor(context, R.color.colorblueTexInfoBanner)
            )
        }
    }

    fun hideBanner() {
        setVisibility(false)
        hideExtraRightText()
    }

    private fun invokeAccessibilityAnnouncement() {
        // Null or blank text skips the announcement, so an empty banner is not read out.
        if (!errorText.isNullOrBlank())
            AccessibilityHelper.setAccessibilityForView(
                layoutErrorBannerBinding?.txtErrorLabel!!,
                errorText
            )

    }

    fun showExtraRightText(extraText: String) {
        layoutErrorBannerBinding?.txtExtra?.run {
            setVisibility(true)
            text = extraText
        }
    }

    fun hideExtraRightText() {
        layoutErrorBannerBinding?.txtExtra?.run {
            setVisibility(false)
        }
    }

    fun setOnExtraTextClickListener(callback: () -> Unit) {
        layoutErrorBannerBinding?.txtExtra?.run {
            setOnClickListener {
                callback.invoke()
            }
        }
    }

    /**
     * JvmName gives the property getter a Java name that does not clash with getTextErrorLabel
     * below.
     */
    @get:JvmName("textErrorLabel") val textErrorLabel get() = getTextErrorLabel()
    fun getTextErrorLabel(): TextViewWhitePrimary? {
        return layoutErrorBannerBinding?.txtErrorLabel
    }
}
