/*
 * A text span forces one Typeface on its text for both drawing and measuring, so measured widths
 * match the drawn glyphs, and it fakes any bold or italic that the paint already had but the new
 * typeface lacks.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old: Typeface? = paint.typeface
            oldStyle = old?.style ?: 0
            // fake holds the style bits that the old typeface has and tf lacks. For example, an
            // old BOLD_ITALIC (3) with tf ITALIC (2) gives 3 and ~2 = 1, so only fake bold is
            // applied.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
