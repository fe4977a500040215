package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Date field: typed digits are masked into MM/dd/yyyy, and a whole date is shown as "MMM dd, yyyy",
 * the text its callers read and fill it with; the date is checked against the allowed years (and,
 * for birth dates, against today) and converted for the API.
 */
class DateComponentEditText : BaseEditText {

    @set:JvmName("assignDateFormattingType")
    var dateFormattingType = AppConstants.DATE_FORMATTING_TYPES.NONE.value
    private var minAllowedYear = DateComponentFormat.MIN_YEAR
    private var maxAllowedYear = DateComponentFormat.MAX_YEAR
    private var mCallBack: (() -> Unit)? = null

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
        edtBase?.inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
        edtBase?.filters = arrayOf(InputFilter.LengthFilter(DateComponentFormat.MONTH_NAME_FORMAT.length))
        edtBase?.addTextChangedListener(DateMaskTextWatcher(edtBase!!, monthNames = true) {
            setIsEnteredFieldValid(isValidDate())
            if (isEnteredFieldValid) mCallBack?.invoke()
        })
    }

    fun setDateFormattingType(type: Int) {
        dateFormattingType = type
        if (type == AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.value) updateMaxAllowedYear()
    }

    fun setCallBack(callBack: () -> Unit) {
        mCallBack = callBack
    }

    fun updateMaxAllowedYear() {
        maxAllowedYear = Calendar.getInstance()[Calendar.YEAR]
    }

    fun updateMaxAllowedCurrentYearPlusYear(years: Int) {
        maxAllowedYear = Calendar.getInstance()[Calendar.YEAR] + years
    }

    fun updateMaxAndMinAllowedYearForInsuranceModule() {
        val year = Calendar.getInstance()[Calendar.YEAR]
        minAllowedYear = year - DateComponentFormat.INSURANCE_YEAR_SPAN
        maxAllowedYear = year + DateComponentFormat.INSURANCE_YEAR_SPAN
    }

    fun setFormattedDate(day: Int, month: Int, year: Int) {
        edtBase?.setText(DateComponentFormat.format(day, month, year))
        setIsEnteredFieldValid(isValidDate())
    }

    fun isValidDate(): Boolean = DateComponentFormat.parse(getTextFromBaseEditText(), minAllowedYear, maxAllowedYear,
        dateFormattingType == AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.value) != null

    /** An empty optional field is valid; anything else must be a whole, allowed date. */
    fun isValidComponent(): Boolean = (!isFieldRequired && getTextFromBaseEditText().isEmpty()) || isValidDate()

    fun handleErrorValidation() {
        txtBaseError?.text = resources.getString(
            if (getTextFromBaseEditText().isEmpty()) R.string.baseEditTextError else R.string.invalidDateError)
        setErrorState()
    }

    fun disableCopyPasteOption() = DateComponentFormat.disableCopyPaste(edtBase!!)

    fun setRightDrawableIcon(icon: Int, listener: () -> Unit) = DateComponentFormat.setRightIcon(edtBase!!, icon, listener)

    fun getDateFormatToSendDateToAPI(outputFormat: String = DateComponentFormat.DISPLAY_FORMAT): String? =
        DateComponentFormat.convert(getTextFromBaseEditText(), outputFormat)
}

/** The MM/dd/yyyy text the date components share: masking, parsing and converting it. */
internal object DateComponentFormat {
    const val DISPLAY_FORMAT = "MM/dd/yyyy"
    /** A whole date as DateComponentEditText shows it (and as its callers fill it). */
    const val MONTH_NAME_FORMAT = "MMM dd, yyyy"
    const val MIN_YEAR = 1900
    const val MAX_YEAR = 2100
    const val INSURANCE_YEAR_SPAN = 50

    /** Keeps at most 8 digits and puts the slashes after the month and the day. */
    fun mask(text: String): String = buildString {
        text.filter { it.isDigit() }.take(8).forEachIndexed { i, c ->
            if (i == 2 || i == 4) append('/')
            append(c)
        }
    }

    /** Reads MM/dd/yyyy, or MMM dd, yyyy in the default locale. */
    fun parse(text: String, minYear: Int = MIN_YEAR, maxYear: Int = MAX_YEAR, notInFuture: Boolean = false): Date? {
        val format = when (text.length) {
            DISPLAY_FORMAT.length -> SimpleDateFormat(DISPLAY_FORMAT, Locale.US)
            MONTH_NAME_FORMAT.length -> SimpleDateFormat(MONTH_NAME_FORMAT, Locale.getDefault())
            else -> return null
        }
        val date = try {
            format.apply { isLenient = false }.parse(text)
        } catch (e: ParseException) {
            null
        } ?: return null
        if (notInFuture && date.after(Date())) return null
        return if (Calendar.getInstance().apply { time = date }[Calendar.YEAR] in minYear..maxYear) date else null
    }

    fun format(day: Int, month: Int, year: Int): String =
        SimpleDateFormat(DISPLAY_FORMAT, Locale.US).format(GregorianCalendar(year, month - 1, day).time)

    /**
     * Month-name text is kept; anything else is masked (a month name edited back to its number), and
     * a whole masked date shown by month name.
     */
    fun maskToMonthName(text: String): String {
        if (text.any { it.isLetter() } && parse(text) != null) return text
        val month = DateFormatSymbols.getInstance().shortMonths.indexOf(text.take(3))
        val masked = mask(if (month >= 0) "%02d".format(month + 1) + text.drop(3) else text)
        return parse(masked)?.let { SimpleDateFormat(MONTH_NAME_FORMAT, Locale.getDefault()).format(it) } ?: masked
    }

    fun convert(text: String, outputFormat: String): String? =
        parse(text)?.let { SimpleDateFormat(outputFormat, Locale.US).format(it) }

    fun disableCopyPaste(editText: EditText) {
        editText.isLongClickable = false
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    /** Shows icon at the end of the field; a touch on it runs listener. */
    @SuppressLint("ClickableViewAccessibility")
    fun setRightIcon(editText: EditText, icon: Int, listener: () -> Unit) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        editText.setOnTouchListener { v, event ->
            val onIcon = event.x >= v.width - (v as EditText).totalPaddingRight
            if (onIcon && event.action == MotionEvent.ACTION_UP) listener()
            onIcon
        }
    }
}

/** Rewrites typed text into the MM/dd/yyyy mask (with monthNames, a whole date into its month-name text) and reports each change. */
internal class DateMaskTextWatcher(private val editText: EditText, private val monthNames: Boolean = false,
                                    private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val masked = if (monthNames) DateComponentFormat.maskToMonthName(s.toString()) else DateComponentFormat.mask(s.toString())
        if (masked != s.toString()) {
            editText.removeTextChangedListener(this)
            editText.setText(masked)
            editText.setSelection(masked.length)
            editText.addTextChangedListener(this)
        }
        onChanged()
    }
}
