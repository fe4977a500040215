/*
 * An input field built on RPBaseEditText. It starts as sentence-capitalised text with a text size
 * read from XML, and offers setters for length, type, title and text. The remaining methods switch
 * the field between an enabled and a disabled look, limit the characters it accepts, or check a
 * minimum length.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText

class RPCommonEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RPBaseEditText(
    context,
    attrs,
    defStyleAttr,
) {

    init {
        initializeComponent(
            attrs,
            defStyleAttr,
        )
    }

    private fun initializeComponent(
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) {
        // This is set before the XML attributes are read. Callers can replace it later with
        // setInputType or allowGivenCharacterOnly.
        baseViewBinding.edtBase.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        val attributeProperties = context.obtainStyledAttributes(
            attrs,
            R.styleable.textFieldWithRightIconAttribute,
            defStyleAttr,
            0
        )
        configureUIElementsFromAttributes(attributeProperties)
        attributeProperties.recycle()
    }

    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.run {
            // The size defaults to 16 when the attribute is absent. The textSize setter treats the
            // value as sp.
            getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16f).also {
                baseViewBinding.edtBase.textSize = it
            }
        }
    }

    fun setMaxLength(iMaxLength: Int) {
        val inputFilter = InputFilter.LengthFilter(iMaxLength)
        // Replaces all existing filters with this single length filter.
        baseViewBinding.edtBase.filters = arrayOf(inputFilter)
    }

    fun setInputType(iType: Int) {
        baseViewBinding.edtBase.inputType = iType
    }

    fun setTextTitle(strTextTitle: String?) {
        if (isValidString(strTextTitle)) {
            baseViewBinding.txtTitle.text = strTextTitle
        }
    }

    fun setText(strText: String?) {
        // Invalid text is ignored and the field keeps its current content.
        if (isValidString(strText)) {
            baseViewBinding.edtBase.setText(strText)
        }
    }

    @get:JvmName("isSecureFieldValidValue") val isSecureFieldValid get() = isSecureFieldValid()
    fun isSecureFieldValid(): Boolean {
        // Elvis binds tighter than `in`, so the length is tested against 1..2. A length of 0, 1 or
        // 2 gives false and a length of 3 or more gives true. Example: "ab" has length 2, which is
        // in the range, so the result is false.
        return !(getTextFromBaseEditText()?.length ?: 0 in 1..2) && (getTextFromBaseEditText()?.length != 0)
    }

    fun allowGivenCharacterOnly(allowedChar: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 ") {
        baseViewBinding.edtBase.apply {
            keyListener = DigitsKeyListener.getInstance(allowedChar)
            // setRawInputType keeps the DigitsKeyListener just set. setInputType would replace it
            // while still showing a text/name keyboard.
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        }
    }

    fun disableComponent() {
        // Only the look changes here: a disabled background tint and a bold font.
        baseViewBinding.frameContainer.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.editBoxDisabledStateBackground))

        val inter = ResourcesCompat.getFont(context, R.font.inter_bold)
        baseViewBinding.edtBase.typeface = inter
    }

    fun enableComponent() {
        // Clearing the tint brings back the background's own colours, and the regular font is
        // restored.
        baseViewBinding.frameContainer.backgroundTintList = null
        val inter = ResourcesCompat.getFont(context, R.font.inter_regular)
        baseViewBinding.edtBase.typeface = inter
    }
}
