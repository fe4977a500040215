/*
 * Draws a card banner with an icon and a description whose look comes from one of four preset
 * types or from custom attributes. The BannerTypes attributes are read once at construction. The
 * custom colour and icon are stored first, then the type picks a preset or falls back to those
 * stored values. Afterwards setData overrides text, icon and background one by one and shows the
 * banner when text is given.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutRpGenericBannerViewBinding

class RPGenericBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: LayoutRpGenericBannerViewBinding
    /**
     * Fallbacks used only by the custom branch when the attribute is missing. They sit above the
     * init block so they already hold these values when it runs, because Kotlin runs initialisers
     * in declaration order.
     */
    private var backgroundcolor = ContextCompat.getColor(context, R.color.lightSystemRed)
    private var iconSrc = R.drawable.ic_circle_cancel_error_alert
    init {
        initializeComponent(attrs, defStyleAttr)
    }

    private fun initializeComponent(attrs: AttributeSet?, defStyleAttr: Int) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        viewBinding = LayoutRpGenericBannerViewBinding.inflate(LayoutInflater.from(context))
        // The TypedArray is recycled straight after reading, so nothing may keep it beyond
        // configureUIElementsFromAttributes.
        context.obtainStyledAttributes(attrs, R.styleable.BannerTypes, defStyleAttr, 0).also {
            configureUIElementsFromAttributes(it)
            it.recycle()
        }
        addView(viewBinding.root, params)
    }

    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.let { typedArray ->
            backgroundcolor = typedArray.getColor(R.styleable.BannerTypes_bannerBackgroundColor,
                ContextCompat.getColor(context, R.color.lightSystemRed)
            )
            iconSrc = typedArray.getResourceId(R.styleable.BannerTypes_bannerIconSrc, R.drawable.ic_circle_cancel_error_alert)

            // With no bannerTypes attribute the Error preset applies, giving
            // errorBannerBackgroundColor and the cancel icon rather than the lightSystemRed
            // fallback.
            setBannerTypes(typedArray.getInt(R.styleable.BannerTypes_bannerTypes,AppConstants.BannerTypes.Error.value))
        }
    }

    private fun setBannerTypes(bannerTypes: Int) {
        // A value matching none of the four presets reaches the else branch and uses
        // bannerBackgroundColor and bannerIconSrc as read above.
        when (bannerTypes) {
            AppConstants.BannerTypes.Success.value -> {
                setBannerBackgroundColor(ContextCompat.getColor(context, R.color.successBannerBackgroundColor))
                setIcon(R.drawable.ic_circle_success_alert)
            }
            AppConstants.BannerTypes.Info.value -> {
                setBannerBackgroundColor(ContextCompat.getColor(context, R.color.infoBannerBackgroundColor))
                setIcon(R.drawable.ic_circle_informative_alert)
            }
            AppConstants.BannerTypes.Warning.value -> {
                setBannerBackgroundColor(ContextCompat.getColor(context, R.color.warningBannerBackgroundColor))
                setIcon(R.drawable.ic_circle_warning_alert)
            }
            AppConstants.BannerTypes.Error.value -> {
                setBannerBackgroundColor(ContextCompat.getColor(context, R.color.errorBannerBackgroundColor))
                setIcon(R.drawable.ic_circle_cancel_error_alert)
            }
            else -> {
                // Custom type: use the colour and icon read from the attributes
                setBannerBackgroundColor(backgroundcolor)
                setIcon(iconSrc)
            }
        }
    }


    fun setData(
        descriptionText: String? = null,
        alertIconSrc: Int? = null,
        backgroundColor: Int? = null
    ) {
        // Only a non-null description shows the banner. A null icon or colour leaves the current
        // one, so passing just an icon changes it without showing the banner. Both overloads
        // default every argument, so callers pass a typed description for the compiler to choose
        // one.
        descriptionText?.let {
            setDescriptionText(it)
            showOrHideBanner(true)
        }
        alertIconSrc?.let {
            setIcon(it)
        }
        backgroundColor?.let { setBannerBackgroundColor(it) }
    }

    fun setData(
        descriptionText: SpannableString? = null,
        alertIconSrc: Int? = null,
        backgroundColor: Int? = null
    ) {
        descriptionText?.let {
            setDescriptionText(it)
            showOrHideBanner(true)
        }
        alertIconSrc?.let {
            setIcon(it)
        }
        backgroundColor?.let { setBannerBackgroundColor(it) }
    }

    private fun setDescriptionText(descriptionText: SpannableString?) {
        descriptionText?.let {
            viewBinding.txtDescription.apply {
                this.text = it
                // LinkMovementMethod makes ClickableSpans respond to taps, and the transparent
                // highlight hides the tint on a tapped link. The String overload does not reset
                // either setting.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }

    private fun setDescriptionText(descriptionText: String?) {
        descriptionText?.let {
            viewBinding.txtDescription.text = it
        }
    }

    private fun setIcon(resId: Int) {
        viewBinding.ivGenericBanner.setImageResource(resId)
    }

    private fun setBannerBackgroundColor(color: Int) {
        viewBinding.cvGenericBanner.setCardBackgroundColor(color)
    }

    /**
     * Gives callers direct access to the icon view for changes that setData does not cover.
     */
    fun getImageViewGenericBanner(): ImageView {
        return viewBinding.ivGenericBanner
    }

    fun changeDescriptionTextColor(colorResId: Int) {
        viewBinding.txtDescription.changeTextviewColor(colorResId)
    }

    fun showOrHideBanner(show: Boolean) {
        setVisibility(show)
    }
}
