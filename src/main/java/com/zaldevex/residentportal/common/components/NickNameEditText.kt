/*
 * A text field for an optional nickname built on BaseEditText. Setup hides the option row, fills
 * it with an italic grey hint label and attaches a text watcher. While the field is required,
 * every edit that leaves it empty shows the shared error text, and any other edit hides it.
 * setIsOptional flips the required flag and shows or hides the label at the same time.
 * Accessibility setup is reapplied after each edit and on each populate event.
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
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class NickNameEditText : BaseEditText {

    private lateinit var txtBaseOption: TextView

    constructor(cContext: Context) : super(cContext) {
        init(null, null, null)
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs, null, null)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, null)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int?, defStyleRes: Int?) {
        // The label row starts hidden, and only setIsOptional(true) shows it.
        rlOptionView!!.visibility = View.GONE
        txtBaseOption = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        }
        txtBaseOption.text = resources.getString(R.string.nicknameOptional)
        txtBaseOption.typeface = FontUtils.getInterExtraLightItalicTypeFace(context)
        rlOptionView!!.addView(
            txtBaseOption,
            LayoutParamsHelper.getPasswordLayoutParams(context, 0f, 0f, 40f, 0f)
        )
        // The watcher is attached before the first accessibility pass, so edits made later keep
        // that setup current through afterTextChanged.
        onTextChangeListener()
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    private fun onTextChangeListener() {
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: if the field is required and the text is cleared to empty, the error
                // appears. The same empty text in an optional field hides it, so an optional
                // nickname never shows this error.
                if (isFieldRequired && ValidationHelper.isInputTextFieldEmpty(
                        textFromBaseEditText
                    )
                ) {
                    txtBaseError!!.visibility = View.VISIBLE
                    txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
                } else {
                    txtBaseError!!.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                AccessibilityHelper.setAccessibilityForCommonEditText(
                    this@NickNameEditText
                )
            }
        })
    }

    fun setIsOptional(isSetOptional: Boolean) {
        // Required is the inverse of optional, so passing true both drops the requirement and
        // reveals the label.
        isFieldRequired = !isSetOptional
        setOptionalTextVisibility(isSetOptional)
    }

    private fun setOptionalTextVisibility(visibility: Boolean) {
        rlOptionView!!.setVisibility(visibility)
    }

    /**
     * Reapplies accessibility setup and returns false without calling super. This override
     * therefore adds no text of its own to the event and skips the default population.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
        return false
    }
}
