/*
 * Provides an amount input field that reformats typed digits as a currency string for the locale
 * stored in preferences, and checks the amount for emptiness and a minimum value. Every edit goes
 * through a text watcher whose callback strips the text to digits, drops a digit when a backspace
 * only removed the trailing symbol, then formats the result and writes it back with the cursor at
 * the end. isSetAmountInEditMode runs the same clean-and-format path for amounts set in code,
 * between setMEditing(true) and setMEditing(false), and resetLocale uses the same pair of calls.
 * getInputtedText turns the shown text back into a plain decimal string, which the minimum-amount
 * check parses when focus leaves. The watcher must exist before resetLocale or
 * isSetAmountInEditMode runs, and the init order makes sure of this.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.LastOutputRememberingTextWatcher
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.LocaleConstants
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.util.Locale

class MultiCurrencyFormatEditText(
    mContext: Context,
    mAttrs: AttributeSet,
) : BaseEditText(mContext, mAttrs) {

    /**
     * Created in setTextChangeListener. resetLocale and isSetAmountInEditMode dereference it, so
     * calling either before that fails with an uninitialized-property error.
     */
    private lateinit var mLORTextWatcher: LastOutputRememberingTextWatcher
    /**
     * Starts with US settings, and resetLocale then passes it the locale built from preferences.
     * Its mLocale decides between zero-fraction and normal formatting.
     */
    private var mHelper: CurrencyFormatterHelper = CurrencyFormatterHelper(Locale.US)
    /**
     * Stays true until a focus loss with a non-empty field and a positive minimum runs
     * showMinimumAmountRequiredError. That method sets it false, then back to true only if the
     * amount reaches the minimum.
     */
    var isMinimumAmountEntered = true

    /**
     * Order matters. The default amount is set before the watcher is attached, so it is not
     * reformatted, and the watcher must exist before resetLocale calls setMEditing on it.
     */
    init {
        initBaseView()
        setTextChangeListener()
        resetLocale()
        // Failures in the accessibility setup are swallowed here so construction can continue.
        try {
            AccessibilityHelper.setAccessibilityForCommonEditText(this)
        } catch (e: Exception) {
            //Do Nothing
        }
    }

    /**
     * To initialize the base layout view
     */
    private fun initBaseView() {
        getEdtBase()!!.setText(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
        getEdtBase()!!.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    /**
     * To set text change listener
     */
    private fun setTextChangeListener() {
        // The lambda's last expression, tempTextChanged, is its result. It holds the formatted
        // text on success, or the cleaned and possibly trimmed digits if formatting threw.
        mLORTextWatcher =
            LastOutputRememberingTextWatcher(getEdtBase()!!) { textChanged, s, i ->
                validateFieldForEmptyInput()
                // Example of the trim below: if s and the new text both clean to 1234 and the
                // helper reports that s ended with the currency symbol, the digits become 123. The
                // backspace then removes a digit instead of only the symbol.
                var tempTextChanged = CurrencyFormatterHelper.getCleanStringOfDigits(textChanged.toString())
                // Drop the last digit when a backspace only removed the trailing currency symbol
                if (s != null && !s.isBlank() && !tempTextChanged.isBlank()
                    && CurrencyFormatterHelper.getCleanStringOfDigits(s) == tempTextChanged
                    && mHelper.hasLastCharAsCurrencySymbolBeforeBackspace(s)
                ) {
                    tempTextChanged =
                        tempTextChanged.substring(0, tempTextChanged.length - 1)
                }

                // When the helper judges the digits erasable, the field is emptied instead of
                // formatted.
                if (CurrencyFormatterHelper.checkErasable(tempTextChanged, false)) {
                    getEdtBase()!!.text?.clear()
                } else {
                    try {
                        // Korean, Indonesian, Japanese and Chilean Spanish locales are formatted
                        // without fraction digits, and every other locale uses the helper's
                        // default format.
                        tempTextChanged = when (mHelper.mLocale) {
                            Locale.KOREA, LocaleConstants.INDONESIA_LOCALE, Locale.JAPAN, AppConstants.LOCALE_SPANISH_CHILE -> {
                                mHelper.formatWithZeroFractionDigits(tempTextChanged)
                            }
                            else -> {
                                mHelper.format(tempTextChanged)
                            }
                        }
                        // Writing the formatted text and moving the cursor to its end keeps new
                        // digits appending at the right.
                        getEdtBase()!!.setText(tempTextChanged)
                        getEdtBase()!!.setSelection(tempTextChanged.length)
                    } catch (e: NumberFormatException) {
                        // On these failures the field keeps its current text and only the message
                        // is logged.
                        printLoge(e.localizedMessage.toString())
                    } catch (e: NullPointerException) {
                        printLoge(e.localizedMessage.toString())
                    } catch (e: IndexOutOfBoundsException) {
                        printLoge(e.localizedMessage.toString())
                    }
                }
                tempTextChanged
            }
        getEdtBase()!!.addTextChangedListener(mLORTextWatcher)

    }

    /**
     * To validate the base text input for empty
     */
    fun validateFieldForEmptyInput() {
        // An empty field counts as an error only when the base view marks it required. The error
        // branch shows the text but leaves the background unchanged, while the valid branch
        // restores the normal background.
        if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired()
        ) {
            getTxtBaseError()!!.visibility = View.VISIBLE
            getTxtBaseError()!!.text = resources.getString(R.string.baseEditTextError)
            setIsEnteredFieldValid(false)
        } else {
            getTxtBaseError()?.visibility = View.GONE
            getRlBaseEditText()?.background = ContextCompat.getDrawable(
                context, R.drawable.shape_base_edittext_state_normal
            )
            setIsEnteredFieldValid(true)
        }
    }

    /**
     * To validate when focus changes
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            validateFieldForEmptyInput()
            // The minimum-amount check runs after the empty check, so a too-low amount overrides
            // the hidden error and valid state that the empty check just set.
            when {
                shouldShowMinimumAmountError -> showMinimumAmountRequiredError()
            }
        }
    }

    /**
     * To reset the locale inside the edit text.
     */
    fun resetLocale() {
        // resetSettings receives the edit text, so the watcher is flagged as editing while the
        // helper changes the field.
        mLORTextWatcher.setMEditing(true)
        // Built from the ISO language and country codes stored in preferences.
        val locale = Locale(PreferenceHelper.localeISOCode, PreferenceHelper.localeCountryCode)
        mHelper.resetSettings(locale, getEdtBase()!!)
        mLORTextWatcher.setMEditing(false)
    }

    /**
     * To show the error inside the view
     */
    fun showErrorInsideView() {
        getRlBaseEditText()?.background = ContextCompat.getDrawable(
            context, R.drawable.shape_base_edittext_error
        )
        getTxtBaseError()?.visibility = View.VISIBLE
        getTxtBaseError()?.text =
            context.resources.getString(R.string.newPaymentMethodBankAccountPleaseEnterValidBankNumber)
    }

    /**
     * To disable the border of view.
     */
    fun disableViewBorder() {
        // Resource id 0 removes the background drawable. validateFieldForEmptyInput sets the
        // normal background again on its valid branch.
        getRlBaseEditText()!!.setBackgroundResource(0)
    }

    fun setHintText(hint: String) {
        txtBaseHint!!.text = hint
    }

    /**
     * JvmName gives the property getter its own JVM name, because the default name getInputtedText
     * would clash with the function below.
     */
    @get:JvmName("inputtedText") val inputtedText get() = getInputtedText()
    /**
     * Reads the digits back as a two-decimal string by inserting a dot before the last two digits,
     * so 12345 becomes 123.45. With two or fewer digits nothing is inserted, so 45 stays 45. The
     * split is the same for every locale.
     */
    fun getInputtedText(): String {
        printLogd(message = "Locale===${Locale.getDefault()}")
        val formattedString =
            CurrencyFormatterHelper.getCleanStringOfDigits(getEdtBase()!!.text.toString())
        return if (!formattedString.isNullOrEmpty() && formattedString.length > 2) {
            StringBuilder(formattedString).apply {
                insert(this.length - 2, ".")
            }.toString()
        } else formattedString
    }

    /**
     * Reapplies the accessibility settings of the edit text and reports the event as not populated
     * */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // super is not called, so the default population of the event is skipped.
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
        return false
    }

    /**
     * To set the given amount, formatted for the current locale, in the edit text
     */
    fun isSetAmountInEditMode(tempTextChanged: String?) {
        try {
            AccessibilityHelper.setAccessibilityForCommonEditText(this)
        } catch (e: Exception) {
            //Do Nothing.
        }
        // Unlike the watcher path there is no backspace trim. The argument is converted with
        // toString first, so a null amount is cleaned from the text "null".
        mLORTextWatcher.setMEditing(true)
        validateFieldForEmptyInput()
        val tempStr = CurrencyFormatterHelper.getCleanStringOfDigits(tempTextChanged.toString())
        if (CurrencyFormatterHelper.checkErasable(tempStr, false)) {
            getEdtBase()!!.text?.clear()
        } else {
            try {
                val formattedAmount: String = when (mHelper.mLocale) {
                    Locale.KOREA, LocaleConstants.INDONESIA_LOCALE, Locale.JAPAN, AppConstants.LOCALE_SPANISH_CHILE -> {
                        mHelper.formatWithZeroFractionDigits(tempStr)
                    }
                    else -> {
                        mHelper.format(tempStr)
                    }
                }
                getEdtBase()!!.setText(formattedAmount)
                getEdtBase()!!.setSelection(formattedAmount.length)
            } catch (npe: NumberFormatException) {
                printLoge(npe.localizedMessage.toString())
            } catch (npe: NullPointerException) {
                printLoge(npe.localizedMessage.toString())
            } catch (npe: IndexOutOfBoundsException) {
                printLoge(npe.localizedMessage.toString())
            }
        }
        // The editing flag is cleared only here. The three caught exceptions are logged and leave
        // the field unchanged.
        mLORTextWatcher.setMEditing(false)
    }

    /**
     * Set the error state of the payment amount view
     */
    fun setErrorStatePaymentAmountView() {
        // Records that an error was shown, then shows the error text view with whatever text it
        // already holds, along with the error background.
        hasShownError = true
        getTxtBaseError()?.visibility = View.VISIBLE
        getRlBaseEditText()?.background = ContextCompat.getDrawable(
            context, R.drawable.shape_base_edittext_error
        )
    }

    /**
     *  To show the minimum amount required error if the amount is less than the given amount.
     */
    private fun showMinimumAmountRequiredError() {
        try {
            // Runs only for a non-empty field and a positive minimum. isMinimumAmountEntered is
            // set false first, so if a later step throws, the catch leaves it false.
            if (!ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && minimumAmountRequired > 0) {
                isMinimumAmountEntered = false
                val minAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                    minimumAmountRequired.toString()
                ) ?: "0"
                // Parses the dot-inserted digits. With a minimum of 10, the digits 950 give 9.5
                // and the error shows, while 1000 gives 10.0, which passes because the comparison
                // is strict.
                val currentAmount = getInputtedText().toDouble()
                if (minimumAmountRequired > currentAmount) {
                    getTxtBaseError()?.visibility = View.VISIBLE
                    getTxtBaseError()?.text =
                        resources.getString(R.string.valueMustBeGreater, minAmount)
                    setIsEnteredFieldValid(false)

                } else {
                    isMinimumAmountEntered = true
                }
            }
        } catch (e: Exception) {
            //Do Nothing
        }

    }

    /**
     * To show the error when amount is zero
     */
    fun showErrorMessageWhenAmountIsZero() {
        // Shows the generic required-field text and marks the field invalid without changing the
        // background.
        getTxtBaseError()?.visibility = View.VISIBLE
        getTxtBaseError()?.text = resources.getString(R.string.baseEditTextError)
        setIsEnteredFieldValid(false)
    }

}
