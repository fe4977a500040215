/*
 * Combines a dial code field and a phone number field into one input: the dial code chooses a
 * regional formatter for the number, and the number is checked and reported with that code.
 * Changes to the dial code field go to setNewPatternFromDialCode, which replaces the formatting
 * watcher and stores the code in mDialCodeInt. Changes to the number field, and loss of focus, go
 * to setComponentErrorValidation. That method checks the country code before the number, and a
 * country code error stops the number check. The hasFocus field, set by onFocusChange, decides
 * whether an invalid number shows its message yet.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberFormattingTextWatcher
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper

class PhoneNumberWithCountryCodeComponent : RPBaseEditText {

    /**
     * The formatter currently attached to edtBase, kept so the next dial code change can detach it
     * before adding a new one, leaving one formatter at a time.
     */
    private var mPreviousListener: PhoneNumberFormattingTextWatcher? = null
    private var hasFocus: Boolean = false

    /**
     * The last dial code that parsed as an integer, without the plus sign; it starts at "1" and is
     * what countryCodeEditTextValue and every validity check use.
     */
    private var mDialCodeInt: String = "1"


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // The watchers are attached first, so setting the dial code text in
        // initPhoneNumberComponent already fires the country code watcher.
        initComponentViewClicks()
        initPhoneNumberComponent()
    }

    private fun initComponentViewClicks() {
        setCountryCodeTextChangeListener()
        setPhoneNumberTextChangeListener()
    }

    private fun setPhoneNumberTextChangeListener() {
        baseViewBinding.edtBase.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This also fires when setNewPatternFromDialCode re-sets the text, so a dial code
            // change revalidates the number.
            override fun afterTextChanged(s: Editable?) {
                setComponentErrorValidation()
            }
        })
    }

    private fun setCountryCodeTextChangeListener() {
        baseViewBinding.edtCountryCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setNewPatternFromDialCode(s.toString())
            }
        })
    }

    private val countryCodeEditTextValue get() = "+${mDialCodeInt}"

    private val phoneNumberEditTextValue get() = baseViewBinding.edtBase.text.toString().trim()

    /**
     * Empty when no number is entered; otherwise, for example, dial code 44 gives "+44 " followed
     * by the unformatted number.
     */
    fun getPhoneNumberWithCountryCode() = if (onlyPhoneNumberText.isEmpty()) "" else "$countryCodeEditTextValue $onlyPhoneNumberText"

    private val onlyPhoneNumberText get() = PhoneNumberHelper.unFormattedNumber(phoneNumberEditTextValue)

    private fun initPhoneNumberComponent() {
        with(baseViewBinding) {
            edtBase.setPadding(
                dpToPx(8),
                dpToPx(10),
                dpToPx(16),
                dpToPx(10)
            )
            edtBase.inputType = InputType.TYPE_CLASS_PHONE

            edtCountryCode.visibility = VISIBLE
            edtCountryCode.setText(mDialCodeInt)

            // Runs the swap again for the default code; the removal at the start of
            // setNewPatternFromDialCode keeps this second call from leaving two formatters
            // attached.
            setNewPatternFromDialCode(mDialCodeInt)
        }
    }

    // Replaces the number formatter with one for the region of the given dial code
    fun setNewPatternFromDialCode(dialCode: String) {
        try {
            baseViewBinding.edtBase.apply {
                removeTextChangedListener(mPreviousListener)
                // A blank or non-numeric dial code throws here, before mDialCodeInt changes, so
                // the last parsed code stays in use for output and checks.
                val countryCode = dialCode.toInt()
                val regionCode = PhoneNumberHelper.getRegionCodeForCountryCode(countryCode)
                mDialCodeInt = dialCode
                mPreviousListener = PhoneNumberFormattingTextWatcher(regionCode)
                addTextChangedListener(mPreviousListener)
                // Re-setting the current text makes the new formatter process the digits already
                // typed.
                setText(text)
            }
        } catch (e: NumberFormatException) {
            printLogd(this, e.message.toString())
        }
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        // Gaining focus does not revalidate; losing it does, now with hasFocus false, so an
        // invalid number shows its message.
        if (!hasFocus) setComponentErrorValidation()
    }

    /**
     * The phone number check runs last, unless a country code error is shown, which then stays.
     */
    fun setComponentErrorValidation() {
        val countryCodeError = showCountryCodeEditTextError()
        showOrHideCountryCodeEditTextError(
            countryCodeError
        )
        if (countryCodeError) return
        showOrHidePhoneNumberEditTextError(
            showPhoneNumberEditTextError()
        )
    }

    private fun showOrHideCountryCodeEditTextError(
        showCountryCodeEditTextError: Boolean
    ) {
        if (showCountryCodeEditTextError) showErrorMessage() else hideErrorMessage()
    }

    private fun showOrHidePhoneNumberEditTextError(
        isErrorVisible: Boolean = true,
        specialError: Int? = null
    ) {
        when (isErrorVisible) {
            true -> {
                // With the error flag set, an empty number shows the required message. A non-empty
                // number shows the invalid number message only when the field lacks focus; while
                // focused it shows specialError if one is given, or else hides the message.
                // setComponentErrorValidation passes no specialError, so typing into a focused
                // field clears the message until focus is lost.
                when (phoneNumberEditTextValue.isNotEmpty()) {
                    true -> if (!hasFocus && phoneNumberEditTextValue.isNotEmpty()) showErrorMessage(
                        resources.getString(R.string.pleaseEnterAValidPhoneNumber)
                    ) else when (specialError != null) {
                        true -> showErrorMessage(
                            resources.getString(specialError)
                        )
                        false -> hideErrorMessage()
                    }
                    false -> showErrorMessage(getString(R.string.baseEditTextError))
                }
            }
            false -> hideErrorMessage()
        }
    }

    /**
     * True when the dial code field is empty and either the field is required or a number has been
     * typed.
     */
    private fun showCountryCodeEditTextError(): Boolean =
        when {
            isFieldRequired && isCountryCodeEmpty() -> true
            !isFieldRequired && !isPhoneNumberEmpty() && isCountryCodeEmpty() -> true
            else -> false
        }

    private fun showPhoneNumberEditTextError(): Boolean =
        when {
            isFieldRequired && isPhoneNumberEmpty() -> true
            // Checks the dial code and the trimmed field text joined with no space and with any
            // formatting left in, for example "+1" followed by the text as shown.
            !isPhoneNumberEmpty() && !PhoneNumberHelper.isPhoneNumberValid(
                countryCodeEditTextValue + phoneNumberEditTextValue
            ) -> true
            else -> false
        }

    private fun isPhoneNumberEmpty(): Boolean =
        phoneNumberEditTextValue.isEmpty()

    private fun isCountryCodeEmpty(): Boolean =
        baseViewBinding.edtCountryCode.text.isNullOrEmpty()

    /**
     * Checks without regard to focus or isFieldRequired. Blank text gives the required message;
     * otherwise the number, with a space after the dial code, is checked, and an invalid one shows
     * a message formatted with this view's tag.
     */
    fun handleErrorValidation() {
        if (phoneNumberEditTextValue.isNotBlank()) {
            if (!PhoneNumberHelper.isPhoneNumberValid(getPhoneNumberWithCountryCode())) {
                showErrorMessage(
                    resources.getString(
                        R.string.pleaseEnterAValidInput,
                        tag
                    )
                )
            } else
                hideErrorMessage()
        } else {
            showErrorMessage(
                resources.getString(R.string.baseEditTextError)
            )
        }
    }

    /**
     * Truncates toward zero; for example, 8 dp at density 2.75 gives 22 px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

}
