/*
 * Extends CommonEditText with the settings a custom field needs: whether it is required, whether
 * it is secure, and its error state. setInputType and the Show/Hide toggle both go through
 * setMasked, which sets the password transformation, moves the cursor to the end and sets the
 * toggle's label.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import com.zaldevex.residentportal.R

/**
 * Input of a custom web page's extra fields: optional or required, and for secure fields masked
 * with a Show/Hide toggle.
 */
class CommonSecureEditText : CommonEditText {

    constructor(cContext: Context) : super(cContext)
    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs)

    /**
     * A required field hides the optional label; an optional one shows it.
     */
    fun handleOptionalViewVisibility(isRequired: Boolean) = if (isRequired) hideOptionalView() else showOptionalView()

    fun setInputType(isSecure: Boolean) {
        edtBase?.inputType = InputType.TYPE_CLASS_TEXT or (if (isSecure) InputType.TYPE_TEXT_VARIATION_PASSWORD else 0)
        setMasked(isSecure)
    }

    private fun setMasked(isMasked: Boolean) {
        edtBase?.transformationMethod = if (isMasked) PasswordTransformationMethod.getInstance() else null
        edtBase?.text?.let { edtBase?.setSelection(it.length) }
        // The label names the next action: Show while masked, Hide while the text is plain.
        txtShowHideView?.setText(if (isMasked) R.string.secureFieldShow else R.string.secureFieldHide)
    }

    fun setShowHideButtonVisibility(isSecure: Boolean) {
        txtShowHideView?.visibility = if (isSecure) View.VISIBLE else View.GONE
        // A null transformation means the text is shown, so a tap masks it; otherwise a tap
        // reveals it.
        txtShowHideView?.setOnClickListener { setMasked(edtBase?.transformationMethod == null) }
    }

    /** The optional label and the Show/Hide toggle sit in rlOptionView. */
    fun setExtraViewsVisibility(isVisible: Boolean) {
        rlOptionView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null flag counts as false and clears the error.
     */
    fun setErrorVisibility(isVisible: Boolean?) = if (isVisible == true) showErrorMessage() else clearErrorState()
}
