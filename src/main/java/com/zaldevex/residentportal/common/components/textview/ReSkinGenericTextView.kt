/*
 * Gives a text view a font, size, color and heading role chosen from one integer style code. The
 * code comes from the textViewFormat layout attribute at construction, or later from
 * changeTextViewType. The constructor reads the style code, a pixel fallback size and an optional
 * color from the ReSkinTextViewTypes styleable into fields, then calls setTextViewTypes once
 * before recycling the attribute array. setTextViewTypes compares the code against each
 * ReskinTextViewType value in turn, applies the matching branch's typeface, size in sp and color,
 * and flags heading styles through setIsAccessibilityHeading; a code matching none only gets the
 * pixel fallback size. After any branch, a reSkinTextColor that differs from textColorNewText
 * replaces the branch's color, both at construction and on every later type change.
 */
package com.zaldevex.residentportal.common.components.textview

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setCustomAccessibilityText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class ReSkinGenericTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {
    /**
     * Style code read in init and used only by the first setTextViewTypes call. changeTextViewType
     * does not update it, so it keeps the layout value after later changes.
     */
    private var mTextViewTypes: Int?=null
    /**
     * After init this is a size in pixels, not sp. The 16f set here and again at the start of init
     * is replaced by the attribute value or by the pixel equivalent of its 16sp default.
     */
    private var mTextViewFontSize = 16f
    /**
     * Style flag paired with the regular and italic fonts, and with the bold font in the
     * Bold_Italic_Text12 branch. Init sets it to Typeface.NORMAL, so setTypeface applies those
     * fonts without synthesizing bold or italic.
     */
    private var mRegularTypeface = 0
    /**
     * Holds a resolved color value, not a resource id: reSkinTextColor from the layout, or the
     * textColorNewText color when that attribute is absent. setTextViewTypes compares it with that
     * default color to decide whether to override the branch's color.
     */
    private var mTextColorResource: Int = 0
    /**
     * The three fonts are fetched once per view during construction and reused by every branch,
     * including on later changeTextViewType calls.
     */
    private val mBoldFont = FontUtils.getInterBoldTypeFace(context)
    private val mRegularFont = FontUtils.getInterRegularTypeFace(context)
    private val mRegularItalicFont = FontUtils.getInterRegularItalicTypeFace(context)

    /**
     * Style flag paired with mBoldFont in every branch that also sets the heading flag except
     * H5_Normal. With this flag the platform's setTypeface(Typeface, Int) fakes bold only when the
     * font's own style is not already bold.
     */
    private val mBoldTypeface = Typeface.BOLD

    /**
     * mGreyFive and mGreyFour resolve the same color resource, so branches using either get the
     * same color. All three colors are resolved once, against the construction context.
     */
    private val mGreyFive = ContextCompat.getColor(context, R.color.textColorNewText)
    private val mGreyFour = ContextCompat.getColor(context, R.color.textColorNewText)
    /**
     * Color used by the TextLink, TextLink16 and Regular_Italic branches.
     */
    private val mSystemBlue = ContextCompat.getColor(context, R.color.systemBlue)

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The fonts and colors
     * above are therefore ready when setTextViewTypes is called at the end of this block.
     */
    init {
        mTextViewFontSize = 16f
        mTextColorResource =
            ContextCompat.getColor(context, R.color.textColorNewText)
        mRegularTypeface = Typeface.NORMAL
        // With null attrs, as when the view is built from code, the lookups below return their
        // defaults unless the theme defines these attributes.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ReSkinTextViewTypes)
        // A missing textViewFormat gives BodyCopy13: regular font, 13sp, mGreyFour and no heading
        // flag.
        val reskinTextViewTypeValue =
            arr.getInt(
                R.styleable.ReSkinTextViewTypes_textViewFormat,
                AppConstants.ReskinTextViewType.BodyCopy13.getValue()
            )
        mTextViewTypes = reskinTextViewTypeValue

        // Only the fallback branch uses this size, for a type value that matches none of the known
        // types. getDimension returns pixels for a dimension attribute, and 16sp in pixels when the
        // attribute is absent.
        mTextViewFontSize =
            arr.getDimension(
                R.styleable.ReSkinTextViewTypes_textviewFontSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
            )
        // Defaults to the same textColorNewText color that the override check compares against. An
        // absent attribute therefore leaves each branch's own color in place.
        mTextColorResource =
            arr.getColor(
                R.styleable.ReSkinTextViewTypes_reSkinTextColor,
                ContextCompat.getColor(context, R.color.textColorNewText)
            )
        // setTextViewTypes reads only the fields set above, never arr.
        setTextViewTypes(mTextViewTypes)

        // Returns the TypedArray for reuse, so arr must not be read after this call.
        arr.recycle()

    }

    private fun setTextViewTypes(textViewTypeValue: Int?) {
        // Each level falls through to the next when the code is null or differs from that level's
        // type, so the else paired with a check holds that type's style. Checks run from H1 inward
        // and the first match wins if two types share a value; null or an unknown code reaches the
        // innermost fallback. Typed branches call setTextSize(Float), which reads the number as
        // sp. Example: an H2 code fails the H1 check, matches the H2 check and gets the bold font
        // at 24sp.
        if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H1.getValue()) {
            if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H2.getValue()) {
                if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H3.getValue()) {
                    if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H4.getValue()) {
                        if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H5.getValue()) {
                            if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H5_Normal.getValue()) {
                                if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H6.getValue()) {
                                    if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.BodyCopy16.getValue()) {
                                        if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.BodyCopy13.getValue()) {
                                            if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.BodyCopy11.getValue()) {
                                                if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.BodyCopy15.getValue()) {
                                                    if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.CaptionText10.getValue()) {
                                                        if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.CaptionText8.getValue()) {
                                                            if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.TextLink.getValue()) {
                                                                if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.Regular_Italic.getValue()) {
                                                                    if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.H3_Text18.getValue()) {
                                                                        if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.BodyCopy13_BOLD.getValue()) {
                                                                            if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.BodyCopy14.getValue()) {
                                                                                if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.TextLink16.getValue()) {
                                                                                    if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.Regular_Italic_Text8.getValue()) {
                                                                                        if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.Regular_Italic_Text11.getValue()) {
                                                                                            if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.Regular_Italic_Text12.getValue()) {
                                                                                                // Last check. Its if-branch is the fallback for any
                                                                                                // code that matched nothing above.
                                                                                                if (textViewTypeValue == null || textViewTypeValue != AppConstants.ReskinTextViewType.Bold_Italic_Text12.getValue()) {

                                                                                                    // The fallback changes only the size; typeface,
                                                                                                    // color and heading flag keep their earlier values,
                                                                                                    // including a previous type's after
                                                                                                    // changeTextViewType. COMPLEX_UNIT_PX is used
                                                                                                    // because mTextViewFontSize is already in pixels. At
                                                                                                    // density 2 and font scale 1, 16sp is 32px; passing
                                                                                                    // 32 as sp would draw the text at 64px.
                                                                                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextViewFontSize)
                                                                                                } else {
                                                                                                    // Bold_Italic_Text12 uses mBoldFont with the NORMAL
                                                                                                    // style flag, so no style is synthesized on top of
                                                                                                    // that font. Text is 12sp in text_primary, which is
                                                                                                    // resolved on each call rather than cached.
                                                                                                    setTypeface(
                                                                                                        mBoldFont,
                                                                                                        mRegularTypeface
                                                                                                    )
                                                                                                    setTextSize(
                                                                                                        12f
                                                                                                    )
                                                                                                    setTextColor(
                                                                                                        ContextCompat.getColor(
                                                                                                            context,
                                                                                                            R.color.text_primary
                                                                                                        )
                                                                                                    )
                                                                                                }
                                                                                            } else {
                                                                                                // Regular_Italic_Text12 has the same size and
                                                                                                // text_primary color as Bold_Italic_Text12, but uses
                                                                                                // the italic font.
                                                                                                setTypeface(
                                                                                                    mRegularItalicFont,
                                                                                                    mRegularTypeface
                                                                                                )
                                                                                                setTextSize(
                                                                                                    12f
                                                                                                )
                                                                                                setTextColor(
                                                                                                    ContextCompat.getColor(
                                                                                                        context,
                                                                                                        R.color.text_primary
                                                                                                    )
                                                                                                )
                                                                                            }
                                                                                        } else {
                                                                                            // Regular_Italic_Text11: italic font, size 11,
                                                                                            // cardTypeTextColor.
                                                                                            setTypeface(
                                                                                                mRegularItalicFont,
                                                                                                mRegularTypeface
                                                                                            )
                                                                                            setTextSize(
                                                                                                11f
                                                                                            )
                                                                                            setTextColor(
                                                                                                ContextCompat.getColor(
                                                                                                    context,
                                                                                                    R.color.cardTypeTextColor
                                                                                                )
                                                                                            )
                                                                                        }
                                                                                    } else {
                                                                                        // Regular_Italic_Text8 has the Regular_Italic_Text11
                                                                                        // style at 8sp.
                                                                                        setTypeface(
                                                                                            mRegularItalicFont,
                                                                                            mRegularTypeface
                                                                                        )
                                                                                        setTextSize(
                                                                                            8f
                                                                                        )
                                                                                        setTextColor(
                                                                                            ContextCompat.getColor(
                                                                                                context,
                                                                                                R.color.cardTypeTextColor
                                                                                            )
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    // TextLink16 uses the regular font at 16sp in system
                                                                                    // blue. A reSkinTextColor other than the default
                                                                                    // still replaces the blue afterwards.
                                                                                    setTypeface(
                                                                                        mRegularFont,
                                                                                        mRegularTypeface
                                                                                    )
                                                                                    setTextSize(
                                                                                        16f
                                                                                    )
                                                                                    setTextColor(
                                                                                        mSystemBlue
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                // BodyCopy14 uses the regular font at 14sp in
                                                                                // mGreyFour and sets no heading flag.
                                                                                setTypeface(
                                                                                    mRegularFont,
                                                                                    mRegularTypeface
                                                                                )
                                                                                setTextSize(
                                                                                    14f
                                                                                )
                                                                                setTextColor(
                                                                                    mGreyFour
                                                                                )
                                                                            }
                                                                        } else {
                                                                            // BodyCopy13_BOLD is the only BodyCopy style that
                                                                            // sets the heading flag.
                                                                            setTypeface(
                                                                                mBoldFont,
                                                                                mBoldTypeface
                                                                            )
                                                                            setTextSize(
                                                                                13f
                                                                            )
                                                                            setTextColor(
                                                                                mGreyFive
                                                                            )
                                                                            CommonAccessibilityHelper.setIsAccessibilityHeading(
                                                                                this,
                                                                                true
                                                                            )
                                                                        }
                                                                    } else {
                                                                        // H3_Text18 gets the same style as the H4 branch:
                                                                        // bold, 18sp, mGreyFive, heading.
                                                                        setTypeface(
                                                                            mBoldFont,
                                                                            mBoldTypeface
                                                                        )
                                                                        setTextSize(
                                                                            18f
                                                                        )
                                                                        setTextColor(
                                                                            mGreyFive
                                                                        )
                                                                        CommonAccessibilityHelper.setIsAccessibilityHeading(
                                                                            this,
                                                                            true
                                                                        )
                                                                    }
                                                                } else {
                                                                    // Regular_Italic uses the italic font at 13sp in
                                                                    // system blue.
                                                                    setTypeface(
                                                                        mRegularItalicFont,
                                                                        mRegularTypeface
                                                                    )
                                                                    setTextSize(
                                                                        13f
                                                                    )
                                                                    setTextColor(
                                                                        mSystemBlue
                                                                    )
                                                                }
                                                            } else {
                                                                // TextLink has TextLink16's style at 13sp.
                                                                setTypeface(
                                                                    mRegularFont,
                                                                    mRegularTypeface
                                                                )
                                                                setTextSize(
                                                                    13f
                                                                )
                                                                setTextColor(
                                                                    mSystemBlue
                                                                )
                                                            }
                                                        } else {
                                                            // CaptionText8 uses the regular font at 8sp in
                                                            // mGreyFour.
                                                            setTypeface(
                                                                mRegularFont,
                                                                mRegularTypeface
                                                            )
                                                            setTextSize(
                                                                8f
                                                            )
                                                            setTextColor(
                                                                mGreyFour
                                                            )
                                                        }
                                                    } else {
                                                        // CaptionText10 is CaptionText8's style at 10sp.
                                                        setTypeface(
                                                            mRegularFont,
                                                            mRegularTypeface
                                                        )
                                                        setTextSize(
                                                            10f
                                                        )
                                                        setTextColor(
                                                            mGreyFour
                                                        )
                                                    }
                                                } else {
                                                    // BodyCopy15 uses the regular font at 15sp in
                                                    // mGreyFour.
                                                    setTypeface(
                                                        mRegularFont,
                                                        mRegularTypeface
                                                    )
                                                    setTextSize(
                                                        15f
                                                    )
                                                    setTextColor(
                                                        mGreyFour
                                                    )
                                                }
                                            } else {
                                                // BodyCopy11 uses the regular font at 11sp in
                                                // mGreyFour.
                                                setTypeface(
                                                    mRegularFont,
                                                    mRegularTypeface
                                                )
                                                setTextSize(
                                                    11f
                                                )
                                                setTextColor(
                                                    mGreyFour
                                                )
                                            }
                                        } else {
                                            // BodyCopy13, the style applied when the layout gives
                                            // no textViewFormat: regular font, 13sp, mGreyFour.
                                            setTypeface(
                                                mRegularFont,
                                                mRegularTypeface
                                            )
                                            setTextSize(
                                                13f
                                            )
                                            setTextColor(
                                                mGreyFour
                                            )
                                        }
                                    } else {
                                        // BodyCopy16 uses the regular font at 16sp in mGreyFour.
                                        setTypeface(
                                            mRegularFont,
                                            mRegularTypeface
                                        )
                                        setTextSize(
                                            16f
                                        )
                                        setTextColor(
                                            mGreyFour
                                        )
                                    }
                                } else {
                                    // H6 is bold at 13sp and, unlike the other H styles, uses
                                    // mGreyFour. Both greys resolve to one resource, so it looks
                                    // the same as mGreyFive.
                                    setTypeface(
                                        mBoldFont,
                                        mBoldTypeface
                                    )
                                    setTextSize(
                                        13f
                                    )
                                    setTextColor(
                                        mGreyFour
                                    )
                                    CommonAccessibilityHelper.setIsAccessibilityHeading(
                                        this,
                                        true
                                    )
                                }
                            } else {
                                // H5_Normal uses the regular font at 16sp; it is the only heading
                                // style without the bold font.
                                setTypeface(
                                    mRegularFont,
                                    mRegularTypeface
                                )
                                setTextSize(
                                    16f
                                )
                                setTextColor(
                                    mGreyFive
                                )
                                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
                            }
                        } else {
                            // H5 is bold at 16sp in mGreyFive and sets the heading flag.
                            setTypeface(
                                mBoldFont,
                                mBoldTypeface
                            )
                            setTextSize(
                                16f
                            )
                            setTextColor(
                                mGreyFive
                            )
                            CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
                        }
                    } else {
                        // H4 is bold at 18sp.
                        setTypeface(
                            mBoldFont,
                            mBoldTypeface
                        )
                        setTextSize(
                            18f
                        )
                        setTextColor(
                            mGreyFive
                        )
                        CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
                    }
                } else {
                    // H3 is bold at 21sp.
                    setTypeface(
                        mBoldFont,
                        mBoldTypeface
                    )
                    setTextSize(
                        21f
                    )
                    setTextColor(
                        mGreyFive
                    )
                    CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
                }
            } else {
                // H2 is bold at 24sp.
                setTypeface(
                    mBoldFont,
                    mBoldTypeface
                )
                setTextSize(
                    24f
                )
                setTextColor(
                    mGreyFive
                )
                CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
            }
        } else {
            // H1 is checked first and is the largest style: bold at 32sp.
            setTypeface(
                mBoldFont,
                mBoldTypeface
            )
            setTextSize(
                32f
            )
            setTextColor(
                mGreyFive
            )
            CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
        }

        // Runs after every branch, the fallback included: a reSkinTextColor that differs from
        // textColorNewText replaces the branch's color. Example: TextLink with a red
        // reSkinTextColor shows red, not system blue. If reSkinTextColor equals the
        // textColorNewText color, the check cannot tell it from an absent attribute, and TextLink
        // stays blue.
        if (mTextColorResource != ContextCompat.getColor(
                context,
                R.color.textColorNewText
            )
        ) setTextColor(mTextColorResource)
    }


    /**
     * textColor is a color resource id, resolved here; null selects grayFour, and an id with no
     * matching resource makes ContextCompat.getColor throw. The result is not stored in
     * mTextColorResource, so a later changeTextViewType replaces it with the branch's color or the
     * layout's reSkinTextColor.
     */
    fun changeTextviewColor(textColor: Int? = null) {
        this.setTextColor(ContextCompat.getColor(context, textColor ?: R.color.grayFour))
    }

    /**
     * public method to change the TextViewType dynamically
     *
     * @param textViewTypeValue pass the desired Value from the ReskinTextViewType enum from AppConstants
     */
    fun changeTextViewType(textViewTypeValue: Int) {
        // The heading flag is cleared first, so only heading types mark the view as a heading.
        CommonAccessibilityHelper.setIsAccessibilityHeading(this, false)
        // Passes the code through without updating mTextViewTypes. The layout's reSkinTextColor
        // override is applied again after the branch.
        setTextViewTypes(textViewTypeValue)
        invalidate()
    }

    /**
     * public method to add a unique custom accessibility.
     */
    fun setCustomAccessibility(string: String) {
        this.setCustomAccessibilityText(string)
    }

    /**
     * public method to add a strike through the Textview
     */
    fun showStrikeThrough(isShown: Boolean) {
        // Works on the paint flag bitmask, so other flags such as underline or anti-aliasing are
        // kept. Repeating either call leaves the same flags.
        if (isShown) {
            // OR sets only the strike-through bit.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // AND with the inverted bit clears only strike-through; if the bit was not set,
            // paintFlags is unchanged.
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

}
