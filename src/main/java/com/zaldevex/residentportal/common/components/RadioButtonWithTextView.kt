/*
 * Builds a row of a label and a radio button from an inflated layout. It styles the label from XML
 * attributes and keeps the radio button's content description in step with the label text. Every
 * constructor runs init, which fills txtLabel and radioBtn, and the setters below use !! on them,
 * so they rely on init having run first.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R

class RadioButtonWithTextView : RelativeLayout {

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)

    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)

    }

    var txtLabel: TextView? = null
    var radioBtn: RadioButton? = null

    /**
     * Inflates with a null root and then adds the view with MATCH_PARENT width and WRAP_CONTENT
     * height, so those params decide the row's size.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {

        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_radio_button_with_textview, null)
        val attributeProperties =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        val fontId = attributeProperties.getResourceId(
            R.styleable.baseEditTextAttribute_font,
            R.font.inter_regular
        )
        txtLabel = view.findViewById<TextView>(R.id.txtLabel)
        radioBtn = view.findViewById<RadioButton>(R.id.radioBtn)
        txtLabel?.typeface = ResourcesCompat.getFont(context, fontId)
        // TypedArray.getString returns null when hintText is absent, which leaves the label empty,
        // so setAccessibilityText then sets no description.
        txtLabel!!.text = attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)
        setAccessibilityText()
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        attributeProperties.recycle()
        addView(view, lp)

    }

    /**
     * JvmName keeps this property's Java getter from clashing with getTextView below.
     */
    @get:JvmName("textView") val textView get() = getTextView()
    fun getTextView(): TextView? {
        return txtLabel
    }

     public fun setData(strLabelLeft: String, isChecked: Boolean, strLableRight: String ="") {
        txtLabel!!.text = strLabelLeft
        radioBtn?.isChecked = isChecked
        setAccessibilityText()
    }

    public fun setChecked(isChecked: Boolean = true) {
        radioBtn?.isChecked = isChecked
    }

    /**
     * A blank label leaves any earlier description on the radio button as it was rather than
     * clearing it.
     */
    private fun setAccessibilityText(){
        if(!txtLabel!!.text.toString().isBlank())
            radioBtn!!.contentDescription = txtLabel!!.text.toString()

    }

    fun setLabel(strLabel: String) {
        txtLabel!!.text = strLabel
        setAccessibilityText()
    }

}
