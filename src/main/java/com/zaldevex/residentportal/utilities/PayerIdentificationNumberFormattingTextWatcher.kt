/*
 * Reformats a payer ID field as the user types, choosing rules by country code: US digits become
 * XXX-XX-XXXX, Indian input is cut to ten uppercased letters and digits, and Brazilian digits
 * become XXX.XXX.XXX-XX. Any other code, or null, leaves the text as typed and sets a numeric or
 * uppercase keyboard. attachToEditText must run before any text change, because the lateinit views
 * are read in every callback. Each change is written back as the formatted value followed by the
 * untyped rest of the country hint in a second theme color. The formatted value alone is then
 * passed to the optional listener.
 */
package com.zaldevex.residentportal.utilities

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatEditText
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.PayerIdentificationEditText
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.modules.entratamation.util.getString

class PayerIdentificationNumberFormattingTextWatcher(private val countryCode: String? = null) : TextWatcher {

    private lateinit var editText: AppCompatEditText
    private lateinit var payerIdentificationEditText: PayerIdentificationEditText
    private var textChangedListener: OnTextChangedListener? = null
    /**
     * Holds the formatted value without the trailing hint. It is read in afterTextChanged, which
     * runs after onTextChanged for the same edit.
     */
    private var enteredValue: String = ""

    fun setOnTextChangedListener(listener: OnTextChangedListener) {
        this.textChangedListener = listener
    }

    fun attachToEditText(payerIdentificationEditText: PayerIdentificationEditText) {
        this.payerIdentificationEditText = payerIdentificationEditText
        this.editText =  payerIdentificationEditText.baseViewBinding.edtBase
        initUi()
    }

    /**
     * Hint and input type are set before the watcher is registered, so setting them fires no
     * formatting.
     */
    private fun initUi() {
        setHintText()
        setInputTypeByCountry()
        editText.addTextChangedListener(this)
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text skips the block below, so the listener receives "".
        enteredValue = charSequence?.toString() ?: ""
        if (!TextUtils.isEmpty(charSequence)) {
            val value = when (countryCode) {
                "US" -> formatUSASSN(charSequence.toString(), count)
                "IN" -> formatIndiaPAN(charSequence.toString())
                "BR" -> formatBrazilCPF(charSequence.toString(), count)
                else -> charSequence.toString()
            }
            enteredValue = value

            // setText below would call this watcher again and recurse. Unregistering first and
            // re-adding afterwards prevents that.
            editText.removeTextChangedListener(this)

            val builder = SpannableStringBuilder()

            val color = editText.context.getThemeColor(R.attr.textColorBlackPrimary)
            val colorSpan = ForegroundColorSpan(color)

            var spanStart = builder.length
            builder.append(value)
            builder.setSpan(colorSpan, spanStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val colorTrailingHintText = editText.context.getThemeColor(R.attr.colorBorderGreyEmpty)
            val colorTrailingHintSpan = ForegroundColorSpan(colorTrailingHintText)

            spanStart = builder.length
            // The hint remainder becomes part of the field's text. The next change therefore hands
            // value plus hint to the formatter, which strips characters by regex before
            // rebuilding.
            builder.append(getTrailingHintTextByCountry(value))
            builder.setSpan(colorTrailingHintSpan, spanStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            editText.setText(builder)
            // The cursor goes after the formatted value, before the coloured hint, so typing
            // continues inside the value.
            editText.setSelection(value.length)

            editText.addTextChangedListener(this)

            // The PAN keyboard depends on how many characters are present, so it is recomputed
            // after every rewrite.
            if (countryCode == "IN") {
                setInputTypeByCountry() // Set the input type again
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This runs for every change, including ones onTextChanged skipped as empty.
        payerIdentificationEditText.showOrHidePayerIDNumberEditTextError()
        textChangedListener?.onTextChanged(enteredValue)
    }

    private fun setInputTypeByCountry() {
        when (countryCode) {
            "IN" -> {
                setInputTypeForPAN()
            }
            "MA",
            "CL",
            "CN",
            "MX" -> {
                setUppercaseTextInput()
            }


            else -> setNumericInput()  // For most countries, set numeric input type
        }
    }

    private fun setInputTypeForPAN() {
        val input = editText.text?.replace("[^A-Za-z0-9]".toRegex(), "") ?: ""
        // These ranges follow PAN positions: letters for the first five, digits for 5 to 8
        // existing characters, then a letter. For example, "ABCDE" has length 5 and switches to
        // the number keyboard, while length 10 or more falls to the else branch.
        if (input.length in 0..4 || input.length == 9) {
            editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        } else if (input.length in 5..8) {
            editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        } else {
            editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
    }

    private fun setNumericInput() {
        editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
    }

    private fun setUppercaseTextInput() {
        editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    private fun setHintText() {
        val hint = when (countryCode) {
            "BR" -> getString(R.string.rpPayerIdNumberCPFHint)
            "IN" -> getString(R.string.rpPayerIdNumberPANHint)
            "US" -> getString(R.string.rpPayerIdNumberSSNHint)
            else -> ""
        }
        editText.hint = hint
    }

    private fun formatIndiaPAN(input: String): String {
        /* INDIA Pan number Format
         * 5 Alphabets (Upper Case Letters)
         * 4-Digits (Any Numeric)
         * 1 Alphabet (Upper Case Letters)
         * Example: AAAAA1234A
         */
        val inputString = input.replace("[^A-Za-z0-9]".toRegex(), "")
        val sb = StringBuilder()
        // Copies at most ten characters, uppercased, so "abcde1234fz" becomes "ABCDE1234F".
        for (i in inputString.indices) {
            sb.append(inputString[i].uppercaseChar())
            if (i == 9) {
                break
            }
        }
        return sb.toString()
    }

    /**
     * count > 0 means characters were inserted. At an exact group boundary the separator is added
     * only when typing, so backspace can remove it. Typing "123" gives "123.", but deleting back
     * to three digits leaves "123".
     */
    private fun formatBrazilCPF(input: String, count: Int): String {
        /* BRAZIL CPF Format (only allows digits)
           CPF Format: XXX.XXX.XXX-XX */
        val inputString = input.replace("[^0-9]".toRegex(), "")
        val sb = StringBuilder()

        // Keeps at most eleven digits.
        for (i in inputString.indices) {
            if (i == 11) {
                break
            }
            sb.append(inputString[i])
        }

        // Each insert index accounts for separators added before it. For 11 digits, "12345678901"
        // becomes "123.456.789-01".
        val len = sb.length
        if (len == 3) {
            if (count > 0) { // When typing
                sb.insert(3, ".")
            }
        } else if (len in 4..5) {
            sb.insert(3, ".")
        } else if (len == 6) {
            sb.insert(3, ".")
            if (count > 0) { // When typing
                sb.insert(7, ".")
            }
        } else if (len in 7..8) {
            sb.insert(3, ".")
            sb.insert(7, ".")
        } else if (len == 9) {
            sb.insert(3, ".")
            sb.insert(7, ".")
            if (count > 0) { // When typing
                sb.insert(11, "-")
            }
        } else if (len in 10..11) {
            sb.insert(3, ".")
            sb.insert(7, ".")
            sb.insert(11, "-")
        }

        return sb.toString()
    }

    private fun formatUSASSN(input: String, count: Int): String {
        /* USA SSN Number Format: XXX-XX-XXXX */
        val inputString = input.replace("[^0-9]".toRegex(), "")
        val sb = StringBuilder()

        // Keeps at most nine digits.
        for (i in inputString.indices) {
            if (i == 9) {
                break
            }
            sb.append(inputString[i].uppercaseChar())
        }

        // Same boundary rule as the CPF formatter. "123456789" gets a dash at 3 and then at 6,
        // giving "123-45-6789", and "12345" typed gives "123-45-".
        val len = sb.length
        if (len == 3) {
            if (count > 0) { // Typing
                sb.insert(3, "-")
            }
        } else if (len == 4) {
            sb.insert(3, "-")
        } else if (len == 5) {
            sb.insert(3, "-")
            if (count > 0) { // Typing
                sb.insert(6, "-")
            }
        } else if (len in 6..9) {
            sb.insert(3, "-")
            sb.insert(6, "-")
        }

        return sb.toString()
    }

    /**
     * Countries without a case get no trailing hint.
     */
    private fun getTrailingHintTextByCountry(typedText: String): String {
        return when (countryCode) {
            "US" -> getTrailingHintTextForSSN(typedText)
            "IN" -> getTrailingHintTextForPAN(typedText)
            "BR" -> getTrailingHintTextForCPF(typedText)
            else -> ""
        }
    }

    private fun getTrailingHintTextForPAN(typedText: String): String {
        var trailingHintText = getString(R.string.rpPayerIdNumberPANHint)
        // An empty value occurs when the regex strips everything, and it keeps the whole hint.
        if (typedText.isNotEmpty()) {
            trailingHintText = if (typedText.length in 0..9) {
                // The hint is cut from index 2·length−1, so a typed length of 3 keeps the hint
                // from index 5 onward. Length 10 or more gives no hint.
                trailingHintText.substring((typedText.length * 2) - 1)
            } else {
                ""
            }
        }
        return trailingHintText
    }

    private fun getTrailingHintTextForCPF(typedText: String): String {
        var trailingHintText = getString(R.string.rpPayerIdNumberCPFHint)
        if (typedText.isNotEmpty()) {
            // Same index rule with a cap of 13. Length 14, a full "XXX.XXX.XXX-XX", returns "".
            trailingHintText = if (typedText.length in 0..13) {
                trailingHintText.substring((typedText.length * 2) - 1)
            } else {
                ""
            }
        }
        return trailingHintText
    }

    private fun getTrailingHintTextForSSN(typedText: String): String {
        var trailingHintText = getString(R.string.rpPayerIdNumberSSNHint)
        if (typedText.isNotEmpty()) {
            // Same index rule with a cap of 10. Length 11, a full "XXX-XX-XXXX", returns "".
            trailingHintText = if (typedText.length in 0..10) {
                trailingHintText.substring((typedText.length * 2) - 1)
            } else {
                ""
            }
        }
        return trailingHintText
    }

}
