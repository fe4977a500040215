/*
 * Provides a routing-number field that reports an empty value as an error while the user types. A
 * text watcher shows the shared baseEditTextError message when the field is empty and hides it
 * otherwise. It also re-applies the common accessibility setup after each edit. The same setup
 * runs at construction and whenever an accessibility event is populated.
 */
package com.zaldevex.residentportal.common.components.reskin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class RPRoutingNumberEditText : RPBaseEditText {

    /**
     * The shorter constructors delegate to the three-argument one, so the watcher is added exactly
     * once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        onTextChangeListener()
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    private fun onTextChangeListener() {
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                AccessibilityHelper.setAccessibilityForCommonEditText(this@RPRoutingNumberEditText)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Checks the field's full current text from getTextFromBaseEditText rather than
                // the changed span s.
                if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()))
                    showErrorMessage(resources.getString(R.string.baseEditTextError))
                else
                    hideErrorMessage()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Refreshes the accessibility setup each time the framework asks this view to populate an
     * event; the false result reports that the event was not fully populated.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
        return false
    }
}
