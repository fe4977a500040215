/*
 * Provides an amount field that formats digits as currency while the user types and checks the
 * entered amount against a minimum. Setup reads the stored locale and currency to choose a
 * placeholder amount and to put the currency symbol on the left or right label. It then configures
 * the formatter helper and installs a text watcher that reformats each edit. Korea, Indonesia,
 * Japan and the Chile locale are kept as whole numbers, while other locales treat the last two
 * digits as the fraction. Callers set a minimum with setMinimumAmountRequired, then use
 * isAmountValid or showErrorAccordingToTheInputValue, and losing focus runs the same checks.
 */
package com.zaldevex.residentportal.common.components.reskin.multiCurrencyView

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.LastOutputRememberingTextWatcher
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.LocaleConstants
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Built on RPBaseEditText, whose baseViewBinding supplies the inner edit field (edtBase) and the
 * left and right labels used for the currency symbol.
 */
class RPMultiCurrencyEditText @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RPBaseEditText(mContext, attrs, defStyleAttr) {

    private var textWatcher: LastOutputRememberingTextWatcher? = null
    /**
     * Starts as Locale.US; resetLocale in init applies the stored locale, and helper.mLocale then
     * picks the formatting branch in every method below.
     */
    private var helper = CurrencyFormatterHelper(Locale.US)
    /**
     * Shown as placeholder and also used as a sentinel: an amount equal to it is treated as not
     * entered.
     */
    private var defaultAmount = ""
    /**
     * Stays 0.0 until setMinimumAmountRequired is called, so until then any non-empty,
     * non-placeholder amount passes.
     */
    private var minimumAmountRequired: Double = 0.0
    private val themedTextColor = mContext.getThemeColor(R.attr.colorTextPureBlack)

    init {
        baseViewBinding.edtBase.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The placeholder amount is chosen from the stored locale, which resetLocale() below
        // applies to the helper.
        defaultAmount = when (Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode())) {
            // These locales format amounts with no fraction digits, so their placeholder has no
            // decimal part; the same four-locale list is repeated in every locale switch below.
            Locale.KOREA, LocaleConstants.INDONESIA_LOCALE, Locale.JAPAN, AppConstants.LOCALE_SPANISH_CHILE -> {
                AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_NO_DECIMAL
            }

            else -> {
                AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
            }
        }

        showPlaceholderText(defaultAmount)
        // helper.currencySymbol is read here, before resetLocale applies the stored locale to the
        // helper.
        showCurrencySymbol(helper.currencySymbol)
        // Runs before setTextChangeListener, so textWatcher is still null and the mEditing toggles
        // inside resetLocale are skipped by the safe calls.
        resetLocale()
        setTextChangeListener()
        hideErrorMessage()

        //setting the accessibility for MultiCurrencyEditText
        AccessibilityHelper.setAccessibilityForRPMultiCurrencyEditText(this)
    }

    /**
     * Each change is cleaned to digits; an erasable value clears the field, otherwise the digits
     * are reformatted for the locale and written back. The lambda returns the formatted text, or
     * the cleaned digits when clearing or when formatting throws, as the watcher's output.
     */
    private fun setTextChangeListener() {
        textWatcher =
            LastOutputRememberingTextWatcher(baseViewBinding.edtBase) { tempTextChanged, editable, output ->
                var tempText = CurrencyFormatterHelper.getCleanStringOfDigits(tempTextChanged.toString())
                if (CurrencyFormatterHelper.checkErasable(tempText, false)) {
                    baseViewBinding.edtBase.text?.clear()
                } else {
                    try {
                        when (helper.mLocale) {
                            Locale.KOREA, LocaleConstants.INDONESIA_LOCALE, Locale.JAPAN, AppConstants.LOCALE_SPANISH_CHILE -> {
                                /*
                                * Special case for Korea, Japan, Indonesia and Chile due to it's specific number formatting
                                */
                                tempText =
                                    helper.formatWithZeroFractionDigits(tempText, false).trim()
                            }

                            else -> {
                                tempText = helper.formatToDecimal(tempText).trim()
                            }
                        }

                        baseViewBinding.edtBase.apply {
                            setText(tempText)
                            // setText replaces the whole content, so the caret is moved to the end
                            // so typing continues after the last digit.
                            setSelection(tempText.length)
                        }
                    } catch (e: NumberFormatException) {
                        // Formatting failures are only logged; the field keeps its current text.
                        e.localizedMessage?.let { message ->
                            printLoge(this, message)
                        }
                    } catch (e: NullPointerException) {
                        e.localizedMessage?.let { message ->
                            printLoge(this, message)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.localizedMessage?.let { message ->
                            printLoge(this, message)
                        }
                    }
                }
                tempText
            }
        baseViewBinding.edtBase.addTextChangedListener(textWatcher)
    }

    /**
     * Gaining focus on an empty field pre-fills the placeholder amount. Losing focus either resets
     * the field with a required-field error or checks the amount against minimumAmountRequired.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val textEditable = baseViewBinding.edtBase.text
        if (hasFocus) {
            if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
                baseViewBinding.edtBase.apply {
                    setText(defaultAmount)
                    setTextColor(themedTextColor)
                }
            }
        } else {
            // This compares the displayed text with the placeholder, so leaving the pre-filled
            // placeholder unchanged counts as empty.
            if (textEditable.toString() == defaultAmount || textEditable.toString()
                    .isStringNullOrEmpty()
            ) {
                baseViewBinding.edtBase.apply {
                    // The field is cleared and the placeholder is shown as a hint instead of as
                    // text.
                    resetField()
                    hint = defaultAmount
                }
                showErrorMessage(context.resources.getString(R.string.baseEditTextError))
            } else {
                // The minimum is formatted in the helper's currency for the error message, falling
                // back to "0" when the helper returns null.
                var formattedMinimumAmount =
                    helper.getFormattedAmountBasedOnCurrencyCode(
                        minimumAmountRequired.toString()
                    ) ?: "0"
                // getInputtedText has already inserted the decimal point for two-decimal locales,
                // e.g. digits 1050 become "10.50", which parses to 10.5.
                val inputtedAmount = getInputtedText().toDouble()

                if (minimumAmountRequired > (inputtedAmount)) {
                    showErrorMessage(
                        context.resources.getString(
                            R.string.valueMustBeGreater, formattedMinimumAmount
                        )
                    )
                }
            }
        }
    }

    /**
     * True only for a non-empty, non-placeholder amount at or above the minimum; e.g. with minimum
     * 10.0, digits 999 give "9.99" and return false.
     */
    fun isAmountValid(): Boolean {
        val amount = getInputtedText()
        return !ValidationHelper.isInputTextFieldEmpty(amount) && amount != defaultAmount && amount.toDouble() >= minimumAmountRequired
    }

    /**
     * Only shows errors; when the amount is valid, any message already shown is left as it is.
     */
    fun showErrorAccordingToTheInputValue() {
        val amount = getInputtedText()

        if (ValidationHelper.isInputTextFieldEmpty(amount) || amount == defaultAmount) {
            showErrorMessage(context.resources.getString(R.string.baseEditTextError))
        } else {
            var formattedMinimumAmount =
                helper.getFormattedAmountBasedOnCurrencyCode(
                    minimumAmountRequired.toString()
                ) ?: "0"
            if (amount.toDouble() < minimumAmountRequired) {
                showErrorMessage(
                    context.resources.getString(
                        R.string.valueMustBeGreater, formattedMinimumAmount
                    )
                )
            }
        }
    }

    /**
     * Exactly one label is visible at a time: the symbol goes on the right label when the locale
     * formats it after the number, otherwise on the left.
     */
    private fun showCurrencySymbol(currencySymbol: String) {
        if (isCurrencySymbolOnRightSide()) {
            baseViewBinding.txtRightLabel.apply {
                text = currencySymbol
                visibility = View.VISIBLE
            }
            baseViewBinding.txtLeftLabel.visibility = View.GONE
        } else {
            baseViewBinding.txtLeftLabel.apply {
                text = currencySymbol
                visibility = View.VISIBLE
            }
            baseViewBinding.txtRightLabel.visibility = View.GONE
        }
    }

    /**
     * Formats 0.0 in the stored locale with the stored currency and checks whether the output ends
     * with the symbol; e.g. a German locale with EUR formats as "0,00 €", so the result is true.
     */
    private fun isCurrencySymbolOnRightSide(): Boolean {
        return try {
            val storedCurrencyCode =
                if (PreferenceHelper.getCurrencyCode().isNotBlank()) PreferenceHelper.getCurrencyCode()
                else "USD"

            val curSymbol = Currency.getInstance(storedCurrencyCode).symbol
            val locale =
                Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode())
            val formatterCu = NumberFormat.getCurrencyInstance(locale)
            formatterCu.currency = Currency.getInstance(storedCurrencyCode)
            formatterCu.format(0.0).endsWith(curSymbol)
        } catch (ex: Exception) {
            // Any exception, such as an unknown currency code, places the symbol on the left.
            false
        }
    }

    /**
     * Read by the focus-loss check, isAmountValid and showErrorAccordingToTheInputValue, so set it
     * before those run.
     */
    fun setMinimumAmountRequired(minimumAmount: Double) {
        minimumAmountRequired = minimumAmount
    }

    /**
     * Writes an amount from code with the same cleaning and per-locale formatting as the watcher,
     * and also applies the themed text colour.
     */
    fun isSetAmountInEditMode(tempTextChanged: String?) {
        // Raised for the duration of this programmatic write and lowered at the end.
        textWatcher?.mEditing = true
        val tempText = CurrencyFormatterHelper.getCleanStringOfDigits(tempTextChanged.toString())
        if (CurrencyFormatterHelper.checkErasable(tempText, false)) {
            baseViewBinding.edtBase.text?.clear()
        } else {
            try {
                val formattedValue: String = when (helper.mLocale) {
                    Locale.KOREA, LocaleConstants.INDONESIA_LOCALE, Locale.JAPAN, AppConstants.LOCALE_SPANISH_CHILE -> {
                        /*
                    * Special case for Korea, Japan, Indonesia and Chile due to it's specific number formatting
                    */
                        helper.formatWithZeroFractionDigits(tempText, false).trim()
                    }

                    else -> {
                        helper.formatToDecimal(tempText).trim()
                    }
                }


                baseViewBinding.edtBase.apply {
                    setText(formattedValue)
                    setSelection(formattedValue.length)
                    setTextColor(themedTextColor)
                }
            } catch (e: NumberFormatException) {
                printLoge(this, e.localizedMessage)
            } catch (e: NullPointerException) {
                printLoge(this, e.localizedMessage)
            } catch (e: IndexOutOfBoundsException) {
                printLoge(this, e.localizedMessage)
            }
        }
        // Runs after the catch blocks, so the flag is lowered even when formatting throws one of
        // the caught exceptions.
        textWatcher?.mEditing = false
    }
    /**
     * Rebuilds the locale from stored preferences and applies it to the helper with the edit
     * field, raising the watcher's mEditing flag meanwhile.
     */
    private fun resetLocale() {
        textWatcher?.mEditing = true
        val requiredLocale = Locale(
            PreferenceHelper.getLocaleISOCode(),
            PreferenceHelper.getLocaleCountryCode()
        )
        helper.resetSettings(requiredLocale, baseViewBinding.edtBase, false)
        textWatcher?.mEditing = false
    }

    /**
     * Returns the field's digits as a parseable amount: whole digits for the four no-decimal
     * locales, otherwise with a point before the last two digits.
     */
    fun getInputtedText(): String {
        printLogd(this, "Locale===" + Locale.getDefault())
        val inputtedText = CurrencyFormatterHelper.getCleanStringOfDigits(getTextFromBaseEditText())
        return if (inputtedText.isNullOrEmpty()) inputtedText
        else {
            when (helper.mLocale) {
                Locale.KOREA, LocaleConstants.INDONESIA_LOCALE, Locale.JAPAN, AppConstants.LOCALE_SPANISH_CHILE -> {
                    inputtedText
                }

                else -> {
                    // E.g. "12345" becomes "123.45"; a value of one or two digits, such as "45",
                    // is returned without a point.
                    if (inputtedText.length > 2) {
                        val string: StringBuilder = StringBuilder(inputtedText).apply {
                            insert(length - 2, ".")
                        }
                        string.toString()
                    } else {
                        inputtedText
                    }
                }
            }
        }
    }

    /**
     * Reapplies the accessibility setup on each event population. It does not call super and
     * returns false, so no default text is added and population is not reported as complete.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        AccessibilityHelper.setAccessibilityForRPMultiCurrencyEditText(this)
        return false
    }
}
