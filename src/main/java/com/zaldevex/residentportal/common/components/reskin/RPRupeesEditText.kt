/*
 * Rupee amount input built on the base edit text, with the locale fixed to en-IN, the currency
 * fixed to INR and the symbol shown in the left label. A remembering text watcher reformats each
 * change by reducing the text to digits and writing it back as a decimal amount. Focus changes
 * fill the field with the default amount on entry and check it against the minimum on exit, while
 * isAmountValid and showErrorAccordingToTheInputValue run the same checks on demand. Changes reach
 * callers through one listener slot, which the Flow from getRupeesTextChange takes over while it
 * is being collected.
 */
package com.zaldevex.residentportal.common.components.reskin

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.LastOutputRememberingTextWatcher
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.OnTextChangedListener
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RPRupeesEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RPBaseEditText(context, attrs, defStyleAttr) {


    /**
     * Lower bound for every validation path; at 0.0 any parsed amount passes until
     * setMinimumAmountRequired is called.
     */
    private var minimumAmountRequired = 0.0
    private var textChangeListener: ((String) -> Unit)? = null
    private var textWatcher: LastOutputRememberingTextWatcher? = null
    private val locale = Locale("en", "IN")
    private val currency = Currency.getInstance("INR")
    private var helper = CurrencyFormatterHelper(locale)
    /**
     * Used as the placeholder and as the value written on focus entry; text equal to it is treated
     * as untouched and fails validation.
     */
    private var defaultAmount = ""
    /**
     * Resolved once at construction and reapplied whenever the code writes a value into the field.
     */
    private val themedTextColor: Int = getThemeColor(context, R.attr.colorTextPureBlack)

    init {
        getBaseViewBinding().edtBase.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        defaultAmount = AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT

        showPlaceholderText(defaultAmount)

        val symbolCurrencyCode = currency.symbol

        showCurrencySymbol(symbolCurrencyCode)
        // Runs before setTextChangeListener, so textWatcher is still null and the editing-flag
        // calls inside resetLocale have no effect; the watcher is attached in the next step.
        resetLocale()
        setTextChangeListener()

        hideErrorMessage()
        AccessibilityHelper.setAccessibilityForRPMultiCurrencyEditText(this)
    }

    private fun setTextChangeListener() {
        val rupeesLastOutputEditText = getBaseViewBinding().edtBase
        // Formatting callback for the watcher: it reduces the text to digits, then either clears
        // the field when checkErasable allows or writes back the formatToDecimal result with the
        // cursor at the end. The returned string is what the watcher remembers as its last output;
        // on a formatting exception the digit-only string is logged past and returned.
        val temp =
            { textChanged: CharSequence, _: String?, _: Int ->
                var tempTextChanged: String = CurrencyFormatterHelper.getCleanStringOfDigits(textChanged.toString())

                // Clears the field when the cleaned input is erasable
                if (CurrencyFormatterHelper.checkErasable(tempTextChanged, false)) {
                    getBaseViewBinding().edtBase.text?.clear()
                } else {
                    try {
                        tempTextChanged = helper.formatToDecimal(tempTextChanged).trim()
                        getBaseViewBinding().edtBase.apply {
                            setText(tempTextChanged)
                            setSelection(tempTextChanged.length)
                        }
                    } catch (e: Exception) {
                        printLoge(e.localizedMessage)
                    }
                }
                tempTextChanged
            }

        textWatcher = LastOutputRememberingTextWatcher(rupeesLastOutputEditText, temp)

        // Forwards each change to the single textChangeListener slot, turning null into an empty
        // string.
        textWatcher?.setOnTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(string: String?) {
                textChangeListener?.invoke(string ?: "")
            }
        })

        getBaseViewBinding().edtBase.addTextChangedListener(textWatcher)
    }

    /**
     * Entering an empty field fills it with defaultAmount in the theme color. Leaving it with real
     * input shows the minimum error when the value is below minimumAmountRequired; leaving it
     * empty or at the default resets it, restores the default as hint and shows the generic error.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val editable = getBaseViewBinding().edtBase.text

        if (hasFocus) {
            if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
                getBaseViewBinding().edtBase.apply {
                    setText(defaultAmount)
                    setTextColor(themedTextColor)
                }
            }
        } else {
            if (editable.toString() != defaultAmount && !isStringNullOrEmpty(editable.toString())) {
                val minimumAmountTextFormatted =
                    helper.getFormattedAmountBasedOnCurrencyCode(
                        minimumAmountRequired.toString(),
                        currency.currencyCode,
                        locale.country,
                        true
                    )
                val amount = inputtedText.toDouble()
                if (minimumAmountRequired > amount) {
                    showErrorMessage(resources.getString(R.string.valueMustBeGreater, minimumAmountTextFormatted))
                }
            } else {
                val rupeesEditText = getBaseViewBinding().edtBase
                resetField()
                rupeesEditText.hint = defaultAmount
                showErrorMessage(resources.getString(R.string.baseEditTextError))
            }
        }
    }

    fun isAmountValid(): Boolean {
        return !ValidationHelper.isInputTextFieldEmpty(inputtedText) &&
                inputtedText != defaultAmount &&
                inputtedText.toDouble() >= minimumAmountRequired
    }

    /**
     * Unlike onFocusChange, an empty or default value only shows the error and does not reset the
     * field.
     */
    fun showErrorAccordingToTheInputValue() {
        if (!ValidationHelper.isInputTextFieldEmpty(inputtedText) && inputtedText != defaultAmount) {
            val minimumAmountTextFormatted =
                helper.getFormattedAmountBasedOnCurrencyCode(
                    minimumAmountRequired.toString(), currency.currencyCode,
                    locale.country, true
                )

            val amount = inputtedText.toDouble()
            if (minimumAmountRequired > amount) {
                showErrorMessage(
                    resources.getString(
                        R.string.valueMustBeGreater,
                        minimumAmountTextFormatted
                    )
                )

            }
        } else {
            showErrorMessage(resources.getString(R.string.baseEditTextError))
        }
    }

    private fun showCurrencySymbol(symbolCurrencyCode: String) {
        if (isCurrencySymbolOnRightSide()) {
            getBaseViewBinding().txtRightLabel.apply {
                text = symbolCurrencyCode
                visibility = View.VISIBLE
            }
            getBaseViewBinding().txtLeftLabel.visibility = View.GONE
        } else {
            getBaseViewBinding().txtLeftLabel.apply {
                text = symbolCurrencyCode
                visibility = View.VISIBLE
            }
            getBaseViewBinding().txtRightLabel.visibility = View.GONE
        }
    }

    /**
     * Fixed to false, so showCurrencySymbol always fills the left label and hides the right one.
     */
    private fun isCurrencySymbolOnRightSide(): Boolean = false


    fun setMinimumAmountRequired(minimumAmount: Double) {
        this.minimumAmountRequired = minimumAmount
    }

    private fun resetLocale() {
        textWatcher?.setMEditing(true)
        helper.resetSettings(locale, getBaseViewBinding().edtBase, false)
        textWatcher?.setMEditing(false)
    }

    /**
     * Retrieves the input text as digits only, with a decimal point placed before the last two digits.
     *
     * @return Input text without any commas in a double format structured to two decimal places.
     */
    val inputtedText: String
        get() {
            val tempTextChanged =
                CurrencyFormatterHelper.getCleanStringOfDigits(getTextFromBaseEditText())

            return if (tempTextChanged.isNullOrEmpty()) {
                tempTextChanged
            } else {
                // For cleaned digits 123450 the point goes at index 4, giving 1234.50; one or two
                // digits come back unchanged, so 50 stays 50.
                if (tempTextChanged.length > 2) {
                    StringBuilder(tempTextChanged)
                        .insert(tempTextChanged.length - 2, ".")
                        .toString()
                } else {
                    tempTextChanged
                }
            }
        }

    /**
     * Programmatic write using the watcher callback's clean, erase-or-format steps plus the theme
     * color. The watcher's editing flag is raised for the whole write, and because formatting
     * errors are caught, it is always lowered again.
     */
    fun isSetAmountInEditMode(tempTextChanged: String?) {
        textWatcher?.setMEditing(true)
        var amountText: String = CurrencyFormatterHelper.getCleanStringOfDigits(tempTextChanged.toString())
        // Clears the field when the cleaned input is erasable
        if (CurrencyFormatterHelper.checkErasable(amountText, false)) {
            getBaseViewBinding().edtBase.text?.clear()
        } else {
            try {
                amountText = helper.formatToDecimal(amountText).trim()
                getBaseViewBinding().edtBase.apply {
                    setText(amountText)
                    setSelection(amountText.length)
                    setTextColor(themedTextColor)
                }
            } catch (e: Exception) {
                printLoge(e.localizedMessage)
            }
        }
        textWatcher?.setMEditing(false)
    }

    /**
     * Reapplies the accessibility setup on every populate event and returns false without calling
     * super, so the default population of the event does not run here.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForRPMultiCurrencyEditText(this)
        return false
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with the getRupeesTextChange function;
     * each read builds a new cold flow.
     */
    @get:JvmName("rupeesTextChange") val rupeesTextChange get() = getRupeesTextChange()
    /**
     * Collecting installs a listener that pushes each change into the flow and replaces any
     * listener set through setOnTextChangeListener. When collection ends, awaitClose installs an
     * empty listener instead of restoring the earlier one. A failed trySend is ignored, so that
     * value is dropped.
     */
    fun getRupeesTextChange(): Flow<String> = callbackFlow {
        setOnTextChangeListener { text ->
            // trySend emits from the non-suspending callback
            trySend(text).isSuccess
            printLogd("rupeesFlowTextChange: $text")
        }

        awaitClose {
            setOnTextChangeListener { }
        }
    }

}
