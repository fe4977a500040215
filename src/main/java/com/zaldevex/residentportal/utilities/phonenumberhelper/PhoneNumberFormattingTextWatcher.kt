package com.zaldevex.residentportal.utilities.phonenumberhelper

import android.text.Editable
import android.text.TextWatcher
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Formats a phone number field as it is typed, in the style of the given region ("US",
 * "GB", ...). Changes it makes itself are not formatted again.
 */
class PhoneNumberFormattingTextWatcher(regionCode: String?) : TextWatcher {

    private val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode.orEmpty().uppercase())
    private var isSelfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isSelfChange || s == null) return
        formatter.clear()
        var formatted = ""
        s.forEach { if (it.isDigit() || it == '+') formatted = formatter.inputDigit(it) }
        if (formatted != s.toString()) {
            isSelfChange = true
            s.replace(0, s.length, formatted)
            isSelfChange = false
        }
    }
}
