package com.zaldevex.residentportal.common.components.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants.TextViewType
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * <p>
 * A generic [TextView] which you can use to exhibit your text values
 * Just need to set the type of textView from the [TextViewType] options.
 * </p>
 */
class GenericTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {

    /**
     * Let's hold the type of the text-view
     */
    private var mTextViewTypes: Int? = null

    /**
     * Bold type-face instance
     */
    private val mBoldFont = FontUtils.getInterBoldTypeFace(context)

    /**
     * Regular type-face instance
     */
    private val mRegularFont = FontUtils.getInterRegularTypeFace(context)

    /**
     * Holding bold value
     */
    private val mBoldTypeface = Typeface.BOLD

    /**
     * Holding regular value
     */
    private var mRegularTypeface = Typeface.NORMAL


    /**
     * Gray 5 color
     */
    private val mGreyFive = ContextCompat.getColor(context, R.color.grayFive)

    /**
     * Gray 4 color
     */
    private val mGreyFour = ContextCompat.getColor(context, R.color.grayFour)

    /**
     * System blue color
     */
    private val mSystemBlue = ContextCompat.getColor(context, R.color.systemBlue)

    /**
     * Runs after the property initializers above, so the fonts and colors are already loaded when
     * setTextViewTypes uses them. A missing textviewType attribute falls back to BodyCopy13.
     */
    init {
        // Get styleable attributes from the XML attributes and apply it
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TextViewTypes
        )

        // Set the TextView type
        mTextViewTypes = typedArray.getInt(
            R.styleable.TextViewTypes_textviewType,
            TextViewType.BodyCopy13.value
        )

        // Apply the type
        setTextViewTypes(mTextViewTypes)

        // Recycle the used attributes now
        typedArray.recycle()
    }

    /**
     * Set the TextViewType for the TextView
     *
     * @param textViewTypes [Int] Type of the text view
     */
    private fun setTextViewTypes(textViewTypes: Int?) {
        // A null or unmatched value matches no branch, so the current font, size and color stay as
        // they are.
        when {
            textViewTypes == TextViewType.H1.value -> {
                // Heading types H1 to H6 share the bold font and grayFive and differ only in size,
                // from 32 down to 13. Each one is also flagged as a heading for accessibility
                // services.
                setTypeface(mBoldFont, mBoldTypeface)
                setTextSize(32f)
                setTextColor(mGreyFive)
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
            }

            textViewTypes == TextViewType.H2.value -> {
                setTypeface(mBoldFont, mBoldTypeface)
                setTextSize(24f)
                setTextColor(mGreyFive)
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
            }

            textViewTypes == TextViewType.H3.value -> {
                setTypeface(mBoldFont, mBoldTypeface)
                setTextSize(21f)
                setTextColor(mGreyFive)
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
            }

            textViewTypes == TextViewType.H4.value -> {
                setTypeface(mBoldFont, mBoldTypeface)
                setTextSize(18f)
                setTextColor(mGreyFive)
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
            }

            textViewTypes == TextViewType.H5.value -> {
                setTypeface(mBoldFont, mBoldTypeface)
                setTextSize(16f)
                setTextColor(mGreyFive)
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
            }

            textViewTypes == TextViewType.H6.value -> {
                setTypeface(mBoldFont, mBoldTypeface)
                setTextSize(13f)
                setTextColor(mGreyFive)
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
            }

            textViewTypes == TextViewType.BodyCopy16.value -> {
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, false)
                // Style NORMAL makes setTypeface clear any fake bold left over from an earlier
                // heading type when the type changes at runtime.
                setTypeface(mRegularFont, mRegularTypeface)
                setTextSize(16f)
                setTextColor(mGreyFour)
            }

            textViewTypes == TextViewType.BodyCopy13.value -> {
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, false)
                setTypeface(mRegularFont, mRegularTypeface)
                setTextSize(13f)
                setTextColor(mGreyFour)
            }

            textViewTypes == TextViewType.BodyCopy11.value -> {
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, false)
                setTypeface(mRegularFont, mRegularTypeface)
                setTextSize(11f)
                setTextColor(mGreyFour)
            }

            textViewTypes == TextViewType.CaptionText10.value -> {
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, false)
                setTypeface(mRegularFont, mRegularTypeface)
                setTextSize(10f)
                setTextColor(mGreyFour)
            }

            textViewTypes == TextViewType.CaptionText8.value -> {
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, false)
                setTypeface(mRegularFont, mRegularTypeface)
                setTextSize(8f)
                setTextColor(mGreyFour)
            }

            // Same font and size as BodyCopy13, but colored systemBlue.
            textViewTypes == TextViewType.TextLink.value -> {
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, false)
                setTypeface(mRegularFont, mRegularTypeface)
                setTextSize(13f)
                setTextColor(mSystemBlue)
            }
        }
    }

    /**
     * To change/override the text color
     *
     * @param integer Color integer
     */
    fun changeTextviewColor(@ColorRes integer: Int? = null) {
        // Takes a color resource id, not a color int. Null falls back to grayFour, the body-copy
        // color.
        setTextColor(ContextCompat.getColor(context, integer ?: R.color.grayFour))
    }

    /**
     * Use this method to change TextView type at runtime
     *
     * @param textViewTypeValue Change the type of the text view.
     * Enum to TextViewType
     */
    fun changeTextViewType(textViewTypeValue: TextViewType) {
        // A matching type resets the text color, which overrides any earlier changeTextviewColor
        // call.
        setTextViewTypes(textViewTypeValue.value)

        /*invalidate the view*/
        invalidate()
    }
}
