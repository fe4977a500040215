/*
 * A button that styles itself from XML attributes and dims itself when disabled. Every constructor
 * stores the context and then calls init, which reads the ButtonView attributes and passes the
 * button type to changeButtonBackgroundType. That method picks one of several styles, and most of
 * them build a fresh GradientDrawable with 32dp rounded corners, set it as the background and set
 * a matching text color. Several styles parse the brand color string held by PreferenceHelper with
 * Color.parseColor, which throws if that string is not a valid color. Clicks pass through
 * performClick, which can drop them before any listener runs.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getColorResource
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper

open class BaseButtonView:AppCompatButton {
    var mContext: Context

    constructor(cContext: Context):super(cContext){
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs:AttributeSet):super(cContext,cAttrs){
        this.mContext = cContext
        init(cAttrs)

    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int):super(cContext,cAttrs, cDefStyleAttr){
        this.mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    open fun init(attrs:AttributeSet? = null, defStyleAttr: Int? = null){
        // With no attributes, as from the one-argument constructor, the array holds no values, so
        // every read below falls back to its default: the blue button type, 16 and the
        // inter_regular font.
        val array =context.obtainStyledAttributes(attrs, R.styleable.ButtonView)
        val buttonType = array.getInt(R.styleable.ButtonView_buttonType, AppConstants.ButtonType.BUTTON_BLUE.value)
        // setTextSize(float) treats the value as scaled pixels (sp), so the default 16 becomes
        // 16sp.
        val textSize = array.getFloat(R.styleable.ButtonView_buttonTextSize, 16f)
        val fontId = array.getResourceId(R.styleable.ButtonView_buttonTextFont, R.font.inter_regular)
        // The background is applied before the text settings, so a style's text color can still be
        // changed by later calls, but never the size or font set here.
        changeButtonBackgroundType(buttonType)
        setTextSize(textSize)
        maxLines = 1
        height = 60
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        stateListAnimator = null
        typeface = ResourcesCompat.getFont(context, fontId)

        // The typed array must be recycled once all reads are done and must not be read
        // afterwards.
        array.recycle()

    }

    /**
     * This method can be overridden and can be called again after construction to restyle the
     * button. Any value that matches no branch falls back to the white background with a border.
     */
    open fun changeButtonBackgroundType(buttonType: Int) {
        if (buttonType == AppConstants.ButtonType.BUTTON_BLUE.value) {
           setButtonBlueBackground()
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_WHITE_WITH_BORDER.value) {
            setButtonWhiteWithBorderBackground()
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_BLUE_TEXT.value) {
            setButtonBackgroundAndTextColor(R.drawable.background_transparent, Color.parseColor(PreferenceHelper.brandingThemeColorSecondary))
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_BLUE_WHITE_TEXT.value) {
            setButtonBackgroundAndTextColor(R.drawable.background_transparent, ContextCompat.getColor(context, R.color.white))
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_RED_TEXT.value) {
            setButtonBackgroundAndTextColor(R.drawable.background_transparent, ContextCompat.getColor(context, R.color.colorAutomationRed))
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_WHITE_BORDER.value) {
            setButtonWithBorderColorAndBgColor(borderColorRes = R.color.white)
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_GRAY_BORDER.value) {
            setButtonTransparentWithGrayBorder()
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_BLUE_BORDER.value) {
            setButtonWithBorderColorAndBgColor(borderColorRes = R.color.colorBlueGeneric, textColorRes = R.color.colorBlueGeneric)
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT.value) {
            setButtonBlueBackground()
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_DISABLE.value) {
            setButtonBackgroundColor()
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_DARK_BLUE.value) {
            setDarkBlueColor()
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_PURPLE.value) {
            setButtonPurpleBackground()
        }
        else if (buttonType == AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_PURPLE_BORDER.value) {
            setButtonWithBorderColorAndBgColor(borderColorRes = R.color.purple, textColorRes = R.color.purple)
        }
        else {
            setButtonWhiteWithBorderBackground()
        }
        // This requests a redraw once the new background is set, and it can be called from any
        // thread.
        postInvalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        // A disabled button is shown at 75% opacity, and enabling it restores full opacity before
        // the state change reaches the superclass.
        alpha = if (enabled) {
            1f
        } else {
            0.75f
        }
        super.setEnabled(enabled)
    }

    fun setPaintFlag(){
        // OR-ing keeps any flags already set, so repeated calls leave the underline on and change
        // nothing else.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Takes a drawable resource id but an already resolved color int, so callers pass
     * ContextCompat.getColor or a parsed color, not an R.color id.
     */
    fun setButtonBackgroundAndTextColor(drawableId: Int, textColor: Int) {
        background = ContextCompat.getDrawable(context, drawableId)
        setTextColor(textColor)
    }

    fun setButtonBlueBackground() {
        val drawable = GradientDrawable()
        // The 32dp radius is converted to pixels for the current display, so corners look the same
        // size on different screen densities.
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        drawable.setColor(Color.parseColor(PreferenceHelper.brandingThemeColorSecondary))
        background = drawable
        setTextColor(ContextCompat.getColor(context, R.color.textColorOnBlueButton))
    }

    private fun setButtonWhiteWithBorderBackground() {
        val drawable = GradientDrawable()
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        drawable.setColor(ContextCompat.getColor(context, R.color.colorBackgroundOnBorderBlueButton))
        // toInt truncates the converted 1dp stroke width, so a value such as 2.625 pixels becomes
        // a 2-pixel border.
        drawable.setStroke(CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(), Color.parseColor(PreferenceHelper.brandingThemeColorSecondary))
        background = drawable
        setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColor))

    }

    fun setButtonTransparentWithGrayBorder() {
        val drawable = GradientDrawable()
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        drawable.setColor(ContextCompat.getColor(context, R.color.colorTransparentBlack))
        drawable.setStroke(CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(), ContextCompat.getColor(context, R.color.colorGrayLight))
        background = drawable
        // The text color comes from a theme attribute rather than a fixed color, so it follows the
        // active theme.
        setTextColor(context.getThemeColor(R.attr.textColorWhitePrimary))
    }

    /**
     * With the defaults the background is transparent and the text is white, so callers pass only
     * the border color, or the border and text colors.
     */
    private fun setButtonWithBorderColorAndBgColor(bgRes: Int = R.color.colorTransparent, borderColorRes: Int, textColorRes:Int = R.color.white) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        drawable.setColor(ContextCompat.getColor(context, bgRes))
        drawable.setStroke(CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(), ContextCompat.getColor(context, borderColorRes))
        background = drawable
        setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    private fun setDarkBlueColor() {
        val drawable = GradientDrawable()
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        drawable.setColor(ContextCompat.getColor(context, R.color.colorTransparentWhite33))
        background = drawable
        // The ColorStateList overload is used here, so the text color can vary with the button's
        // state if the resource defines states.
        setTextColor(ContextCompat.getColorStateList(context, R.color.white))
    }

    // Ignores clicks that come too quickly after a previous one
    override fun performClick(): Boolean {
        // Returning false without calling super means no click listener runs and no click sound or
        // accessibility event is sent for the dropped click.
        return if (DebounceHelper.shouldAllowButtonClick()) super.performClick() else false
    }

    fun setLeftAndRightPadding(){
        try {
            val paddingDp = 12
            // applyDimension turns 12dp into pixels using the display density, so at a density of
            // 2.0 the padding is 24px on the left and right, while the top and bottom padding are
            // set to 0.
            val paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp.toFloat(), context.resources.displayMetrics).toInt()
            setPadding(paddingPx, 0, paddingPx, 0)
        }catch (ex: Exception){ }
    }

    private fun setButtonPurpleBackground() {
        val drawable = GradientDrawable()
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        drawable.setColor(ContextCompat.getColor(context, R.color.purple))
        background = drawable
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * The only caller uses the default color, giving a grey rounded background with white text.
     */
    private fun setButtonBackgroundColor(id: Int = R.color.colorBombay) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        drawable.setColor(context.getColorResource(id))
        background = drawable
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
