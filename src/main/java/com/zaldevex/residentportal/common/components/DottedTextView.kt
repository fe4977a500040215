/*
 * Rebuilds its own text as a row of " ." pairs on every layout pass, using as many as fit in the
 * width the text measures to. The widths of a dot and of the gap between two dots are read from
 * the paint's glyph bounds. The leftover width is filled with plain spaces, with the count rounded
 * from the gap width.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DottedTextView : AppCompatTextView {

    private var mWidthOfSpace = 0
    private var mWidthOfDotWithSpace = 0
    private var mAvailableWidthForDots = 0


    constructor(cContext: Context) : super(cContext)

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs)

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    )

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // Passing 0 for both specs measures with UNSPECIFIED size, so measuredWidth is the natural
        // width of the current text, not the width assigned by the parent.
        measure(0, 0)
        mAvailableWidthForDots = measuredWidth - paddingLeft - paddingRight

        val minTwoDotsWidthWithSpace = widthOfTwoDotsWithSpace
        val oneDotSize = widthOfOneDot
        // The gap is derived from two measurements. If ". ." measures 20px and "." measures 4px,
        // the gap is 12px and each dot-plus-gap unit is 16px.
        mWidthOfSpace = minTwoDotsWidthWithSpace - 2 * oneDotSize
        mWidthOfDotWithSpace = mWidthOfSpace + oneDotSize

        // When no layout exists yet this is 1; otherwise it is the available width divided by the
        // unit width. For example, 100px / 16px gives 6 dots.
        val numberOfDots = requiredDotsNumber
        if (numberOfDots != 0) {
            val numberOfSpaces = getRequiredSpacesNumber(numberOfDots)

            val dottedLine = StringBuilder("")
            setText(dottedLine)

            val dots = StringBuilder()
            for (i in 0 until numberOfDots) {
                dots.append(" .")
            }
            for (i in 0 until numberOfSpaces) {
                dots.append(" ")
            }

            dottedLine.append(dots.toString()).append(text.subSequence(text.lastIndexOf(' ') + 1, text.length).toString())

            val output = dottedLine.toString()
            setText(output)
        }

        super.onLayout(changed, left, top, right, bottom)
    }

    private fun getRequiredSpacesNumber(numberOfDots: Int): Int {
        // This is the width left over after the whole dot units. In the 100px / 16px case that is
        // 4px, and 4 / 12 + 0.5 truncates to 0 spaces; a 10px remainder would give 1 space.
        val sizeDiff = (mAvailableWidthForDots * 1.0F) % (mWidthOfDotWithSpace * 1.0F)
        return (sizeDiff / mWidthOfSpace + 0.5f).toInt()
    }

    private val requiredDotsNumber: Int
        get() = if (layout == null) 1 else mAvailableWidthForDots / mWidthOfDotWithSpace

    private val widthOfTwoDotsWithSpace: Int
        get() = getStringWidth(". .")

    private val widthOfOneDot: Int
        get() = getStringWidth(".")

    /**
     * getTextBounds reports the inked glyph box, not the advance width, so the widths exclude side
     * bearings.
     */
    private fun getStringWidth(text: String): Int {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }
}
