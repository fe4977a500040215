/*
 * Loads the app's bundled Inter font resources as Typefaces and builds SpannableStrings that give
 * part of a text a custom font or a click handler. Each Montserrat getter returns the Inter getter
 * of the same weight, and each Inter getter goes straight to ResourcesCompat.getFont. The span
 * builders return null for a null context or for null or blank text. Otherwise they attach one
 * span over [startIndex, endIndex). The String overload of setCustomClickableSpan wraps its text
 * and delegates to the SpannableString overload, which adds the span to the object it is given.
 * The font span is the TypefaceSpan class from this package.
 */
package com.zaldevex.residentportal.utilities.fontmanager

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R

object FontUtils {

    /** The app ships Inter only; the older Montserrat styles map to Inter of the same weight. */
    fun getMontserratLightTypeFace(context: Context): Typeface? = getInterLightTypeFace(context)

    fun getMontserratBoldTypeFace(context: Context): Typeface? = getInterBoldTypeFace(context)

    /**
     * Every Inter getter passes on ResourcesCompat.getFont's nullable result unchanged, so callers
     * must handle a null Typeface.
     */
    fun getInterBlackTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_black)
    }

    fun getInterBlackItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_black_italic)
    }

    fun getInterBoldTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_bold)
    }

    fun getInterBoldItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_bold_italic)
    }

    fun getInterExtraBoldTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_extra_bold)
    }

    fun getInterExtraBoldItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_extra_bold_italic)
    }

    fun getInterExtraLightTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_extra_light)
    }

    fun getInterExtraLightItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_extra_light_italic)
    }

    fun getInterItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_italic)
    }

    fun getInterLightTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_light)
    }

    fun getInterLightItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_light_italic)
    }

    fun getInterMediumTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_medium)
    }

    fun getInterMediumItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_medium_italic)
    }

    fun getInterRegularTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_regular)
    }

    fun getInterSemiBoldTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_semi_bold)
    }

    fun getInterSemiBoldItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_semi_bold_italic)
    }

    fun getInterThinTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_thin)
    }

    /**
     * Loads inter_new_italic, a different resource from the inter_italic that
     * getInterItalicTypeFace uses.
     */
    fun getInterRegularItalicTypeFace(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.inter_new_italic)
    }

    fun setCustomFontTypeSpan(
        context: Context?,
        sourceString: String?,
        startIndex: Int,
        endIndex: Int,
        fontId: Int
    ): SpannableString? {
        // A null context or null or blank text gives null rather than an unstyled string, so
        // callers must null-check before setting text.
        if (context == null) {
            return null
        }

        if (sourceString.isNullOrBlank()) {
            return null
        }

        val clickableString = SpannableString(sourceString)

        // runCatching swallows any exception from getFont or setSpan, such as indices outside the
        // text; the unstyled copy is then still returned.
        kotlin.runCatching {

            // runCatching is inline, so this return exits the whole function: a null font yields
            // null, not the unstyled string.
            val font = ResourcesCompat.getFont(context, fontId) ?: return null
            val customSpan = TypefaceSpan("", font)
            // endIndex is exclusive: for "Tap here" with 4 and 8 the span covers "here".
            clickableString.setSpan(
                customSpan,
                startIndex,
                endIndex,
                SpannableString.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return clickableString
    }

    fun setCustomClickableSpan(
        context: Context?,
        stringToMakeClickable: String?,
        startIndex: Int,
        endIndex: Int,
        textColorRes: Int = R.color.colorBlack,
        onClickCallback: (() -> Unit)? = null
    ): SpannableString? {

        if (context == null) {
            return null
        }

        if (stringToMakeClickable.isNullOrBlank()) {
            return null
        }

        val spannableString = SpannableString(stringToMakeClickable)

        // Wrapping and delegating means both overloads share the same checks and span setup.
        return setCustomClickableSpan(
            context,
            spannableString,
            startIndex,
            endIndex,
            textColorRes,
            onClickCallback
        )

    }

    fun setCustomClickableSpan(
        context: Context?,
        stringToMakeClickable: SpannableString?,
        startIndex: Int,
        endIndex: Int,
        textColorRes: Int = R.color.colorBlack,
        onClickCallback: (() -> Unit)? = null
    ): SpannableString? {
        if (context == null) {
            return null
        }

        // An exception inside this block, such as indices outside the text, is swallowed. Control
        // then falls to the last return, which gives back the same object without a click span.
        kotlin.runCatching {
            if (stringToMakeClickable.isNullOrBlank()) {
                return null
            }
            val clickSpan = object : ClickableSpan() {

                override fun onClick(view: View) {
                    onClickCallback?.invoke()
                }

                // super applies the paint's link colour and underline. Both are then overridden,
                // so the range is drawn in textColorRes with no underline. That colour is resolved
                // from the captured context on every draw.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                    ds.color = ContextCompat.getColor(context, textColorRes)

                }
            }

            // setSpan changes the caller's SpannableString in place and that same object is
            // returned, so calling this twice on it stacks two click spans.
            stringToMakeClickable.setSpan(
                clickSpan,
                startIndex,
                endIndex,
                SpannableString.SPAN_INCLUSIVE_INCLUSIVE
            )
            return stringToMakeClickable

        }

        return stringToMakeClickable
    }
}
