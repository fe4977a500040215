/*
 * A button subclass that repaints its background and text colour according to XML type and size
 * attributes. It draws either a rounded fill or a rounded outline in the stored secondary branding
 * colour. The attribute constructors read those attributes in initView and choose one of the
 * background methods. The two overridden methods each build a fresh GradientDrawable on every
 * call.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

class ReSkinMidSmallMiniButtonView : MidSmallMiniButtonView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(attributeSet)
    }

    /**
     * to set background
     */
    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val attributeProperties =
            context.obtainStyledAttributes(attrs, R.styleable.MidSmallMiniButtonView)
        // Missing attributes default to PRIMARY type and MID size.
        val THEME = attributeProperties.getInt(
            R.styleable.MidSmallMiniButtonView_MidSmallMiniButtonType,
            AppConstants.SmallButtonType.PRIMARY.value
        )
        val SIZE = attributeProperties.getInt(
            R.styleable.MidSmallMiniButtonView_MidSmallMiniButtonSize,
            AppConstants.SmallButtonSize.MID.value
        )
        attributeProperties.recycle()
        // Only PRIMARY and SECONDARY are matched, so any other type value leaves the background
        // untouched here.
        when {
            THEME == AppConstants.SmallButtonType.PRIMARY.value -> {
                setPrimaryButtonBackground()
            }
            THEME == AppConstants.SmallButtonType.SECONDARY.value -> {
                // A SECONDARY button at MINI size uses the mini variant, and every other size gets
                // the standard secondary outline.
                if (SIZE == AppConstants.SmallButtonSize.MINI.value)
                    setMiniSecondaryButtonBackground()
                else setSecondaryButtonBackground()
            }
        }
        postInvalidate()
    }


    /**
     * set primary background design
     * and text color
     */
    override fun setPrimaryButtonBackground() {
        // Shape drawable programmatically
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius =
            CommonUtilityHelper.dpToPx(
                context,
                AppConstants.INT_32
            )
        // Color.parseColor throws IllegalArgumentException when the stored branding colour string
        // cannot be parsed, so a bad preference value fails here.
        gradientDrawable.setColor(Color.parseColor(PreferenceHelper.reSkinBrandingThemeColorSecondary))
        background = gradientDrawable

        setTextColor(ContextCompat.getColor(context, R.color.textColorOnBlueButton))
    }

    /**
     * set secondary background design
     * and text color
     */
    override fun setSecondaryButtonBackground() {
        // Shape drawable programmatically
        val gradientDrawable = GradientDrawable()
        // Uses the same 32 dp radius as the primary style, so both variants share one corner
        // shape.
        gradientDrawable.cornerRadius =
            CommonUtilityHelper.dpToPx(
                context,
                AppConstants.INT_32
            )
        gradientDrawable.setColor(
            ContextCompat.getColor(
                context,
                R.color.colorBackgroundOnBorderBlueButton
            )
        )
        // The branding colour moves to a 1 dp border here, and the pixel width is truncated to an
        // integer because setStroke takes an Int.
        gradientDrawable.setStroke(
            CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(),
            Color.parseColor(PreferenceHelper.reSkinBrandingThemeColorSecondary)
        )
        background = gradientDrawable

        setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColor))
    }

}
