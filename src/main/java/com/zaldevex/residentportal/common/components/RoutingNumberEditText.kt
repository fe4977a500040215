/*
 * Text field built on BaseEditText whose error message asks for a valid bank number. On
 * construction it shows the option area, places a TextView for a bank name in it, and attaches a
 * text watcher to the inner edit field. On every edit the watcher blanks that name and switches a
 * generic required-field error on or off depending on whether the text is empty. Callers use
 * showErrorInsideView and makeViewStateNormal to change the frame styling. Accessibility settings
 * from AccessibilityHelper are reapplied at construction, after each edit and whenever an
 * accessibility event is populated.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class RoutingNumberEditText : BaseEditText {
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

    /**
     * Set in init, so it is ready after any constructor. This class only ever clears it, so any
     * text it shows is set from outside.
     */
    lateinit var txtBankName: TextView

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        // The base-class views are dereferenced with !!, so init depends on the BaseEditText
        // constructor having created rlOptionView and edtBase already.
        rlOptionView!!.visibility = View.VISIBLE
        txtBankName = TextView(context)
        txtBankName.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
        txtBankName.typeface = FontUtils.getInterExtraLightItalicTypeFace(context)

        rlOptionView!!.addView(
            txtBankName,
            LayoutParamsHelper.getPasswordLayoutParams(context, 0f, 0f, 40f, 40f)
        )

        onTextChangeListener()
        // Applied once here; the watcher reapplies it after every edit so the settings follow the
        // current text.
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    private fun onTextChangeListener() {
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                AccessibilityHelper.setAccessibilityForCommonEditText(this@RoutingNumberEditText)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change to the digits blanks the bank name, so a name never stays next to a
                // number it was not looked up for.
                txtBankName.text = ""
                // Example: deleting the last character shows the generic error text, and typing
                // one character hides it again. Either way, a message set by showErrorInsideView
                // is replaced or hidden on the next edit, but the error background stays.
                if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)) {
                    txtBaseError!!.visibility = View.VISIBLE
                    txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
                } else {
                    txtBaseError!!.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Only makeViewStateNormal restores the normal background. The text watcher changes the
     * message and its visibility but never the background.
     */
    fun showErrorInsideView() {
        rlBaseEditText?.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_error
            )
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text =
            context.resources.getString(R.string.newPaymentMethodBankAccountPleaseEnterValidBankNumber)
    }

    fun makeViewStateNormal() {
        rlBaseEditText?.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_state_normal
            )
        // INVISIBLE keeps the error line's space in the layout, while the watcher uses GONE, which
        // collapses it.
        txtBaseError?.visibility = View.INVISIBLE
    }

    /**
     * super is not called, so the default event population is skipped. This hook only refreshes
     * the accessibility settings, and returning false reports that population did not complete.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
        return false
    }
}
