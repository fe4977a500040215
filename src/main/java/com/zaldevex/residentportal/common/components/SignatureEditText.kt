/*
 * A signature input field built on BaseEditText that records the device IP address and the current
 * time once the user has typed text and then left the field. A text watcher checks each edit: an
 * empty required field gets a red error and is marked invalid, and anything else clears the error
 * and is marked valid. After the first focus loss with text, every later non-empty edit refreshes
 * the stamp. The stamp is shown in gray italic on the error line, and callers read its parts
 * through the getters.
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
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class SignatureEditText : BaseEditText {
    /**
     * Stays false until the field first loses focus with text in it, so typing before that never
     * stamps the field.
     */
    private var mIsFirstTimeHasNoFocus = false
    private var mIpAddress = ""
    private var mDateTime = ""
    /**
     * The three values are empty until the first stamp and are always set together; this one holds
     * the zoned time for API use, and mDateTime holds the time that is shown.
     */
    private var mApiDateTime = ""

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
        defStyleRes: Int? = null
    ) {
        getAttribute(attrs)
        onTextChangeListener()
    }

    private fun onTextChangeListener() {
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired()) {
                    showErrorState(resources.getString(R.string.baseEditTextError))
                    setIsEnteredFieldValid(false)
                } else {
                    // This is the same view that shows the stamp, so the stamp call below makes it
                    // visible again.
                    txtBaseError!!.visibility = View.GONE
                    setIsEnteredFieldValid(true)
                    if (mIsFirstTimeHasNoFocus && !ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
                        setIpAddressAndDateTime()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    private fun showErrorState(errorMessage: String) {
        rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError!!.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        txtBaseError!!.typeface = FontUtils.getInterRegularTypeFace(context)
        txtBaseError!!.visibility = View.VISIBLE
        txtBaseError!!.text = errorMessage
    }

    /**
     * The size comes from detailsTextSize and falls back to 16 when it is unset, including when
     * attrs is null in the one-argument constructor; recycle releases the typed array.
     */
    private fun getAttribute(attrs: AttributeSet?) {
        val mAttr = context.obtainStyledAttributes(
            attrs,
            R.styleable.textFieldWithRightIconAttribute
        )
        setFont(
            mAttr.getFloat(
                R.styleable.textFieldWithRightIconAttribute_detailsTextSize,
                16.0f
            )
        )
        mAttr.recycle()
    }

    private fun setFont(textSize : Float) {
        edtBase?.setTextSize(textSize)
        edtBase?.typeface = FontUtils.getInterBoldItalicTypeFace(context)
    }

    /**
     * Stamps only on focus loss with text; for example, typing a name and tapping elsewhere stamps
     * the field and sets the first-time flag.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (!getTextFromBaseEditText().isNullOrEmpty() && !hasFocus) {
            // only do this when editText have some content in it & interacted
            if (!mIsFirstTimeHasNoFocus) {
                mIsFirstTimeHasNoFocus = true
            }
            setIpAddressAndDateTime()
        }
    }

    fun setIpAddressAndDateTime() {
        mIpAddress = CommonUtilityHelper.getIpAddress()
        mApiDateTime = DateTimeUtil.getCurrentFormattedZonedDateTime().toString()
        mDateTime = DateTimeUtil.getFormattedCurrentDateTimeForSignature().toString()
        txtBaseError?.visibility = View.VISIBLE
        // A blank IP shows the time alone; otherwise the text is "ip - time".
        val viewText: String = if (mIpAddress.isBlank()) mDateTime
        else "$mIpAddress - $mDateTime"
        txtBaseError?.text = viewText
        txtBaseError!!.typeface = FontUtils.getInterItalicTypeFace(context)
        txtBaseError?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))
    }

    fun getIpAddress(): String = mIpAddress

    fun getDateTime(): String = mDateTime

    fun getApiFormattedDateTime(): String = mApiDateTime

    /**
     * Reflects the result of the most recent text watcher check.
     */
    fun isValidField(): Boolean = isEnteredFieldValid

    /**
     * Super is not called, so this view adds nothing to the event itself.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(this as BaseEditText)
        return false
    }
}
