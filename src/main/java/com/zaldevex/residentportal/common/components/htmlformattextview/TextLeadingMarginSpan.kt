package com.zaldevex.residentportal.common.components.htmlformattextview

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Indents a list item by gapWidth per nesting level plus one gap for its marker, and draws the
 * marker (bullet or number) in that gap on the item's first line.
 */
class TextLeadingMarginSpan(
    private val gapWidth: Int,
    private val indentation: Int,
    private val marker: String
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = gapWidth * (indentation + 1)

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (first && (text as? Spanned)?.getSpanStart(this) == start) {
            c.drawText(marker, (x + dir * gapWidth * indentation).toFloat(), baseline.toFloat(), p)
        }
    }
}
