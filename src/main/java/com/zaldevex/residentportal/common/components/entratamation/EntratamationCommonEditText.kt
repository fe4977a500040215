/*
 * Turns the inherited base text field into an input that flags an empty value as an error, both
 * while typing and on losing focus. Initialisation reads a text size from XML attributes, installs
 * a text watcher and a focus listener, applies accessibility setup, forces plain text input and
 * sets an emoji filter. The required flag from the base class drives both checks: showOptionalView
 * clears it, hideOptionalView sets it again, and while it is clear the empty-field error is not
 * raised. The watcher reports validity to a single callback registered with
 * setOnTextValidationListener.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.entratamation.common.EmojiFilter
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class EntratamationCommonEditText : BaseEditText {

    /**
     * With no AttributeSet, getAttribute reads the styled attributes with a null set, so the text
     * size falls back to its default.
     */
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(
        attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null
    ) {
        // Attributes are read before the listeners are attached.
        getAttribute(attrs)
        onTextChangeListener()
        setOnFocusChangeListener()
        AccessibilityHelper.setAccessibilityForCommonEditText(this)

        // Forces plain text input and replaces any input type set before.
        edtBase!!.inputType = InputType.TYPE_CLASS_TEXT


        // Assigning filters replaces the whole filter array with the emoji filter.
        edtBase?.filters = EmojiFilter.getFilter()

    }

    private fun onTextChangeListener() {
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit, including setText: deleting the last character of a required
                // field leaves it empty and reports false, while typing any character reports
                // true.
                if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired()
                ) {
                    txtBaseError!!.visibility = View.VISIBLE
                    txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
                    setIsEnteredFieldValid(false)
                    setErrorState()
                    // The callback fires on every change, not only when validity flips.
                    validationListener?.invoke(false)

                } else {
                    txtBaseError!!.visibility = View.GONE
                    setIsEnteredFieldValid(true)
                    setFocusViewState()
                    validationListener?.invoke(true)

                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * Only one callback is held; registering again replaces the earlier one.
     */
    private var validationListener: ((isValid: Boolean) -> Unit)? = null

    private fun setOnTouchListener() {
        edtBase?.let { edittext ->
        }
    }

    private fun setOnFocusChangeListener() {
        edtBase?.let { editText ->
            editText.onFocusChangeListener =
                OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        // On gaining focus, an error that is still showing keeps its error look
                        // and only the hint size changes; otherwise the focus look is applied.
                        if (txtBaseError!!.visibility == View.VISIBLE) {
                            setFocusableHintTextSize()
                        } else {
                            setFocusViewState()
                        }
                    } else {
                        mBoolShouldShowError = true
                        // On losing focus the keyboard is hidden and emptiness is checked again,
                        // but unlike the watcher this path does not touch txtBaseError, the
                        // validity flag or the callback.
                        edtBase?.let {
                            CommonUtilityHelper.hideKeyboard(
                                context,
                                it
                            )
                        }
                        mBoolShouldShowError = true
                        // Like the text watcher, only an empty required field shows the error.
                        if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired()
                        ) {
                            setErrorState()

                        } else {
                            setNormalState()

                        }
                    }
                }
        }
    }

    fun showErrorInsideView() {
        // Shows the error border and message, but unlike showErrorMessage it leaves the validity
        // flag and the base error state unchanged.
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text = context.resources.getString(R.string.baseEditTextError)
    }


    private fun getAttribute(attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.textFieldWithRightIconAttribute)

        // The size is read as a float with 16 as default and applied in sp to the inner field.
        val fontSize = typedArray.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16f)
        printLoge(this, "font in common edit text is ")
        printLoge(this, "font in common edit text is  --> $fontSize")

        setFontSize(fontSize)
        typedArray.recycle()
    }

    /**
     * A null leaves the current text in place; non-null text fires the watcher, so validation and
     * the callback run.
     */
    fun setText(text: String?) {
        text?.let {
            edtBase?.setText(it)
        }
    }

    private fun setFontSize(fontSize: Float) {
        edtBase?.textSize = fontSize
    }


    fun showOptionalView() {
        // Restores the normal border and hides any error, then adds a 10sp optional label to
        // rlOptionView.
        rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        txtBaseError?.visibility = View.GONE
        rlOptionView!!.visibility = View.VISIBLE
        val textView = TextView(context)
        textView.textSize = 10f
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
        textView.text = resources.getString(R.string.maintenanceEntryNoteOptionalLbl)
        textView.typeface = FontUtils.getInterRegularTypeFace(context)
        rlOptionView!!.addView(textView, LayoutParamsHelper.getPasswordLayoutParams(context, 0f, 0f, 0f, 0f))
        // From now on empty text raises no error, either in the watcher or on focus loss.
        setIsFieldRequired(false)

    }


    fun hideOptionalView() {
        rlOptionView?.visibility = View.GONE
        // No check runs here, so an empty field shows the error only on its next edit or focus
        // loss.
        setIsFieldRequired(true)
    }

    fun showErrorMessage() {
        // Shows the same message as the watcher and marks the field invalid, but does not notify
        // validationListener.
        txtBaseError!!.visibility = View.VISIBLE
        txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
        setIsEnteredFieldValid(false)
        setErrorState()
    }

    fun setOnTextValidationListener(listener: (isValid: Boolean) -> Unit) {
        validationListener = listener

    }
}
