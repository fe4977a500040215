/*
 * A rounded, bordered text label that acts as a debounced button. Construction sets the font, a
 * white background with a rounded border, border and text colour from
 * PreferenceHelper.brandingThemeColorSecondary, dp-based padding and a fixed text size. Callers
 * can later swap that look for one of two 8 dp-cornered styles built from colour resources,
 * setButtonWhiteBorderBackground or setButtonGreyBorderBackground. Every click goes through
 * performClick, which drops it unless DebounceHelper allows the click.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper

class TextViewWithBorder : AppCompatTextView {

    /**
     * Padding sizes are in dp. Wherever they are applied they pass through
     * CommonUtilityHelper.dpToPx and are cut down by toInt(), so a converted 31.6 becomes 31 px.
     * The text size is in sp.
     */
    val DEFAULT_TEXT_SIZE = 14f
    val DEFAULT_PADDING_LEFT = 24
    val DEFAULT_PADDING_RIGHT = 24
    val DEFAULT_PADDING_TOP = 4
    val DEFAULT_PADDING_BOTTOM = 4
    val DEFAULT_PADDING_32 = 32
    val DEFAULT_PADDING_8 = 8


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Runs from the constructor after the superclass has applied any XML attributes, so the font,
     * background, padding and size set here override values given in the layout. The background is
     * assigned before the padding so the padding computed here is the one left on the view.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        setFont()
        val leftSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_LEFT).toInt()
        val rightSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_RIGHT).toInt()
        val topSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_TOP).toInt()
        val bottomSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_BOTTOM).toInt()
        setButtonWhiteWithBorderBackground()
        setTextPadding(leftSide, topSide, rightSide, bottomSide)
        setTextSize()
    }

    private fun setTextSize() {
        // TextView.setTextSize(float) reads its argument as sp, so 14f gives 14 sp and follows the
        // user's font scale.
        this.setTextSize(DEFAULT_TEXT_SIZE)
    }

    private fun setButtonWhiteWithBorderBackground() {

        val button_shape = GradientDrawable()
        // The corner radius is AppConstants.INT_32 dp converted to px. It is larger than the 8 dp
        // used by the alternate styles below.
        button_shape.cornerRadius =
            CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        val backgroundWhiteColor =
            ContextCompat.getColor(context, R.color.colorBackgroundOnBorderBlueButton)
        button_shape.setColor(backgroundWhiteColor)
        val borderWidth = CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt()
        // Color.parseColor throws IllegalArgumentException when the stored branding string is not
        // a valid colour, which makes construction fail. The same string colours both the border
        // and the text.
        button_shape.setStroke(
            borderWidth,
            Color.parseColor(PreferenceHelper.brandingThemeColorSecondary)
        )
        this.background = button_shape
        val textColor = Color.parseColor(PreferenceHelper.brandingThemeColorSecondary)
        this.setTextColor(textColor)
    }

    private fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.setPadding(left, top, right, bottom)
    }

    private fun setFont() {
        val font = ResourcesCompat.getFont(context, R.font.inter_semi_bold)
        this.typeface = font
    }

    /**
     * Assigning text calls TextView.setText(CharSequence), not this String overload, so the method
     * does not recurse.
     */
    fun setText(strLabel: String) {
        this.text = strLabel
    }

    fun setOnTextClickListener(input: View.OnClickListener) {
        this.setOnClickListener(input)
    }

    /**
     * Builds a new GradientDrawable on each call instead of changing the current background, so
     * switching between this and the grey style never keeps colours from the other. Top and bottom
     * padding grow to 8 dp, and the corner radius drops to 8 dp.
     */
    fun setButtonWhiteBorderBackground() {

        val leftSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_LEFT).toInt()
        val rightSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_RIGHT).toInt()
        val topSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_8).toInt()
        val bottomSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_8).toInt()

        this.setTextPadding(leftSide, topSide, rightSide, bottomSide)

        val button_shape = GradientDrawable()
        button_shape.cornerRadius = CommonUtilityHelper.dpToPx(context, 8)
        val backgroundWhiteColor =
            ContextCompat.getColor(context, R.color.colorBackgroundOnBorderBlueButton)
        button_shape.setColor(backgroundWhiteColor)
        val borderWidth = CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt()
        button_shape.setStroke(
            borderWidth,
            ContextCompat.getColor(context, R.color.segmentedBtnBorder)
        )
        this.background = button_shape
        this.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    /**
     * Same padding, radius and border colour as the white style above; only the fill
     * (segmentedBtnColorNormal) and the text colour (disabledLabelColor) differ.
     */
    fun setButtonGreyBorderBackground() {

        val leftSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_LEFT).toInt()
        val rightSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_RIGHT).toInt()
        val topSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_8).toInt()
        val bottomSide = CommonUtilityHelper.dpToPx(context, DEFAULT_PADDING_8).toInt()

        this.setTextPadding(leftSide, topSide, rightSide, bottomSide)

        val button_shape = GradientDrawable()
        button_shape.cornerRadius = CommonUtilityHelper.dpToPx(context, 8)
        val backgroundWhiteColor = ContextCompat.getColor(context, R.color.segmentedBtnColorNormal)
        button_shape.setColor(backgroundWhiteColor)
        val borderWidth = CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt()
        button_shape.setStroke(
            borderWidth,
            ContextCompat.getColor(context, R.color.segmentedBtnBorder)
        )
        this.background = button_shape
        this.setTextColor(ContextCompat.getColor(context, R.color.disabledLabelColor))
    }

    /**
     * View sends taps, keyboard clicks and accessibility clicks through performClick. The listener
     * set by setOnTextClickListener therefore runs only when
     * DebounceHelper.shouldAllowButtonClick() returns true; otherwise false is returned and the
     * click is dropped.
     */
    override fun performClick(): Boolean {
        return if (DebounceHelper.shouldAllowButtonClick()) {
            super.performClick()
        } else {
            false
        }
    }

}
