/*
 * A phone input built on BaseEditText that keeps one formatting text watcher on its inner edit
 * field and swaps that watcher when the dial code changes. Every constructor runs init, which sets
 * the phone input type, attaches a watcher for the locale country code and refreshes accessibility
 * text after each edit. setNewPatternFromDialCode maps a dial code to a region, replaces the
 * watcher and re-sets the text so it is formatted again. The last dial code is kept and returned
 * with a plus sign by getCountryCode.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.commonlistener.OnFocusStateChangeListener
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberFormattingTextWatcher
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper

/**
 * Phone number input that formats the entered number
 * according to the region of the selected dial code.
 */
class PhoneNumberPatternedEditText : BaseEditText {

    /**
     * Starts as "1", so getCountryCode returns "+1" until setNewPatternFromDialCode runs. The
     * value is stored as a String despite its name.
     */
    private var mDialCodeInt = "1"
    private var mPattern: String = PreferenceHelper.getLocaleCountryCode()
    private var mContext: Context? = null
    private var mFocusChangeListener: OnFocusStateChangeListener? = null
    /**
     * Assigned in init, which every constructor runs, so it is set before
     * setNewPatternFromDialCode can remove it.
     */
    private lateinit var mPreviousListener: PhoneNumberFormattingTextWatcher

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        edtBase?.inputType = InputType.TYPE_CLASS_PHONE
        mPreviousListener =
            PhoneNumberFormattingTextWatcher(PreferenceHelper.getLocaleCountryCode())
        edtBase?.addTextChangedListener(mPreviousListener)

        edtBase?.afterTextChangedListener {
            // Recomputes the hint, error and content accessibility text after every edit, so it
            // matches the current value.
            AccessibilityHelper.setAccessibilityForCommonEditText(context,rlBaseEditText,txtBaseHint,txtBaseError,edtBase)
        }

        AccessibilityHelper.setAccessibilityForCommonEditText(context,rlBaseEditText,txtBaseHint,txtBaseError,edtBase)
    }

    /**
     * Switches the number formatting to the region of the given dial code.
     */
    fun setNewPatternFromDialCode(dialCode: String) {
        try {
            // The old watcher is removed first so that only one formatter rewrites the text.
            edtBase?.removeTextChangedListener(mPreviousListener)
            val countryCode: String
            val localCode = PreferenceHelper.getPropertyPreferedCountryCode()
            // check dial code.
            if (dialCode.isNotEmpty()) {
                // For example, "44" parses to 44 and is looked up as a region code. Non-numeric
                // input such as "abc" throws NumberFormatException, which is caught below before
                // mDialCodeInt is updated.
                val ssidCountryCode = PhoneNumberHelper.getRegionCodeForCountryCode(dialCode.toInt())
                countryCode = ssidCountryCode
            } else {
                // An empty dial code falls back to the property's preferred country code, and
                // mDialCodeInt becomes "", so getCountryCode returns "+".
                countryCode = localCode
            }
            mDialCodeInt = dialCode
            // adding new text watcher with updated country code.
            mPreviousListener = PhoneNumberFormattingTextWatcher(countryCode)
            edtBase?.addTextChangedListener(mPreviousListener)
            if (edtBase != null) {
                // Setting the same text again fires the new watcher, so digits already entered are
                // reformatted for the new region.
                edtBase?.setText(edtBase?.text)
            }
        } catch (e: NumberFormatException) {
            printLogd(this, e.message.toString())
        }
    }

    fun getCleanedPhoneNumber(): String {
        return ""
    }

    fun onFocusStateChangeListener(hasFocus: Boolean) {
        mFocusChangeListener?.onFocusChangeListener(hasFocus)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
    }

    /**
     * The stored listener receives calls only through onFocusStateChangeListener.
     */
    fun setOnFocusChangeListener(focusChangeListener: OnFocusStateChangeListener) {
        mFocusChangeListener = focusChangeListener
    }

    fun getCountryCode() = "+$mDialCodeInt"

    @get:JvmName("countryCode")
    val countryCode: String get() = getCountryCode()

    @get:JvmName("cleanedPhoneNumber")
    val cleanedPhoneNumber: String get() = getCleanedPhoneNumber()

    fun getPattern() = mPattern

    /**
     * Refreshes the accessibility text each time an accessibility event is dispatched.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {

        AccessibilityHelper.setAccessibilityForCommonEditText(context,rlBaseEditText,txtBaseHint,txtBaseError,edtBase)

        return false
    }
}
