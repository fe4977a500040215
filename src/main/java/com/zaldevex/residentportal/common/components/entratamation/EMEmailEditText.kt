/*
 * An email field built on EMBaseEditText that validates on the fly only after mBoolShouldShowError
 * has been turned on, and checks for a domain autocorrect suggestion when focus leaves.
 * validateComponent decides the error text, the background and isEnteredFieldValid, and it sets
 * the flag, so every keystroke after the first validation revalidates through the text watcher. On
 * blur, validateDomain shows a "did you mean" panel when the address is well formed and a
 * suggestion exists, and otherwise falls back to validateComponent.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.login.view.EmailDomainHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class EMEmailEditText : EMBaseEditText {

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }


    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null,
    ) {
        // The watcher is registered here so it is active whichever constructor ran.
        onTextChangeListener()
        AccessibilityHelper.setAccessibilityForCustomErrorEMEditText(this);
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (!hasFocus) {
            validateDomain()
        }

    }

    private fun onTextChangeListener() {
        // edtBase must already be non-null when init runs, because the !! throws otherwise.
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Until the flag is set, typing shows no error, so an untouched field stays clean.
                if (mBoolShouldShowError)
                    validateComponent()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    fun validateComponent() {
        // From this call on, the watcher revalidates on every text change.
        mBoolShouldShowError = true
        // A valid address also hides the suggestion panel, so fixing the text clears an old hint.
        if (ValidationHelper.isEmailAddressValid(getTextFromBaseEditText())){
            txtBaseError?.visibility = INVISIBLE
            layoutEmailSuggesstion?.visibility =GONE
            rlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal_new)
            isEnteredFieldValid = true
        }
        else {
            txtBaseError?.visibility = VISIBLE
            rlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error_new)
            txtBaseError?.text = resources.getString(R.string.loginEmailError)
            isEnteredFieldValid = false
        }

        // This check runs after the format check, so empty input ends with the empty-field
        // message. For example, "" fails both checks and shows baseEditTextError, not
        // loginEmailError.
        if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
            txtBaseError?.visibility = VISIBLE
            rlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error_new)
            txtBaseError?.text = resources.getString(R.string.baseEditTextError)
            isEnteredFieldValid = false
        }
    }

    private fun validateDomain() {
        // Any exception in either branch is swallowed, and the views keep whatever state they had
        // reached.
        try {
            // The suggestion is looked up again for the label and once more when Update is tapped,
            // so the tap uses the text current at that moment.
            if (ValidationHelper.isEmailAddressValid(getTextFromBaseEditText()) && EmailDomainHelper.getAutocorrectSuggestion(
                    getTextFromBaseEditText()
                ) != null
            ) {
                layoutEmailSuggesstion?.visibility = VISIBLE
                // While a suggestion is shown, isEnteredFieldValid is not touched and keeps its
                // previous value.
                txtBaseError?.visibility = GONE
                txtDidYouKnow?.text = "${resources.getString(R.string.did_you_mean)} ${
                    EmailDomainHelper.getAutocorrectSuggestion(
                        getTextFromBaseEditText()
                    )
                }? "
                // Each blur with a suggestion replaces this listener. After setText, the watcher
                // revalidates the new text if the flag is on.
                txtUpdate?.setOnClickListener {
                    edtBase?.setText(
                        EmailDomainHelper.getAutocorrectSuggestion(
                            getTextFromBaseEditText()
                        )
                    )
                }
            } else {
                layoutEmailSuggesstion?.visibility = GONE
                // Without a suggestion, full validation runs, and that also turns on live
                // validation.
                validateComponent()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Returns false without calling super, so neither this view nor its children add text to the
     * event.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return false
    }
}
