/*
 * Wraps the base edit text as an amount field that rewrites each edit into a formatted currency
 * string. init attaches a text watcher first, then reads the hint from the XML attributes, and
 * then seeds the default amount, so that default also passes through the watcher. The watcher
 * strips dollar signs, commas and periods, parses what is left as a double and shows the helper's
 * formatted result with the cursor at the end. mOldEnteredAmount stops the watcher from
 * reformatting its own output. mIsZeroAmountFound, set by callers, makes the next edit blank the
 * field. This variant draws no focus styling and no container background.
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

/**
 * OtherAmountEditText extends from base edit text class
 * and formats the entered amount
 */
class OtherAmountEditText : BaseEditText {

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
    private fun init(attrs: AttributeSet? = null,defStyleAttr:Int? = null,defStyleRes:Int? = null){
        onTextChangeListener()
        val array = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        txtBaseHint!!.text  = array.getString(R.styleable.baseEditTextAttribute_hintText)
        // The TypedArray is released right after the single hint read, because it must be recycled
        // once it is no longer needed.
        array.recycle()
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
        setFocusableHintTextSize()
        // Runs after the watcher is attached, so the default is stored in mOldEnteredAmount in its
        // formatted form.
        edtBase!!.setText(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
    }

    /*
    * override onfocus change listener*/
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // No focus styling for this field
    }

    /*
   * it adds a text change listener that formats the entered amount as decimal
   * */
    private fun onTextChangeListener(){
        // Clearing the container background leaves this variant without any border.
        rlBaseEditText!!.setBackgroundResource(0)
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        // Brings up a signed decimal keypad, but the watcher still removes separators itself
        // before parsing.
        edtBase!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        edtBase!!.addTextChangedListener(object : TextWatcher {

            // Matches each dollar sign, comma and period, so "$1,234.50" becomes "123450" and is
            // parsed as 123450.0.
            private val regTransformMoneyCurrency = Regex("[$,.]")

            override fun afterTextChanged(s: Editable) {
                TextUtils.isEmpty(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Not implementation in this method
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text equal to the last formatted output is skipped, so the field's own rewrite
                // is not processed again.
                if (s.toString() != mOldEnteredAmount) {
                    // Detached while rewriting so the setText below does not re-enter this method;
                    // it is attached again at the end.
                    edtBase!!.removeTextChangedListener(this)

                    //convert to decimal format
                    val value = s.toString().replace(regTransformMoneyCurrency, "")
                    var doubleAmount = 0.0
                    try {
                        // Leftovers such as "" or "-" throw here and leave the amount at 0.0.
                        doubleAmount = (value).toDouble()
                    } catch (nfe: NumberFormatException) {
                        // let's be safe and do nothing
                    }

                    var formatAmount = CommonUtilityHelper.getFormattedBalanceInUsLocale(doubleAmount)
                    mOldEnteredAmount = formatAmount

                    // When the caller's flag is set, the field is blanked and the stored value is
                    // reset, so the next non-empty edit is formatted again.
                    if (mIsZeroAmountFound) {
                        mOldEnteredAmount = ""
                        formatAmount = ""
                    }

                    edtBase!!.setText(formatAmount)
                    // Puts the cursor after the last character of the rewritten text.
                    edtBase!!.setSelection(formatAmount.length)

                    edtBase!!.addTextChangedListener(this)
                }

            }
        })
    }

    /**
     * Holds the last string the watcher wrote into the field, and onTextChanged compares against
     * it.
     */
    var mOldEnteredAmount: String = ""
    var mIsZeroAmountFound: Boolean = false

    /**
     * This method is used to set the hint of edittext
     *
     * @param strHintText hint text
     */
    fun setHinText(strHintText: String) {
        txtBaseHint!!.text = strHintText
    }

    /**
     * Reapplies the helper's accessibility setup on every populate request, then returns false,
     * which tells the framework population is not complete.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(context, rlBaseEditText!!, txtBaseHint!!, txtBaseError!!, edtBase!!)
        return false
    }

}
