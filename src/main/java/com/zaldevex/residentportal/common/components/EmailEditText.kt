/*
 * Extends BaseEditText into an email input that validates its text and, once focus leaves, offers
 * a corrected domain. Validation first runs when focus is lost or when validateComponent is called
 * from outside. That call sets mBoolShouldShowError, and from then on the text watcher revalidates
 * on every edit. A bad address shows through txtBaseError and an error background, while a valid
 * address with a known correction shows layoutEmailSuggesstion instead. The error-state
 * accessibility is applied at setup, again after each edit, and whenever an accessibility event is
 * populated.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.login.view.EmailDomainHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class EmailEditText : BaseEditText {

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext, attrs, defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Registers the text watcher and sets up accessibility for the error state.
     */
    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        onTextChangeListener()
        // Set Accessibility for custom error edittext
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this@EmailEditText)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)

        // Only losing focus starts the domain check, so a correction is offered after the user
        // moves on, not while typing.
        if (!hasFocus)
            validateDomain()
    }

    private fun onTextChangeListener() {
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The flag stays false until the first validateComponent call, so no error appears
                // while the field is first being filled in.
                if (mBoolShouldShowError) {
                    validateComponent()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Set Accessibility for custom error edittext
                AccessibilityHelper.setAccessibilityForCustomErrorEditText(this@EmailEditText)
            }
        })
    }

     fun validateComponent() {

        // Setting the flag here turns on live revalidation in the text watcher for all later
        // edits.
        mBoolShouldShowError = true
        if (ValidationHelper.isEmailAddressValid(textFromBaseEditText)) {
            txtBaseError?.visibility = View.INVISIBLE
            if(layoutEmailSuggesstion!=null)
                layoutEmailSuggesstion?.visibility = View.GONE
            rlBaseEditText?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_base_edittext_state_normal
                )
            setIsEnteredFieldValid(true)
        } else {
            txtBaseError?.visibility = View.VISIBLE
            rlBaseEditText?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_base_edittext_error
                )
            txtBaseError?.text=resources.getString(R.string.loginEmailError)

            setIsEnteredFieldValid(false)
        }

        // This check runs after the format check and overrides it: for empty text the message
        // becomes baseEditTextError and the field is marked invalid, whatever the first branch
        // set.
        if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)) {
            txtBaseError?.visibility = View.VISIBLE
            rlBaseEditText?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_base_edittext_error
                )
            txtBaseError?.text=resources.getString(R.string.baseEditTextError)
            setIsEnteredFieldValid(false)
        }

    }

    private fun validateDomain () {
        try {
            // Offer a domain correction only for a valid address with a known suggestion
            if (ValidationHelper.isEmailAddressValid(textFromBaseEditText)
                && EmailDomainHelper.getAutocorrectSuggestion(textFromBaseEditText) != null
            ) {
                // The suggestion replaces the error line. The suggestion is looked up again for
                // the label and again inside the click listener, so tapping txtUpdate uses the
                // text as it is at the time of the tap.
                layoutEmailSuggesstion?.visibility = View.VISIBLE
                txtBaseError?.visibility = View.GONE
                txtDidYouKnow?.text = resources.getString(R.string.did_you_mean)
                    .plus(" ").plus(EmailDomainHelper.getAutocorrectSuggestion(textFromBaseEditText))
                    .plus("? ")
                txtUpdate?.setOnClickListener {
                 edtBase?.setText(EmailDomainHelper.getAutocorrectSuggestion(textFromBaseEditText))
                }
            } else {
                // With no suggestion, this falls back to normal validation, so any format or
                // empty-field error still shows.
                layoutEmailSuggesstion?.visibility = View.GONE
                validateComponent()
            }
        } catch (ex : Exception ) {
        }
    }

    /**
     * Refreshes the error-state accessibility and then returns false without calling the
     * superclass.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        // Set Accessibility for custom error edittext
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this@EmailEditText)
        return false
    }
}
