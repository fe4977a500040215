/*
 * A RelativeLayout that shows a label and a value in two text views, from one data-binding layout,
 * styled from XML attributes or from setters. Each constructor calls init, which inflates the
 * layout with no parent, reads the styleable attributes, applies text, colour, sizes, line limit
 * and font to both views, and then adds the inflated root at full width. Every setter afterwards
 * writes straight to the two text views held by mBinder.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.LayoutTextWithLabelHorizontalityBinding
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class TextWithLabelHorizontality : RelativeLayout {
    /**
     * Assigned by init, which every constructor calls, so the setters can reach it once
     * construction is done.
     */
    private lateinit var mBinder: LayoutTextWithLabelHorizontalityBinding

    /**
     * With no AttributeSet, getAttribute sees only defaults: an empty label and value, and the
     * theme's textColorWhitePrimary colour.
     */
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(cAttrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // The layout is inflated without a parent and not attached, so init builds the
        // match-parent/wrap-content params itself and passes them to addView.
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.layout_text_with_label_horizontality,
            null,
            false
        )
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        getAttribute(cAttrs)
        addView(mBinder.root, params)
    }

    private fun getAttribute(cAttrs: AttributeSet?) {
        // The TypedArray must be recycled, which happens after every value has been read and
        // applied.
        val cTypeAttributes = getContext().obtainStyledAttributes(cAttrs, R.styleable.simpleLabelWithTextAttribute)

        // A missing attribute becomes an empty string, so setData always gets non-null text.
        val label = cTypeAttributes.getString(R.styleable.simpleLabelWithTextAttribute_txtLabel) ?: ""
        val value = cTypeAttributes.getString(R.styleable.simpleLabelWithTextAttribute_txtValue) ?: ""
        val txtColor = cTypeAttributes.getColor(
            R.styleable.simpleLabelWithTextAttribute_txtColor,
            context.getThemeColor(R.attr.textColorWhitePrimary)
        )
        // 0 is the "not set" default, so the layout's own size stays unless a positive size is
        // given. getDimensionPixelSize already converts to pixels: 14sp at a scale of 2 gives 28,
        // so the size is applied in PX to avoid scaling it twice.
        val labelFontSize = cTypeAttributes.getDimensionPixelSize(R.styleable.simpleLabelWithTextAttribute_textSizeLabel, 0)
        val valueFontSize = cTypeAttributes.getDimensionPixelSize(R.styleable.simpleLabelWithTextAttribute_textSizeValue, 0)
        if (labelFontSize > 0) mBinder.txtLabelHorizontality.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelFontSize.toFloat())
        if (valueFontSize > 0) mBinder.txtValueHorizontality.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueFontSize.toFloat())
        // 0 means no line limit and no ellipsizing on the value.
        val maxLinesEllipsize = cTypeAttributes.getInteger(R.styleable.simpleLabelWithTextAttribute_maxLinesEllipsize, 0)
        if (maxLinesEllipsize > 0) setMaxLinesWithEllipsize(maxLinesEllipsize)
        // When true, both views get Inter Regular, replacing the regular label / semibold value
        // default of setTypeFace.
        val isForTextSameFont = cTypeAttributes.getBoolean(R.styleable.simpleLabelWithTextAttribute_sameFormattedChildren, false)
        if (isForTextSameFont) {
            setTypeFace(
                (FontUtils.getInterRegularTypeFace(context)),
                FontUtils.getInterRegularTypeFace(context)
            )
        }

        setData(label, value)
        setTextColor(txtColor)

        cTypeAttributes.recycle()

    }

    fun setTextColor(txtColor: Int) {
        mBinder.txtLabelHorizontality.setTextColor(txtColor)
        mBinder.txtValueHorizontality.setTextColor(txtColor)
    }

    /**
     * The size is read in sp unless another TypedValue unit is passed.
     */
    fun setLabelFontSize(
        textSize: Float,
        unit: Int = (TypedValue.COMPLEX_UNIT_SP)
    ) {
        mBinder.txtLabelHorizontality.setTextSize(unit, textSize)
    }

    fun setValueFontSize(
        textSize: Float,
        unit: Int = (TypedValue.COMPLEX_UNIT_SP)
    ) {
        mBinder.txtValueHorizontality.setTextSize(unit, textSize)
    }

    fun setLabel(strLabel: String) {
        mBinder.txtLabelHorizontality.text = strLabel
    }

    fun setValue(strValue: String) {
        mBinder.txtValueHorizontality.text = strValue
    }

    fun setData(
        strLabel: String,
        strValue: String
    ) {
        setLabel(strLabel)
        setValue(strValue)
    }

    /**
     * Exposes getData to Java under the name "data". It returns only the value text, never the
     * label.
     */
    @get:JvmName("data") val data get() = getData()
    fun getData(): String {
        return mBinder.txtValueHorizontality.text.toString()
    }

    /**
     * The defaults are Inter Regular for the label and Inter SemiBold for the value.
     */
    fun setTypeFace(
        labelTypeFace: Typeface? = FontUtils.getInterRegularTypeFace(
            context
        ),
        valueTypeFace: Typeface? = FontUtils.getInterSemiBoldTypeFace(
            context
        )
    ) {
        mBinder.txtLabelHorizontality.typeface = labelTypeFace
        mBinder.txtValueHorizontality.typeface = valueTypeFace
        postInvalidate()

    }

    /**
     * The top margin of 16 is in raw pixels, not dp. A new RelativeLayout.LayoutParams replaces
     * any params this view already had, including rules set by its parent.
     */
    fun setMargin() {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 16, 0, 0)
        layoutParams = params
    }

    fun setGravityLeftToValue() {
        mBinder.txtValueHorizontality.gravity = Gravity.LEFT
    }

    /**
     * Both sizes use the default sp unit.
     */
    fun setSameFontSizeToChildren(fontSize: Float) {
        setValueFontSize(fontSize)
        setLabelFontSize(fontSize)
        postInvalidate()
    }

    /**
     * Only the value text is limited and gets "…" at its end. The label is left as it is.
     */
    fun setMaxLinesWithEllipsize(maxLinesEllipsize: Int) {
        mBinder.txtValueHorizontality.maxLines = maxLinesEllipsize
        mBinder.txtValueHorizontality.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * The textSize property setter uses sp units, so 16f means 16sp for each view.
     */
    fun setTextSize(label: Float = 16f, value: Float = 16f) {
        mBinder.txtLabelHorizontality.textSize = label
        mBinder.txtValueHorizontality.textSize = value
    }
}
