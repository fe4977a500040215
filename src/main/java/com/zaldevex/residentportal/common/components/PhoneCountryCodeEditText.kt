/*
 * Keeps the field's text as '+' followed by its digits. Once the text is in that form, it passes
 * the digits to the linked PhoneNumberPatternedEditText. afterTextChanged rewrites text that does
 * not match with setText, which fires the watcher again. The second pass sees matching text and
 * forwards the digits, so each edit reaches the phone field once.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Country dial code input shown as "+<digits>"; each change re-patterns the phone number field it
 * is tied to by initDependency.
 */
class PhoneCountryCodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var phoneNumberEditText: PhoneNumberPatternedEditText? = null

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // The plus sign counts toward the five characters, leaving room for four digits.
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: typing '44' gives '+44'; deleting back to '+' leaves no digits, so the
                // text is cleared to empty.
                val shown = if (textFromEditText.isEmpty()) "" else "+$textFromEditText"
                if (shown != s.toString()) {
                    setText(shown)
                    setSelection(shown.length)
                    return
                }
                phoneNumberEditText?.setNewPatternFromDialCode(textFromEditText)
            }
        })
    }

    fun initDependency(phoneNumberEditText: PhoneNumberPatternedEditText) {
        this.phoneNumberEditText = phoneNumberEditText
    }

    /** The dial code digits, without the "+". */
    val textFromEditText: String get() = text?.filter { it.isDigit() }?.toString() ?: ""

    companion object {
        private const val MAX_LENGTH = 5
    }
}
