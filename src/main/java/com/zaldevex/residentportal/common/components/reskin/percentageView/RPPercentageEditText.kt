package com.zaldevex.residentportal.common.components.reskin.percentageView

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText

/**
 * This class extends a base class [RPBaseEditText] to provide percentage value edit text
 *
 * @param context        The [Context] object in which the class is used
 * @param attributeSet   The [AttributeSet] object associated with this view
 * @param defStyleAttr   This is the default style values for attributes provided by [AttributeSet].
 * Default style attribute values will be used when defined attribute property value is missing
 * from the layout or [AttributeSet].
 */
class RPPercentageEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RPBaseEditText(context, attributeSet, defStyleAttr) {

    /**
     * Initializing percentage view
     */
    init {
        // Every instance always shows the "%" label on the right.
        getBaseViewBinding().run {
            txtRightLabel.text = "%"
            txtRightLabel.visibility = View.VISIBLE
            // TYPE_CLASS_NUMBER without decimal or signed flags accepts whole digits only, so
            // values such as "12.5" or "-3" cannot be typed.
            edtBase.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Exposes the inner field so callers can attach listeners or read it directly.
     */
    fun getEditText(): AppCompatEditText = getBaseViewBinding().edtBase

    /**
     * Sets numeric value as a string, to field
     *
     * @param valueToSet numeric string to be used as a value for percentage
     */
    fun setValue(valueToSet: String?) {
        // A null value leaves the current text unchanged.
        valueToSet?.run {
            getEditText().setText(valueToSet)
        }
    }

    /**
     * Get the value from percentage field
     *
     * @param isTrimmed whether the edit text value should be trimmed, true by default
     * @return value from the percentage field
     */
    fun getValue(isTrimmed: Boolean = true): String = getTextFromBaseEditText(isTrimmed)
}
