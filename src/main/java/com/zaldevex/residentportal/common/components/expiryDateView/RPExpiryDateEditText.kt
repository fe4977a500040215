/*
 * Expiry-date input field that turns whatever is typed into a two-digit month, " / " and a
 * two-digit year, with the still-missing part of the hint drawn after it in a second colour. Once
 * addTextChangeListener is called, each edit goes through formatInputText, which updates
 * currentString and cursorPosition. The watcher then rebuilds the text from those two fields and
 * checks expiryDate. validateField runs the full check on a complete date, and again when focus
 * leaves the field.
 */
package com.zaldevex.residentportal.common.components.expiryDateView

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.util.Calendar

class RPExpiryDateEditText @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RPBaseEditText(context, attrs, defStyleAttr) {

    /**
     * Formatted text without the trailing hint, e.g. "05 / 27"; formatInputText skips its work
     * when the new raw text equals it.
     */
    private var currentString: String = ""
    /**
     * Caret target derived from the digit count; afterTextChanged caps it at currentString's
     * length so the caret never lands inside the hint.
     */
    private var cursorPosition: Int = 0

    init {
        configureUIElements()
    }

    /** Below functions are used to configure UI elements. */
    private fun configureUIElements() {
        // Number-only input, disabled selection and a consumed long click stop the default
        // long-press behaviour from running inside the formatted value.
        baseViewBinding.edtBase.run {
            inputType = InputType.TYPE_CLASS_NUMBER
            setTextIsSelectable(false)
            setOnLongClickListener { true }
        }
        showPlaceholderText(resources.getString(R.string.rpCreditCardExpiryDateHint))
    }

    /**
     * Formatting is not wired in init; nothing is reformatted until a caller invokes this.
     */
    fun addTextChangeListener() {
        baseViewBinding.edtBase.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }

                // The raw text still holds any hint characters left from the last pass, and
                // formatInputText filters them along with the separator.
                formatInputText(s.toString())
                val watcher: TextWatcher = this
                baseViewBinding.edtBase.run {
                    // The watcher is detached around setText so the rewrite does not fire
                    // afterTextChanged again and loop.
                    removeTextChangedListener(watcher)
                    setText(SpannableStringBuilder().apply {
                        append(currentString, ForegroundColorSpan(
                            this@RPExpiryDateEditText.context.getThemeColor(R.attr.textColorBlackPrimary)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(getTrailingHintText(currentString), ForegroundColorSpan(
                            this@RPExpiryDateEditText.context.getThemeColor(R.attr.colorBorderGreyEmpty)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                    setSelection(cursorPosition.coerceAtMost(currentString.length))
                    addTextChangedListener(watcher)
                }

                // A partial value that is not 5 characters is marked valid with no error while
                // typing. Only an empty value, or a single character that expiryDate turns into
                // "", shows the required error. A full value such as "05/27" gets the real check.
                if (ValidationHelper.isInputTextFieldEmpty(expiryDate)) {
                    showErrorMessage(resources.getString(R.string.baseEditTextError))
                    setIsEnteredFieldValid(false)
                } else if (expiryDate.length == EXP_DATE_LENGTH_WITH_NO_SPACE) {
                    validateField()
                } else {
                    hideErrorMessage()
                    setIsEnteredFieldValid(true)
                }
            }
        })
    }

    /** Below function is used to format the input entered in the text field. */
    private fun formatInputText(inputText: String) {
        try {
            if (inputText != currentString) {
                // Keeps digits and dots, so the " / " separator drops out; e.g. "05 / 2" becomes
                // "052".
                var enteredTxt = inputText.replace("[^\\d.]".toRegex(), "")
                val length = enteredTxt.length
                cursorPosition = length

                /** If the length is at least 2, the first 2 digits are the month digits. */
                if (length >= 2) {
                    // A two-digit month outside 1..12, such as 13 or 00, is replaced by 12; a
                    // valid one is rewritten as two digits, so "05" stays "05".
                    val month = enteredTxt.substring(0, 2).toInt()
                    if (month in 1..12) {
                        enteredTxt = String.format("%02d", month) + enteredTxt.substring(2)
                    } else {
                        enteredTxt = "12${enteredTxt.substring(2)}"
                    }
                }

                /** A space and a slash will be added between the month and year digits. */
                if (length < 4 && length > 2) {
                    cursorPosition += 3
                    val month: String = enteredTxt.substring(0, 2)
                    val year: String = enteredTxt.substring(2)
                    enteredTxt = "$month / $year"
                } else if (length >= 4) {
                    cursorPosition = 7
                    val month: String = enteredTxt.substring(0, 2)
                    val year: String = enteredTxt.substring(2, 4)
                    enteredTxt = "$month / $year"
                }
                if (enteredTxt.length > 7) {
                    enteredTxt = enteredTxt.substring(0, 7)
                }

                currentString = enteredTxt
            }
        } catch (e: Exception) {
            // On any exception the error is logged and currentString keeps its old value, though
            // cursorPosition may already have changed.
            printLoge(this, e.toString())
        }
    }

    /** Below function is used to get the expected trailing date value. */
    private fun getTrailingHintText(input: String): String = with(resources) {
        val resource = getString(R.string.rpCreditCardExpiryDateHint)
        when (input.length) {
            0 -> resource
            1 -> resource.substring(1)
            2 -> resource.substring(2)
            6 -> resource.substring(6)
            else -> ""
        }
    }

    /**
     * For frontend validation,
     * to be shown when user entered invalid expiry date.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Leaving the field runs the full check, so an incomplete date such as "05 / 2" only gets
        // the invalid-expiration error at that point.
        if (!hasFocus) {
            validateField()
        }
    }

    /** Below functions are used to validate the entered expiry date. */
    private fun validateField() {
        when {
            ValidationHelper.isInputTextFieldEmpty(expiryDate) -> {
                showErrorMessage(resources.getString(R.string.baseEditTextError))
                setIsEnteredFieldValid(false)
            }
            expiryDate.length == EXP_DATE_LENGTH_WITH_NO_SPACE && isExpiryDateValid(expiryDate) -> {
                hideErrorMessage()
                setIsEnteredFieldValid(true)
            }
            else -> {
                showErrorMessage(resources.getString(R.string.invalidExpiration))
                setIsEnteredFieldValid(false)
            }
        }
    }

    /**
     * Returns the entered expiry date with only digits and the slash kept,
     * or an empty string when just a single character is present.
     */
    val expiryDate: String
        get() {
            // Reads the whole displayed text, including any hint digits or slashes, and keeps only
            // digits and "/", so "05 / 27" gives "05/27".
            val rawValue = baseViewBinding.edtBase.text.toString().replace("[^\\d/]".toRegex(), "")
            return if (rawValue.length != 1) rawValue else ""
        }

    /** Below function is used to validate the entered expiry date. */
    private fun isExpiryDateValid(expiryDate: String?, checkOnlyExpiryDateFormatting: Boolean = false): Boolean {
        // Only "MM/YY", with two digits on each side of the slash, passes. The month range is not
        // checked here because formatInputText already forces it.
        if (expiryDate != null && !TextUtils.isEmpty(expiryDate) && expiryDate.length == EXP_DATE_LENGTH_WITH_NO_SPACE &&
            expiryDate.contains("/")) {
            val month = expiryDate.split("/")[0]
            val year = expiryDate.split("/")[1]
            if (month.length == 2 && year.length == 2) {
                if (checkOnlyExpiryDateFormatting) {
                    return true
                }
                // A year passes if it is no lower than one below the last two digits of the
                // current year; e.g. if those are 40, years 39 and above pass.
                if (year.toInt() >= Calendar.getInstance().get(Calendar.YEAR) % 100 - 1) {
                    return true
                }
            }
        }
        return false
    }
}
