/*
 * Shows an information banner with an icon and a contact-us link, inflating its layout into itself
 * through view binding. showBanner normalizes the text, stores it in mInfoText, shows the view and
 * hands the text to AccessibilityHelper, while blank text hides the banner instead. The color and
 * icon methods restyle the inflated children afterward and do nothing while their inputs or the
 * binding are null.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.normalizeSpaces
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutInfoBannerBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class InfoBannerView : ConstraintLayout {

    /**
     * Kept from every constructor so the color methods can resolve color resource IDs against it.
     */
    private var mContext: Context? = null
    private var binding: LayoutInfoBannerBinding? = null
    /**
     * Last text applied to the label, read by invokeAccessibilityAnnouncement, so it must be set
     * before that call.
     */
    private var mInfoText: String? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        this.mContext = cContext
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    ) {
        this.mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        // Passing this with attachToParent true adds the inflated layout as children of this
        // ConstraintLayout.
        binding = LayoutInfoBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }


    private fun setMInfoText(value: String?) {
        this.mInfoText = value
        binding?.txtInfoLabel?.text = value
        postInvalidate()
    }

    fun showBanner(strInfo: String?) {
        // Null, empty or whitespace-only input hides the banner and leaves the previous text in
        // place.
        if (strInfo.isNullOrBlank()) {
            setVisibility(this@InfoBannerView, false)
        } else {
            try {
                // If normalizeSpaces throws, the label and mInfoText keep their earlier values,
                // but the banner is still shown below.
                strInfo?.normalizeSpaces().let {
                    setMInfoText(it)
                }
            } catch (e: Exception) {
                //ignore the exception
            }
            setVisibility(this@InfoBannerView, true)
            invokeAccessibilityAnnouncement()
            isFocusable = true
        }
    }

    fun hideInfoBanner() {
        setVisibility(this@InfoBannerView, false)
    }

    private fun invokeAccessibilityAnnouncement() {
        if (!mInfoText.isNullOrBlank()) {
            AccessibilityHelper.setAccessibilityForView(binding?.txtInfoLabel!!, mInfoText)
        }
    }

    fun setOnContactUsClickListener(callback: () -> Unit) {
        binding?.txtContactUs?.setOnClickListener { callback() }
    }

    fun hideContactUsButton(){
        binding?.txtContactUs?.visibility = View.GONE
    }

    fun changeBannerBackgroundColor(color: Int?) {
        // The argument is a color resource ID, not a packed color; ContextCompat.getColor resolves
        // it, and null changes nothing.
        color?.let { colorResId ->
            mContext?.let { context ->
                binding?.clRootLayoutInfoBanner?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        colorResId
                    )
                )
            }
        }
    }

    fun setTextColor(color: Int?) {
        color?.let { colorResId ->
            mContext?.let { context ->
                binding?.txtInfoLabel?.setTextColor(ContextCompat.getColor(context, colorResId))
                // Besides the color, this fixes the label at 14sp and sets the icon height to
                // zero.
                binding?.txtInfoLabel?.textSize = 14f
                binding?.imgInfo?.layoutParams?.height = 0
            }
        }
    }

    fun changeToAlertIcon() {
        try {
            binding?.imgInfo?.setImageResource(R.drawable.vector_alert_triangle_red)
            // The red tint comes from a theme attribute, so it follows the current theme; any
            // failure leaves the icon as it was.
            binding?.imgInfo?.setColorFilter(context.getThemeColor(R.attr.iconColorRed))
        } catch (e: Exception) {
            // ignore exception
        }
    }

    fun changeToSyncIcon() {
        try {
            binding?.imgInfo?.setImageResource(R.drawable.ic_sync_blue)
        } catch (e: Exception) {
            // ignore exception
        }
    }
}
