package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.zaldevex.residentportal.common.components.DateComponentFormat
import com.zaldevex.residentportal.utilities.utilityhelper.RangeHelper
import java.util.Calendar

/**
 * Date field in the fixed "__/__/____" (MM/dd/yyyy) mask; DateComponentEditTextTextWatcher puts
 * each typed digit in its slot through validatedDateText and formatText.
 */
open class DateComponentEditText : EMBaseEditText {
    var mStrCurrent = ""
    var mStrUpdated = ""
    val defaultEditingFormat = "__/__/____"
    /** Last digit of the month and of the day: the cursor jumps the slash after them. */
    val specialCharacterLocations = listOf(1, 4)
    private var maxAllowedYear = Calendar.getInstance()[Calendar.YEAR]
    private val dateTextWatcher = DateComponentEditTextTextWatcher(this)

    constructor(cContext: Context) : super(cContext) {
        initDateField()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initDateField()
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        initDateField()
    }

    private fun initDateField() {
        edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        edtBase?.addTextChangedListener(dateTextWatcher)
    }

    @get:JvmName("textFromBaseEditText")
    val textFromBaseEditText: String get() = getTextFromBaseEditText()

    @JvmName("setFieldRequiredValue")
    fun setFieldRequired(isRequired: Boolean) = setIsFieldRequired(isRequired)

    fun updateMaxAllowedCurrentYearPlusYear(years: Int) {
        maxAllowedYear = Calendar.getInstance()[Calendar.YEAR] + years
    }

    /** The typed part of the text, up to the first empty slot. */
    fun formatedText(text: String): String = text.substringBefore('_')

    /**
     * The text to put at position for enteredChar, or "" to reject it: slots are filled in order,
     * months run 01-12, days 01-31, and a leading digit that can't start one gets a 0 before it.
     */
    fun validatedDateText(position: Int, enteredChar: String, typedLength: Int): String {
        val digit = enteredChar.firstOrNull()?.takeIf { it.isDigit() }?.minus('0') ?: return ""
        if (position > typedLength) return ""
        return when (position) {
            0 -> if (digit > 1) "0$digit/" else enteredChar
            1 -> if ((mStrCurrent[0] == '1' && digit > 2) || (mStrCurrent[0] == '0' && digit == 0)) "" else enteredChar
            2, 5 -> "/$enteredChar"
            3 -> if (digit > 3) "0$digit/" else enteredChar
            4 -> if ((mStrCurrent[3] == '3' && digit > 1) || (mStrCurrent[3] == '0' && digit == 0)) "" else enteredChar
            6 -> if (digit in 1..maxAllowedYear / 1000) enteredChar else ""
            else -> enteredChar
        }
    }

    /** Writes text over the current mask from range.location and puts the cursor cursorOffset past it. */
    fun formatText(range: RangeHelper, text: String, cursorOffset: Int) {
        val current = mStrCurrent
        if (range.location < current.length)
            mStrCurrent = current.substring(0, range.location) + text +
                current.substring(minOf(range.location + text.length, current.length))
        edtBase!!.setText(mStrCurrent)
        moveCursor(range.location + cursorOffset)
    }

    fun moveCursor(position: Int) {
        edtBase!!.setSelection(position.coerceIn(0, edtBase!!.length()))
    }

    private fun setTextWithoutMasking(text: String) {
        edtBase!!.removeTextChangedListener(dateTextWatcher)
        edtBase!!.setText(text)
        mStrCurrent = text
        edtBase!!.addTextChangedListener(dateTextWatcher)
    }

    fun clearData() = setTextWithoutMasking("")

    fun setFormattedDate(day: Int, month: Int, year: Int) = setTextWithoutMasking(DateComponentFormat.format(day, month, year))

    fun getDateFormatToSendDateToAPI(outputFormat: String = DateComponentFormat.DISPLAY_FORMAT): String? =
        DateComponentFormat.convert(getTextFromBaseEditText(), outputFormat)

    fun setRightDrawableIcon(icon: Int, listener: () -> Unit) = DateComponentFormat.setRightIcon(edtBase!!, icon, listener)
}
