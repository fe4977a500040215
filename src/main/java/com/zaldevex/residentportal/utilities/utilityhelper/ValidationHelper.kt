/*
 * Stateless checks on form input, each returning a Boolean: email matched against
 * AppConstants.EMAIL_PATTERN, emptiness, password rules, length per input pattern, and a timer
 * value. isValidPassword combines the emptiness, character-class and 8 to 64 length checks, while
 * isValidNISTPassword applies a separate printable-ASCII rule.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import android.content.Context
import android.text.TextUtils

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants

/**
 * Utilities to validate various types of data such as email addresses,
 * passwords, and other input fields.
 */
object ValidationHelper {

    fun isEmailAddressValid(emailText: String?): Boolean {

        // A null email returns false before the pattern runs, and the pattern must match the whole
        // text.
        return emailText != null && AppConstants.EMAIL_PATTERN.matcher(emailText).matches()

    }

    fun isInputTextFieldEmpty(inputText: String?): Boolean {
        return TextUtils.isEmpty(inputText)
    }

    fun isValidatePasswordLength(data: CharSequence): Boolean {

        // The range is inclusive: 8 and 64 characters pass, while 7 and 65 fail.
        return data.toString().length >= 8 && data.toString().length <= 64
    }

    fun isNumber(data: CharSequence): Boolean {
        // matches() needs the whole string to match, so the .* on each side makes this a
        // contains-a-digit test. Because . does not match line breaks by default, input containing
        // one returns false.
        return data.toString().matches(".*[0-9]+.*".toRegex())
    }

    fun isUpperCase(data: CharSequence): Boolean {
        return data.toString().matches(".*[A-Z]+.*".toRegex())

    }

    fun isLowerCase(data: CharSequence): Boolean {
        return data.toString().matches(".*[a-z]+.*".toRegex())

    }

    fun isPatternInputMatches(context: Context, strPattern: String, strInputText: String): Boolean {

        // Each branch compares the given pattern with a resource string; if both resources held
        // the same text, the phone branch would be taken first.
        when (strPattern) {

            context.getString(R.string.phoneNumberPattern) -> {
                // Only the length is checked, not the characters: 14 for the phone pattern and 11
                // for the SSN pattern. Any other pattern returns false.
                if (strInputText.length == 14) {
                    return true
                }

            }

            context.getString(R.string.ssnNumberPattern) -> {
                if (strInputText.length == 11) {
                    return true
                }
            }
        }

        return false

    }
    fun isValidPassword(password : String) : Boolean{
        return if(!isInputTextFieldEmpty(password)) {
            isLowerCase(password) && isUpperCase(password) && isNumber(password) && isValidatePasswordLength(
                password
            )
        } else {
            false
        }
    }

    fun isValidNISTPassword(password: String): Boolean {
        // [ -~] covers ASCII space through tilde, so 8 to 64 printable ASCII characters pass; a
        // leading or trailing space is then rejected.
        val regex = """^[ -~]{8,64}$""".toRegex()
        return regex.matches(password) && !password.startsWith(' ') && !password.endsWith(' ')
    }

    fun isValidLength(password: String) : Boolean {
        // Requires exactly 8 characters, unlike the 8 to 64 range used by the password checks
        // above.
        return password.length == 8
    }

    fun isValidTimer(timer : String) : Boolean {
        return timer != "00:00"
    }
}
