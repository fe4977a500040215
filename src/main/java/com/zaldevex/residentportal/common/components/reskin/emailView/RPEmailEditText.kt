/*
 * Provides an email text field that validates when it loses focus. An empty required field gets
 * the required-field error. Otherwise, a non-empty value that fails the email check gets the email
 * error, and any other value clears the error. Gaining focus adds nothing beyond the base class.
 */
package com.zaldevex.residentportal.common.components.reskin.emailView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * This class is to handle email edit text view
 */
class RPEmailEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RPBaseEditText(context, attrs, defStyleAttr) {

    init {
        // Applies the shared accessibility setup for edit texts that carry a custom error line.
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this)
    }

    /**
     * Handle focus listener for base edit text
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (!hasFocus) {
            if (getIsFieldRequired() && ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())
            ) {
                showErrorMessage(resources.getString(R.string.baseEditTextError))
            } else {
                validateEmailAddress()
            }
        }
    }

    /**
     * Method to validate email address
     */
    private fun validateEmailAddress() {
        // Empty input passes this check, so leaving an optional field blank clears the error
        // instead of showing the email error.
        if (!ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && !ValidationHelper.isEmailAddressValid(
                getTextFromBaseEditText()
            )
        ) {
            showErrorMessage(resources.getString(R.string.loginEmailError))
        } else {
            hideErrorMessage()
        }
    }

    /**
     * Reapplies the accessibility setup on each event and returns false, reporting the event as
     * not fully populated by this view.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this)
        return false
    }
}
