/*
 * Turns RPBaseEditText's inner field into a date input. init caps its length to the display format
 * and masks typing with DateMaskTextWatcher. setFormattedDate fills it from picker values.
 * isValidDate and getDateFormatToSendDateToAPI both hand the text to DateComponentFormat.
 * Validation depends on setDateFormattingType, which decides whether the upper year bound is the
 * current year or DateComponentFormat.MAX_YEAR.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import java.util.Calendar

/** Reskinned MM/dd/yyyy date field, with an optional icon (e.g. a calendar) on its right. */
class RPDateComponentEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RPBaseEditText(context, attrs, defStyleAttr) {

    /**
     * Stays NONE unless set, which gives the general year range rather than the birth-date one.
     */
    private var dateFormattingType = AppConstants.DATE_FORMATTING_TYPES.NONE.value

    init {
        baseViewBinding.edtBase.apply {
            inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            filters = arrayOf(InputFilter.LengthFilter(DateComponentFormat.DISPLAY_FORMAT.length))
            addTextChangedListener(DateMaskTextWatcher(this) {})
        }
    }

    fun setDateFormattingType(type: Int) {
        dateFormattingType = type
    }

    fun setDisplaySequence(sequence: String) = showPlaceholderText(sequence)

    fun setRightDrawableIcon(icon: Int) {
        baseViewBinding.imgRightIcon.apply {
            setImageResource(icon)
            visibility = View.VISIBLE
        }
    }

    fun setRightDrawableTintColor(color: Int) {
        baseViewBinding.imgRightIcon.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setOnClickRightDrawable(listener: () -> Unit) {
        baseViewBinding.imgRightIcon.setOnClickListener { listener() }
    }

    fun setFormattedDate(day: Int, month: Int, year: Int) {
        baseViewBinding.edtBase.setText(DateComponentFormat.format(day, month, year))
    }

    /** A birth date can't be in the future; an empty optional field counts as valid. */
    fun isValidDate(): Boolean {
        // Required fields never take this shortcut, so an empty required field goes on to parse.
        if (!getIsFieldRequired() && getTextFromBaseEditText().isEmpty()) return true
        val isBirthDate = dateFormattingType == AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.value
        // A null result from parse means invalid. For birth dates the upper year is the current
        // calendar year instead of MAX_YEAR.
        return DateComponentFormat.parse(getTextFromBaseEditText(), DateComponentFormat.MIN_YEAR,
            if (isBirthDate) Calendar.getInstance()[Calendar.YEAR] else DateComponentFormat.MAX_YEAR, isBirthDate) != null
    }

    fun handleErrorValidation() {
        setIsEnteredFieldValid(false)
        // Empty text gets the generic required-field message; anything else gets the invalid-date
        // one.
        showErrorMessage(resources.getString(
            if (getTextFromBaseEditText().isEmpty()) R.string.baseEditTextError else R.string.invalidDateError))
    }

    /**
     * The nullable result comes straight from DateComponentFormat.convert. With no argument, the
     * output format is the display format.
     */
    fun getDateFormatToSendDateToAPI(outputFormat: String = DateComponentFormat.DISPLAY_FORMAT): String? =
        DateComponentFormat.convert(getTextFromBaseEditText(), outputFormat)
}
