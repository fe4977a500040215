/*
 * Field on BaseEditText that masks input into the ###-##-#### shape with a MaskTextWatcher on a
 * phone keypad. getCleanedSSNNumber returns the mask watcher's unformatted text. A second watcher
 * checks errors on each edit: an empty required field shows the generic error once
 * mBoolShouldShowError is set, text of 11 or more characters hides it, and shorter text leaves it
 * as it is. Losing focus sets that flag and, unless mIsExternallyUsed, applies error styling to
 * non-empty text that fails the pattern check. A stored focus listener is notified only when
 * onFocusStateChangeListener is called.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnFocusStateChangeListener
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.MaskTextWatcher
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class SSNNumberPatternedEditText : BaseEditText {
    /**
     * Kept so getCleanedSSNNumber can reverse the formatting with the same watcher that applied
     * it. It is assigned in init, before any read.
     */
    private lateinit var mPreviousListener: MaskTextWatcher
    /**
     * 11 characters, made of nine placeholders and two dashes; the length check of 11 in
     * onTextChanged matches this.
     */
    private var mPattern: String = "###-##-####"
    private var mFocusChangeListener: OnFocusStateChangeListener? = null
    private lateinit var mContext: Context

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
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
        defStyleRes: Int? = null
    ) {
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        // The phone input class brings up a phone keypad instead of a full keyboard.
        edtBase?.inputType = InputType.TYPE_CLASS_PHONE
        mPreviousListener = MaskTextWatcher(edtBase!!, mPattern)
        // The mask watcher is registered before the validation watcher added by
        // onTextChangeListener.
        edtBase?.addTextChangedListener(mPreviousListener)
        onTextChangeListener()
    }

    @get:JvmName("cleanedSSNNumber") val cleanedSSNNumber get() = getCleanedSSNNumber()
    fun getCleanedSSNNumber(): String {
        // If unformat yields null, an empty string is returned instead.
        return mPreviousListener.unformat(edtBase!!.text) ?: ""
    }


    private fun onTextChangeListener() {
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // NOT REQUIRED
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // NOT REQUIRED
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Traces: "" with isFieldRequired and the flag set shows the generic error;
                // "123-45" (6 characters) hits the middle branch and changes nothing;
                // "123-45-6789" (11) hides the error.
                if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired) {
                    if (mBoolShouldShowError) {
                        txtBaseError?.visibility = View.VISIBLE
                        txtBaseError?.text = resources.getString(R.string.baseEditTextError)
                    }
                } else if (textFromBaseEditText.length < 11) {
                    // Incomplete input: the error state is left as it is
                } else {
                    txtBaseError?.visibility = View.GONE
                }
            }
        })
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // Set on every focus change, so the empty-required error in onTextChanged can only appear
        // after the field has gained or lost focus once.
        mBoolShouldShowError = true
        // When the field is used externally, focus loss skips the pattern check below.
        if (mIsExternallyUsed) return
        if (!hasFocus) {
            mBoolShouldShowError = true
            // Error styling is applied only when the text is non-empty and the helper reports a
            // mismatch; empty text never gets it here.
            if (!ValidationHelper.isPatternInputMatches(
                    context,
                    mPattern,
                    textFromBaseEditText
                ) && !ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)
            )
                showErrorInsideView()
        }
    }

    fun onFocusStateChangeListener(hasFocus: Boolean) {
        mFocusChangeListener?.onFocusChangeListener(hasFocus)
    }

    fun setOnFocusChangeListener(focusChangeListener: OnFocusStateChangeListener) {
        mFocusChangeListener = focusChangeListener
    }

    /**
     * Unlike the routing field, no message text is set, so the error line shows whatever text it
     * last held.
     */
    fun showErrorInsideView() {
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
    }

    fun setBottomOptionalViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            txtBottomOptional?.visibility = View.VISIBLE
        } else {
            txtBottomOptional?.visibility = View.GONE
        }
    }

    /**
     * The JvmName gives the property getter its own JVM name. Otherwise it would clash with the
     * isPatterValid() function, just as cleanedSSNNumber would clash with getCleanedSSNNumber.
     */
    @get:JvmName("isPatterValidValue") val isPatterValid get() = isPatterValid()
    /**
     * Returns the helper's pattern result for the current text, and is true only when it matches.
     */
    fun isPatterValid(): Boolean {
        if (!ValidationHelper.isPatternInputMatches(
                context,
                mPattern,
                textFromBaseEditText
            )
        ) {
            return false
        }
        return true
    }

    /**
     * Hands the base views to the SSN-specific helper, and the !! requires all of them to exist.
     * super is not called, and false is returned.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForSSNNumberPatternEditText(
            context,
            rlBaseEditText!!,
            txtBaseHint!!,
            txtBaseError!!,
            edtBase!!
        )
        return false
    }
}
