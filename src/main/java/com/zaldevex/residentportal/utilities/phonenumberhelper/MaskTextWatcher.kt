package com.zaldevex.residentportal.utilities.phonenumberhelper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Writes the typed digits into the mask: each '#' takes the next digit and any other mask
 * character is written as is, e.g. "###-##-####" turns 123456789 into 123-45-6789. A mask
 * character is only added once a digit follows it, so deleting works; digits beyond the mask are
 * dropped.
 */
class MaskTextWatcher(private val editText: EditText, private val mask: String) : TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating || s == null) return
        val digits = unformat(s).orEmpty()
        val formatted = StringBuilder()
        var index = 0
        for (maskChar in mask) {
            if (index >= digits.length) break
            formatted.append(if (maskChar == '#') digits[index++] else maskChar)
        }
        if (formatted.toString() == s.toString()) return
        isUpdating = true
        s.replace(0, s.length, formatted)
        editText.setSelection(editText.text?.length ?: 0)
        isUpdating = false
    }

    /** The digits of text without the mask's characters; null when there is no text. */
    fun unformat(text: CharSequence?): String? = text?.filter { it.isDigit() }?.toString()
}
