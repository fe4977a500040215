package com.zaldevex.residentportal.utilities.utilityhelper

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.zaldevex.residentportal.common.printLogd

import java.lang.ref.WeakReference

/**
 * Reformats the field in place as "(XXX) XXX-XXXX" and moves the cursor. The field is held weakly,
 * so once it is gone the cursor moves are skipped.
 */
class PhoneNumberFormatterHelper(private val mWeakEditText: WeakReference<AppCompatEditText>) : TextWatcher {
    /**
     * Set while formatting, because edits to s call afterTextChanged again and the nested call
     * must do nothing.
     */
    private var mFormatting: Boolean = false
    private var clearFlag: Boolean = false
    private var mLastStartLocation: Int = 0
    private var mLastBeforeText: String? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Deleting the remaining "1 " marks the field to be cleared
        if (after == 0 && s.toString() == "1 ") {
            clearFlag = true
        }
        // Saved here because afterTextChanged only receives the final text.
        mLastStartLocation = start
        mLastBeforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable) {
        try {
            if (!mFormatting) {
                mFormatting = true

                // using US formatting
                val startLocation = mLastStartLocation
                val beforeValue = mLastBeforeText
                val currentValue = s.toString()
                val formattedString: String = formatUsNumber(s)
                val lengthAfter = currentValue.length
                // beforeTextChanged always runs first, so this is set by now.
                val lengthBefore = beforeValue!!.length

                // Max character logic
                if (lengthAfter > lengthBefore) {
                    // On EVERY digit change, the formatting adds a '(' and ')' and '-' to the string. This counters those.
                    val location = formattedString.length - (beforeValue.length - startLocation)
                    // 14 is the length of "(XXX) XXX-XXXX", or 16 with a leading 1. Typing "3" at
                    // the end of "(555) 12" puts the cursor at 9.
                    if (currentValue.length <= 14 && !currentValue.startsWith("1") || currentValue.length <= 16 && currentValue.startsWith("1")) {
                        mWeakEditText.get()?.setSelection(if (location < 0) 0 else location)
                    }
                } else {
                    // The 'after' length is not greater. This is a delete operation.
                    var location = formattedString.length - (currentValue.length - startLocation)

                    if (location > 0 && !formattedString[location - 1].isDigit()) {
                        // go to the previous character if our cursor is over a spot without a character
                        location--
                    }

                    mWeakEditText.get()?.setSelection(if (location < 0) 0 else location)
                }

                mFormatting = false
                val digits = s.length
                val string = s.toString()

                digits == 14 && !string.startsWith("1")
                digits == 16 && string.startsWith("1")
            }
        } catch (exception: Exception) {
            // Any failure is logged and swallowed.
            mFormatting = false
            printLogd(this, exception.message.toString())
        }
    }

    /**
     * Formats the given text to the US phone number format
     *
     * @param text the editable text to format in place
     */
    private fun formatUsNumber(text: Editable): String {
        val formattedString = StringBuilder()

        // Remove everything except digits
        var index = 0
        // The index is not advanced after a delete, because the next character shifts into it.
        while (index < text.length) {
            if (!Character.isDigit(text[index])) {
                text.delete(index, index + 1)
            } else {
                index++
            }
        }

        // Now only digits are remaining
        val phoneNumbersOnly = text.toString()

        val length = phoneNumbersOnly.length
        if (length == 0) {
            text.clear()
            text.append(phoneNumbersOnly)
            return phoneNumbersOnly
        }

        // clearFlag is set when "1 " is being deleted, so the lone "1" is cleared rather than
        // shown again.
        if (phoneNumbersOnly == "1" && clearFlag) {
            text.clear()
            clearFlag = false
            return ""
        }

        var currentPosition = 0
        if (phoneNumbersOnly.startsWith("1")) {
        }
        // A group is closed only once a digit follows it: "5551" becomes "(555) 1", while "555"
        // stays "555".
        if (length - currentPosition > 3) {
            val areaCode = phoneNumbersOnly.substring(currentPosition, currentPosition + 3)
            formattedString.append("($areaCode) ")
            currentPosition += 3
        }
        if (length - currentPosition > 3) {
            val prefix = phoneNumbersOnly.substring(currentPosition, currentPosition + 3)
            formattedString.append("$prefix-")
            currentPosition += 3
        }

        if (length > currentPosition) { // Add the remaining phone number
            val remainingPhoneNumber = phoneNumbersOnly.substring(currentPosition)
            formattedString.append(remainingPhoneNumber)
        }

        text.clear() // Replace the String in text
        // An extra digit is dropped: "55512345678" formats to "(555) 123-45678" and is cut to
        // "(555) 123-4567". mLastBeforeText is updated so the cursor math uses the trimmed text.
        if (length > 10 && !phoneNumbersOnly.startsWith("1") || length > 11 && phoneNumbersOnly.startsWith("1")) {
            val latestText = formattedString.toString()
            val phoneMaxLengthExceeded = removeLastChar(latestText)
            text.append(phoneMaxLengthExceeded)
            mLastBeforeText = phoneMaxLengthExceeded
        } else {
            text.append(formattedString.toString())
        }

        return text.toString()
    }

    /**
     * Removes last char from the string
     *
     * @param str pass string
     */
    private fun removeLastChar(str: String): String {
        // Only called with text longer than 10 characters. An empty string would throw.
        return str.substring(0, str.length - 1)
    }
}
