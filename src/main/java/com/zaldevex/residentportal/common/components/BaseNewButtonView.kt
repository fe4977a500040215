/*
 * A button whose look comes from a numeric style type, chosen by the baseButtonType XML attribute
 * or by setButtonType. Construction reads the styled attributes, paints an initial drawable from
 * the attribute colours and then lets changeButtonBackgroundType repaint it for the chosen type.
 * Each repaint goes through setButtonAndTextColor, which builds a fresh rounded GradientDrawable
 * and picks fill, stroke and text colours from the enabled state, the dark-theme check and the
 * branding colours stored in PreferenceHelper. setEnabled repaints after every state change, so
 * the disabled colours stay in step with isEnabled.
 */
package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getColorResource
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class BaseNewButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) :
    AppCompatButton(context, attrs, defStyle) {

    /**
     * Holds the current style value, which setEnabled and setButtonType reuse when they repaint.
     */
    private var buttonType: Int = BaseNewButtonType.ButtonPrimary.value
    /**
     * When true, the primary style fills with gray5 in dark theme or the parsed branding primary
     * colour otherwise, instead of the passed background colour.
     */
    private var shouldEnableThemeColorButton = false

    init {
        setupAttributes(attrs)
    }

    @SuppressLint("RestrictedApi")
    private fun setupAttributes(attrs: AttributeSet?) {

        // Attributes missing from XML fall back to the defaults given in each read below.
        var newAttrs = context.obtainStyledAttributes(attrs, R.styleable.BaseNewButtonView)
        buttonType = newAttrs.getInt(
                R.styleable.BaseNewButtonView_baseButtonType,
                BaseNewButtonType.ButtonPrimary.value
        )
        val buttonCornerRadius =
            newAttrs.getDimension(R.styleable.BaseNewButtonView_baseButtonCornerRadius, 0f)!!
        val buttonIconSize =
            newAttrs.getDimension(R.styleable.BaseNewButtonView_baseButtonIconSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))!!
        val buttonTextFont =
                newAttrs.getResourceId(R.styleable.BaseNewButtonView_baseButtonTextFont, R.font.inter_semi_bold)
        val borderWidth =
            newAttrs.getDimension(R.styleable.BaseNewButtonView_baseButtonBorderWidth, 0f)!!
        val borderColor = newAttrs.getResourceId(
                R.styleable.BaseNewButtonView_baseButtonBorderColor,
                R.color.colorTransparent
        )
        val buttonTextColor = newAttrs.getResourceId(
                R.styleable.BaseNewButtonView_baseButtonTextColor,
                R.color.primaryButtonTextColor
        )
        val buttonBackground = newAttrs.getResourceId(
                R.styleable.BaseNewButtonView_baseButtonBackgroundColor,
                R.color.primaryButtonTextColor
        )

        this.shouldEnableThemeColorButton = newAttrs.getBoolean(
                R.styleable.BaseNewButtonView_baseButtonBrandingThemEnable,
                false
        )
        // This drawable is built from the attribute colours, but the next call replaces it for
        // every recognised type; only an unmatched type value keeps it, because that branch does
        // nothing.
        setButtonAndTextColor(
                getColor(buttonBackground),
                getColor(buttonTextColor),
                getColor(borderColor),
                true, shouldEnableThemeColorButton
        )
        changeButtonBackgroundType(buttonType)

        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonIconSize)
        this.maxLines = 1


        this.height = 60

        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        typeface = ResourcesCompat.getFont(context, buttonTextFont)
        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read again.
        newAttrs.recycle()
    }

    override fun setEnabled(isEnabled: Boolean) {
        // A disabled button is drawn at 75% opacity on top of the disabled colours.
        this.alpha = if (isEnabled) 1.0f else 0.75f
        super.setEnabled(isEnabled)
        // Runs after super.setEnabled so that setButtonAndTextColor reads the new isEnabled value
        // when choosing colours.
        changeButtonBackgroundType(buttonType)
    }

    /**
     * The default arguments are evaluated at call time, so omitting backgroundColorCode parses the
     * current branding secondary colour; Color.parseColor throws if that stored string is not a
     * valid colour.
     */
    private fun setButtonAndTextColor(@ColorInt backgroundColorCode: Int = Color.parseColor(
            PreferenceHelper.brandingThemeColorSecondary
    ), @ColorInt textColorCode: Int,
                                      @ColorInt strokeBorderColorCode: Int = getColor(android.R.color.transparent),
                                      isStroke: Boolean = false,
                                      shouldEnableThemeColorButton: Boolean = false) {
        val shape = GradientDrawable()
        // The corner radius is always 32dp here, whatever the baseButtonCornerRadius attribute
        // holds.
        shape.cornerRadius =
            CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        if (shouldEnableThemeColorButton) {
            shape.setColor(
                    if (this.isEnabled) if (ThemeHelper.isDarkThemeEnabled()) getColor(
                            R.color.gray5
                    ) else Color.parseColor(PreferenceHelper.brandingThemeColorPrimary) else getColor(
                            R.color.disableButtonBackground
                    )
            );
        } else {
            shape.setColor(if (this.isEnabled) backgroundColorCode else getColor(R.color.disableButtonBackground));
        }

        if (isStroke)

            // The stroke is a fixed 1dp; when disabled it takes the disabled colour, matching the
            // fill.
            shape.setStroke(
                CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(),
                if (this.isEnabled) strokeBorderColorCode else getColor(
                    R.color.disableButtonBackground
                )
            )
        // Disabled text uses the same colour as the disabled fill.
        this.setTextColor(if (this.isEnabled) textColorCode else getColor(R.color.disableButtonBackground))
        this.background = shape;

    }

    private fun changeButtonBackgroundType(type: Int) {

        // Computed once per repaint and used only by the secondary style; dark theme uses a fixed
        // resource colour.
        val brandingThemePrimary =
                if (ThemeHelper.isDarkThemeEnabled()) getColor(R.color.secondaryButtonBackgroundColor) else Color.parseColor(
                        PreferenceHelper.brandingThemeColorPrimary
                )

        when (type) {
            BaseNewButtonType.ButtonPrimary.value -> {
                // Primary leaves backgroundColorCode to its default, so an enabled primary button
                // fills with the branding secondary colour unless the theme flag overrides it; the
                // stroke colour has no effect because isStroke is false.
                setButtonAndTextColor(
                        textColorCode = getColor(R.color.white),
                        strokeBorderColorCode = getColor(R.color.primaryButtonBackgroundColor),
                        isStroke = false,
                        shouldEnableThemeColorButton = shouldEnableThemeColorButton
                )
            }
            BaseNewButtonType.ButtonSecondary.value -> {
                // For example, in light theme with a stored branding primary colour, the text and
                // 1dp border both use that colour while the fill is the branding secondary
                // default.
                setButtonAndTextColor(
                        textColorCode = brandingThemePrimary,
                        strokeBorderColorCode = brandingThemePrimary,
                        isStroke = true,
                        shouldEnableThemeColorButton = false
                )
            }
            BaseNewButtonType.ButtonDelete.value -> {
                setButtonAndTextColor(
                        backgroundColorCode = getColor(R.color.colorTransparent),
                        textColorCode = getColor(R.color.deleteButtonTextColor),
                        strokeBorderColorCode = getColor(R.color.deleteButtonTextColor),
                        isStroke = true,
                        shouldEnableThemeColorButton = false
                )
            }
            BaseNewButtonType.ButtonEdit.value -> {
                setButtonAndTextColor(
                        backgroundColorCode = getColor(R.color.colorTransparent),
                        textColorCode = getColor(R.color.editButtonTextColor),
                        strokeBorderColorCode = getColor(R.color.editButtonTextColor),
                        isStroke = true,
                        shouldEnableThemeColorButton = false
                )
            }
            BaseNewButtonType.ButtonBrandingBorder.value -> {
                // This local string shadows the outer colour: in dark theme "#ffffff" gives white
                // text and border, otherwise the stored branding primary string is parsed for both
                // over a transparent fill.
                val brandingThemePrimary =
                        if (ThemeHelper.isDarkThemeEnabled()) "#ffffff" else PreferenceHelper.brandingThemeColorPrimary
                setButtonAndTextColor(
                        backgroundColorCode = getColor(R.color.colorTransparent),
                        textColorCode = Color.parseColor(
                                brandingThemePrimary
                        ),
                        strokeBorderColorCode = Color.parseColor(brandingThemePrimary),
                        isStroke = true,
                        shouldEnableThemeColorButton = false
                )
            }
            else -> {

            }
        }
    }

    /**
     * Resolves a colour resource id through getColorResource with this view's context.
     */
    fun getColor(id: Int): Int {
        return getColorResource(context, id)
    }

    /**
     * Stores the type so a later setEnabled repaints with it, then repaints at once.
     */
    fun setButtonType(type: BaseNewButtonType) {
        this.buttonType = type.value
        changeButtonBackgroundType(type.value)
        invalidate()
    }

    /**
     * Only stores the flag and invalidates; the new value reaches the drawable on the next repaint
     * from setEnabled or setButtonType.
     */
    fun setCenterBrandingTheme(enabled: Boolean) {
        this.shouldEnableThemeColorButton = enabled
        invalidate()
    }

    /**
     * The colour set here lasts only until the next repaint, which sets the text colour again.
     */
    fun changeTextColors(colorId: Int) {
        setTextColor(getColor(colorId))
    }
}
