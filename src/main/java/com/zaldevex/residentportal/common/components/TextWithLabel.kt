package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.LayoutTextWithLabelBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.MaintenanceAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * This class is common text with Label composite component used in Application in multiple places view
 */

class TextWithLabel : RelativeLayout {

    private lateinit var layoutTextWithLabelBinding: LayoutTextWithLabelBinding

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

    /**
     * Initialization part of layout
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated without a parent, so the root's own layout_ attributes are dropped; the params
        // below supply full width and wrapped height when it is added.
        layoutTextWithLabelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_text_with_label,
            null,
            false
        )

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Runs before addView but after inflation, because setTextColor and setData write into the
        // binding. With no attributes, as from the one-argument constructor, the label and value
        // become empty strings and the color falls back to the theme's textColorBlackPrimary.
        getAttribute(attrs)
        addView(layoutTextWithLabelBinding.root, params)
    }

    private fun getAttribute(attrs: AttributeSet?) {
        val mArray = context.obtainStyledAttributes(attrs, R.styleable.simpleLabelWithTextAttribute)
        val strlabel = mArray.getString(R.styleable.simpleLabelWithTextAttribute_txtLabel) ?: ""
        val strValue = mArray.getString(R.styleable.simpleLabelWithTextAttribute_txtValue) ?: ""
        context?.run {
            setTextColor(
                mArray.getColor(
                    R.styleable.simpleLabelWithTextAttribute_txtColor,
                    this.getThemeColor(R.attr.textColorBlackPrimary)
                )
            )
        }
        setData(strlabel, strValue)
        // The array must not be read after this call, so all values are taken first.
        mArray.recycle()
    }

    /**
     * Method to set label and value text color
     */
    fun setTextColor(txtColor: Int) {
        layoutTextWithLabelBinding.txtLabel.setTextColor(txtColor)
        layoutTextWithLabelBinding.txtValue.setTextColor(txtColor)
    }

    /**
     * Method to set label text size
     */
    fun setLabelFontSize(textSize: Float) {
        // Sizes are in sp, so they scale with the user's font-size setting.
        layoutTextWithLabelBinding.txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * Method to set value text size
     */
    fun setValueFontSize(textSize: Float) {
        layoutTextWithLabelBinding.txtValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * Method to Set Label
     */
    fun setLabel(strLabel: String) {
        layoutTextWithLabelBinding.txtLabel.text = strLabel
    }

    /**
     * Method to Set Value to show
     */
    fun setValue(strValue: String) {
        layoutTextWithLabelBinding.txtValue.text = strValue
    }

    /**
     * Method to set Label & value
     */
    fun setData(strLabel: String?, strValue: String?) {
        // A null argument leaves that text as it was. Accessibility is refreshed on every call,
        // even when both are null.
        strLabel?.let { setLabel(it) }
        strValue?.let {
            setValue(it)
        }
        MaintenanceAccessibilityHelper.setAccessibilityForTextWithLabelComponent(
            layoutTextWithLabelBinding
        )
    }

    /**
     * Method to get data
     */
    @get:JvmName("data") val data get() = getData()
    fun getData(): String {
        // Returns only the value text, never the label; it is an empty string when nothing was
        // set.
        return layoutTextWithLabelBinding.txtValue.text.toString()
    }

    /**
     * Method to set type face
     */
    fun setTypeFace() {
        layoutTextWithLabelBinding.txtLabel.typeface =
            FontUtils.getInterRegularTypeFace(context)
        layoutTextWithLabelBinding.txtValue.typeface =
            FontUtils.getInterSemiBoldTypeFace(context)
    }

    /**
     * Method to get root layout from binding
     */
    fun getRootLayoutId(): ConstraintLayout {
        return layoutTextWithLabelBinding.clTextWithLabel
    }

    /**
     * This method is used to Add ellipse at end if content is overflow
     */
    fun setSingleLineAndEcllipseEndToLabel() {
        // Single-line mode is required for the END ellipsis to take effect.
        layoutTextWithLabelBinding.txtLabel.setSingleLine(true)
        layoutTextWithLabelBinding.txtLabel.ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * This method is used to set the label typeface
     */
    fun setLabelTypeFace(typeFace: Typeface? = FontUtils.getInterRegularTypeFace(context)) {
        layoutTextWithLabelBinding.txtLabel.typeface = typeFace
    }
}
