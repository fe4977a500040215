/*
 * Provides the same formatted amount field as the borderless variant, but keeps its container
 * background and swaps a border drawable on focus. The constructors all call init. init attaches
 * the watcher before setting the default amount, so the default is formatted and remembered in
 * mOldEnteredAmount. On each change that differs from that remembered string, the watcher removes
 * "$", "," and "." and parses the rest, falling back to 0.0. It then writes the helper's formatted
 * text back with the listener detached. Callers can set mIsZeroAmountFound to make the next change
 * clear the field, and can call removeFocus to drop focus from the inner input.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class OtherAmountEditTextWithBorder : BaseEditText {

    /**
     * Holds the last text the watcher produced; an edit that matches it is treated as the
     * watcher's own output.
     */
    var mOldEnteredAmount: String = ""
    /**
     * Set from outside; while true, each processed edit empties the field instead of showing a
     * formatted amount.
     */
    var mIsZeroAmountFound: Boolean = false

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /*@param attrs is attribute set
    * @param defStyleAttr is reference of integer
    * @param defStyleRes is reference of integer*/
    private fun init(attrs: AttributeSet? = null,defStyleAttr:Int? = null,defStyleRes:Int? = null) {
        onTextChangeListener()
        val array = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        txtBaseHint!!.text  = array.getString(R.styleable.baseEditTextAttribute_hintText)
        // Recycled immediately because the hint is the only attribute read from the array.
        array.recycle()
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
        setFocusableHintTextSize()
        // Set after the watcher is attached, so this default goes through the same strip, parse
        // and format steps as typed input.
        edtBase!!.setText(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
    }

    /**
     * This method is used to the focus change for the EditText
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The focused shape replaces the container background, and losing focus restores the
        // normal shape.
        if (hasFocus) {
            rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        } else {
            rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        }
    }

    //It adds a text change listener that formats the entered amount as decimal
    private fun onTextChangeListener() {
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        edtBase!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        edtBase!!.addTextChangedListener(object : TextWatcher {

            // Removes every "$", "," and "." character, so "$12.05" reaches parsing as "1205",
            // giving 1205.0.
            private val regTransformMoneyCurrency = Regex("[$,.]")

            override fun afterTextChanged(s: Editable) {
                TextUtils.isEmpty(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Not implementation in this method
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString() != mOldEnteredAmount) {
                    // Removed before setText so the rewrite does not trigger this watcher again;
                    // it is re-added once the cursor is placed.
                    edtBase!!.removeTextChangedListener(this)

                    //convert to decimal format
                    val value = s.toString().replace(regTransformMoneyCurrency, "")
                    var doubleAmount = 0.0
                    try {
                        // Empty or sign-only text fails to parse and keeps the 0.0 default rather
                        // than propagating the exception.
                        doubleAmount = (value).toDouble()
                    } catch (nfe: NumberFormatException) {
                        // let's be safe and do nothing
                    }

                    var formatAmount = CommonUtilityHelper.getFormattedBalanceInUsLocale(doubleAmount)
                    // Remembered before the zero check, then overwritten with "" when the flag is
                    // set.
                    mOldEnteredAmount = formatAmount

                    if (mIsZeroAmountFound) {
                        mOldEnteredAmount = ""
                        formatAmount = ""
                    }

                    edtBase!!.setText(formatAmount)
                    // Moves the cursor to the end of whatever string was written, including the
                    // empty one.
                    edtBase!!.setSelection(formatAmount.length)

                    edtBase!!.addTextChangedListener(this)
                }

            }
        })
    }

    /**
     * This method is used to focus clear from the EditText
     */
    fun removeFocus() {
        // Clears focus only on the inner input view, not on the container.
        edtBase!!.clearFocus()
    }

    /**
     * Runs the shared accessibility setup on the container, hint, error and input views, then
     * returns false so the event is not marked as fully populated.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(context, rlBaseEditText!!, txtBaseHint!!, txtBaseError!!, edtBase!!)
        return false
    }
}
