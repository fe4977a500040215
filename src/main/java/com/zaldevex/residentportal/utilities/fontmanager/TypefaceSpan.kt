/*
 * Applies a given Typeface to a text range when drawing and when measuring, so layout width
 * matches what is drawn.
 */
package com.zaldevex.residentportal.utilities.fontmanager

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

class TypefaceSpan(family: String, private val newType: Typeface) : android.text.style.TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        // These are styles the current paint has but tf lacks. For example, old BOLD_ITALIC (3)
        // and tf BOLD (1) give 3 and ~1 = 2, so only italic is faked by skewing.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.setFakeBoldText(true)
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
