/*
 * Builds on BaseEditText to make a masked password input that is validated on demand.
 * validateComponent checks the untrimmed text against the rule chosen by setNistRequired, then
 * either clears the error styling or calls showErrorMessage. The TextWatcher attached in init
 * reruns that check on every edit once mBoolShouldShowError is set. As a result, errors appear
 * only after the first explicit validation and then update live.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Password field with hidden text. With the NIST rules on (the default, for new passwords) it
 * needs 8 to 64 printable characters; with them off (sign-in) any non-empty text passes.
 */
class PasswordEditText : BaseEditText {

    /**
     * Read on each validateComponent call, so changing it later takes effect at the next check.
     */
    private var mIsNistRequired = true

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        edtBase?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Once an error has been shown the field is checked again on every change.
                if (mBoolShouldShowError) validateComponent()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this)
    }

    fun setNistRequired(isNistRequired: Boolean) {
        mIsNistRequired = isNistRequired
    }

    fun validateComponent() {
        mBoolShouldShowError = true
        // Spaces are kept, so with the rules off a password made only of spaces is non-empty and
        // passes.
        val password = untrimmedTextFromBaseEditText
        if (if (mIsNistRequired) ValidationHelper.isValidNISTPassword(password) else password.isNotEmpty()) {
            // INVISIBLE keeps the error line's space, so the layout does not shift when the error
            // comes back.
            txtBaseError?.visibility = View.INVISIBLE
            rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
            setIsEnteredFieldValid(true)
        } else {
            showErrorMessage(resources.getString(R.string.loginPasswordIsInCorrect))
        }
    }

    /**
     * Marks the field invalid and shows the given text, but does not set mBoolShouldShowError, so
     * calling it alone does not start the live rechecks.
     */
    fun showErrorMessage(message: String) {
        txtBaseError?.text = message
        setErrorState()
        setIsEnteredFieldValid(false)
    }
}
