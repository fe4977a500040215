package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * A custom button view that supports primary, secondary, and mini sizes,
 * and dynamically changes its background and text color based on attributes.
 */
open class MidSmallMiniButtonView : AppCompatTextView {
    private val defaultReSkinColorDarkMode = "#FFFFFF" // #FFFFFF for Default RE Skin Color Dark Mode
    private lateinit var mContext: Context

    /**
     * Constructor for programmatic creation of the view.
     *
     * @param cContext The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     */
    constructor(cContext: Context) : super(cContext) {
        // mContext must be assigned before init, because init reaches changeButtonBackgroundType,
        // whose Blur branch reads this lateinit property.
        mContext = cContext
        init(null, null)
    }

    /**
     * Constructor for inflating the view from XML layout.
     *
     * @param cContext The Context the view is running in.
     * @param cAttrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs, null)
    }

    /**
     * Constructor that allows for a specific default style attribute.
     *
     * @param cContext      The Context the view is running in.
     * @param cAttrs        The attributes of the XML tag that is inflating the view.
     * @param cDefStyleAttr An attribute in the current theme that contains a reference
     *                      to a style resource that supplies default values for the view.
     */
    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Initializes the view by parsing custom attributes and setting up default properties.
     * This method is called by the constructors.
     *
     * @param attrs The AttributeSet passed to the constructor.
     * @param defStyleAttr An attribute in the current theme that contains a reference
     *                     to a style resource that supplies default values for the view.
     */
    fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Obtain the TypedArray for styled attributes defined in attrs.xml
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MidSmallMiniButtonView, defStyleAttr ?: 0, 0)
        // Get the button type from XML, defaulting to PRIMARY
        val buttonType = typedArray.getInt(
            R.styleable.MidSmallMiniButtonView_MidSmallMiniButtonType,
            AppConstants.SmallButtonType.PRIMARY.value
        )
        // Get the button size from XML, defaulting to MID
        val buttonSize = typedArray.getInt(
            R.styleable.MidSmallMiniButtonView_MidSmallMiniButtonSize,
            AppConstants.SmallButtonSize.MID.value
        )
        // Labels are kept to a single line.
        super.setMaxLines(1)
        super.setTextAlignment(TEXT_ALIGNMENT_CENTER)
        // Regular is the base typeface. The MINI_BOLD branch below runs after this, so its bold
        // typeface wins.
        super.setTypeface(FontUtils.getInterRegularTypeFace(context)) // Set common typeface
        super.setGravity(Gravity.CENTER) // Center text
        super.setTypeface(FontUtils.getInterRegularTypeFace(context)) // Regular typeface applied again
        // This is read once, at construction. From XML the super constructor has already applied
        // android:text, so it is included. From code the text is still empty; onTextChanged
        // refreshes this description when the label changes.
        contentDescription = text.toString() + " " + context.getString(R.string.button) // Set accessibility content description

        val layoutParamsButton = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // Horizontal and vertical padding in dp, set per button size.
        var paddingValue: Float
        var paddingInsideValue: Float

        // Apply height, text size, and padding based on the button size attribute
        when (buttonSize) {
            AppConstants.SmallButtonSize.MID.value -> {
                // setTextSize(float) takes sp, so MID text is 16sp.
                textSize = 16f
                // These heights are in dp and are converted to pixels before going into LayoutParams.
                // When inflated inside a parent, the parent's own layout params, generated from
                // the XML, replace these.
                layoutParamsButton.height = 40
                paddingInsideValue = 0f
                paddingValue = 0f
            }

            AppConstants.SmallButtonSize.SMALL.value -> {
                textSize = 13f
                layoutParamsButton.height = 32
                paddingInsideValue = 8f
                paddingValue = 16f
            }

            AppConstants.SmallButtonSize.MINI.value -> {
                textSize = 13f
                layoutParamsButton.height = 24
                paddingInsideValue = 4f
                paddingValue = 16f
            }

            AppConstants.SmallButtonSize.MINI_BOLD.value -> {
                textSize = 13f
                super.setTypeface(FontUtils.getInterBoldTypeFace(context)) // Set bold typeface for Mini Bold
                layoutParamsButton.height = 16
                paddingInsideValue = 4f
                paddingValue = 12f
            }

            AppConstants.SmallButtonSize.Custom.value -> {
                // Custom is the only size with text smaller than 13sp.
                textSize = 8f
                layoutParamsButton.height = 16
                paddingInsideValue = 4f
                paddingValue = 8f
            }

            else -> {
                // Fallback size: small height without padding
                textSize = 13f
                // An unrecognised size gets the SMALL height and text size, but no padding.
                layoutParamsButton.height = 32
                paddingInsideValue = 0f
                paddingValue = 0f
            }
        }

        // Apply the calculated layout parameters and padding
        try {
            // Set the layout parameters (width, height) for the button
            layoutParamsButton.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                layoutParamsButton.height.toFloat(),
                context.resources.displayMetrics
            ).toInt()
            layoutParams = layoutParamsButton
            // Convert dp values to pixels for padding
            val horizontalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingValue,
                context.resources.displayMetrics
            ).toInt()

            // The dp to px result is truncated by toInt. For example, 8dp at density 1.5 gives
            // 12px, and 4dp at 1.75 gives 7px.
            val verticalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingInsideValue,
                context.resources.displayMetrics
            ).toInt()
            // Set the internal padding of the button
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        } catch (e: Exception) {
            // Failures here are printed and swallowed, so the background is still applied after
            // this.
            println(e.printStackTrace())
        }

        // Change button background and text color based on type and size
        changeButtonBackgroundType(buttonType, buttonSize)

        // Recycle the TypedArray to free up resources
        typedArray.recycle()
    }

    /**
     * Changes the button's background and text color based on the provided button type and size.
     *
     * @param buttonType The desired button type (PRIMARY, SECONDARY, BLUR, GRAY, BLACK, PURPLE, PRIMARY_WHITE_BACKGROUND).
     * @param buttonSize The desired button size.
     */
    open fun changeButtonBackgroundType(buttonType: Int, buttonSize: Int) {
        // This open method runs from init during construction. An override therefore sees its
        // subclass's own properties still uninitialized. An unmatched type falls through to the
        // secondary style.
        if (buttonType == AppConstants.SmallButtonType.PRIMARY.value) {
            setPrimaryButtonBackground()
        } else if (buttonType == AppConstants.SmallButtonType.SECONDARY.value) {
            // Only MINI gets the strokeless secondary style. MINI_BOLD, SMALL and the others keep
            // the branded outline.
            if (buttonSize == AppConstants.SmallButtonSize.MINI.value) {
                setMiniSecondaryButtonBackground()
            } else {
                // Using this for secondary type design change.
                setSecondaryButtonBackground()
            }
        } else if (buttonType == AppConstants.SmallButtonType.Blur.value) {
            // Set a shape drawable for the blur type.
            background = ContextCompat.getDrawable(mContext, R.drawable.shape_payment_dashboard_button)
            // Blur takes its shape from a drawable resource rather than a GradientDrawable built
            // here.
            setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else if (buttonType == AppConstants.SmallButtonType.Gray.value) {
            setGrayButtonBackground()
        } else if (buttonType == AppConstants.SmallButtonType.Black.value) {
            setBlackButtonBackground()
        } else if (buttonType == AppConstants.SmallButtonType.Purple.value) {
            setPurpleButtonBackground()
        } else if (buttonType == AppConstants.SmallButtonType.PRIMARY_WHITE_BACKGROUND.value) {
            setPrimaryWithBackgroundButtonBackground()
        } else {
            // Using this for secondary type of button design change.
            setSecondaryButtonBackground()
        }
        // Request a redraw, ensuring background changes are reflected
        postInvalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabled buttons are dimmed to 75% opacity, and that includes their background.
        alpha = if (enabled) 1.0f else 0.75f // Use normal or disabled alpha based on the passed condition
        super.setEnabled(enabled)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        contentDescription = (text ?: "").toString() + " " + context.getString(R.string.button)
    }

    /**
     * Sets the background for a primary button type.
     * This button has a solid background in the secondary branding color.
     */
    open fun setPrimaryButtonBackground() {
        val shape = GradientDrawable()
        // 32dp is larger than half of every height set above. GradientDrawable clamps the radius
        // to half the shorter side, so the ends are always fully round.
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException otherwise.
        // This call is outside any try, so a malformed stored branding colour fails construction.
        shape.setColor(Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.textColorOnBlueButton))
    }

    /**
     * Sets the background for a secondary button type.
     * This button has a plain background with a stroke in the secondary branding color.
     */
    open fun setSecondaryButtonBackground() {
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setColor(ContextCompat.getColor(context, R.color.colorBackgroundOnBorderBlueButton))
        // The 1dp stroke width is truncated to whole pixels. At density 1.5 that gives 1px, and at
        // 3.0 it gives 3px.
        shape.setStroke(CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(), Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColor))
    }

    /**
     * Set the background for secondary mini button background.
     */
    open fun setMiniSecondaryButtonBackground() {
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setColor(ContextCompat.getColor(context, R.color.colorBackgroundOnBorderBlueButton))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColor))
    }


    /**
     * Set the background color and text color for custom mini button background with respective background color and text color.
     */
    fun setMiniCustomButtonBackground(backgroundColor: Int, textColor: Int) {
        // Both parameters are colour resource IDs passed to ContextCompat.getColor, not colour
        // ints. This also switches the typeface to bold permanently.
        super.setTypeface(FontUtils.getInterBoldTypeFace(context)) // Set bold typeface for Mini Bold
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setColor(ContextCompat.getColor(context, backgroundColor))
        background = shape
        setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setSecondaryButtonCustomStrokeBackground() {
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setColor(ContextCompat.getColor(context, R.color.colorBackgroundOnBorderBlueButton))
        // Unlike setSecondaryButtonBackground, the outline here uses a fixed resource colour
        // rather than the branding colour.
        shape.setStroke(CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(), ContextCompat.getColor(context, R.color.segmentedBtnBorder))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColor))
    }

    /**
     * Sets the background for a grey button type.
     * This button has a solid grey background.
     */
    private fun setGrayButtonBackground() {
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setColor(ContextCompat.getColor(context, R.color.grayTwo))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColor))
    }

    /**
     * Sets the background for a black button type.
     * This button typically has a solid black background with a white text.
     */
    private fun setBlackButtonBackground() {
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setColor(ContextCompat.getColor(context, R.color.buttonGreyMarlinColor))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.buttonTextWhileColor))
    }

    /**
     * Overrides performClick to add debounce logic, preventing rapid repeated clicks.
     *
     * @return true if the click was handled, false otherwise.
     */
    override fun performClick(): Boolean {
        // sends call button click to debounce helper to check for rapid clicks
        return if (DebounceHelper.shouldAllowButtonClick()) super.performClick() else false
    }

    /**
     * Sets the background for CTA purple button type.
     */
    private fun setPurpleButtonBackground() {
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setColor(ContextCompat.getColor(context, R.color.purple))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Sets padding for the button, allowing customization of horizontal and vertical padding.
     * This method is useful for adjusting padding at runtime.
     *
     * @param paddingLeftRightInDp Horizontal padding in dp. Defaults to 16.
     * @param paddingTopBottomInDp Vertical padding in dp. Defaults to 8.
     */
    fun setPadding(paddingLeftRightInDp: Float = 16f, paddingTopBottomInDp: Float = 8f) {
        // With no arguments this resolves to 16dp horizontal and 8dp vertical, which matches the
        // SMALL preset.
        try {
            // Reapply layout parameters, which might be needed if height was changed
            layoutParams = layoutParams
            val horizontalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingLeftRightInDp,
                context.resources.displayMetrics
            ).toInt()

            val verticalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingTopBottomInDp,
                context.resources.displayMetrics
            ).toInt()
            // Set the new padding
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Invalidate to apply changes
            invalidate()
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Set the background for mid button and in dark mode its text and its outline is white color.
     *
     * @param isDarModeEnabled True for dark mode, false for light mode
     */
    private fun setPrimaryWithBackgroundButtonBackground(isDarModeEnabled: Boolean = false) {
        // No fill colour is set, so the inside stays transparent and only the stroke and text
        // carry the colour.
        val shape = GradientDrawable()
        // change CTA text color and outline
        val parseColorReSkinCTA: Int =
            Color.parseColor(
                if (isDarModeEnabled) defaultReSkinColorDarkMode
                else PreferenceHelper.getBrandingThemeColorPrimary()
            )
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        shape.setStroke(CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(), parseColorReSkinCTA)
        background = shape
        setTextColor(parseColorReSkinCTA)
    }

    /**
     * Sets the primary button background drawable according to whether the dark theme is enabled.
     */
    fun setPrimaryWithBackgroundButtonBackgroundDarkMode() {
        // The theme is checked only at call time. A later theme change needs another call.
        setPrimaryWithBackgroundButtonBackground(ThemeHelper.isDarkThemeEnabled())
    }

    /**
     * Set the background color and text color for custom mini button background with branding background color and respective text color.
     */
    fun setMiniCustomButtonBackgroundWithBranding(textColor: Int) {
        // Set bold typeface for Mini Bold
        super.setTypeface(FontUtils.getInterBoldTypeFace(context))
        val shape = GradientDrawable()
        shape.cornerRadius = CommonUtilityHelper.dpToPx(context, AppConstants.INT_32)
        // In dark theme the fill comes from a resource colour and the branding colour is ignored.
        if (ThemeHelper.isDarkThemeEnabled()){
            shape.setColor(ContextCompat.getColor(context, R.color.cardBackgroundButtonColor))
        } else{
            shape.setColor(Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()))
        }
        background = shape
        setTextColor(ContextCompat.getColor(context, textColor))
    }
}
