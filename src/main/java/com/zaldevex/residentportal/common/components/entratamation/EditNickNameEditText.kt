/*
 * Nickname input built on BaseEditText. On construction it reads a text size attribute, installs a
 * focus listener, forces plain text input and applies the emoji filter. Validation comes from two
 * places. Losing focus switches between the error and normal background based on emptiness. The
 * text watcher shows or hides the error text, records validity and notifies the listener from
 * setOnTextValidationListener. The watcher is attached only inside clearData, so live validation
 * while typing starts after the first clearData call.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.entratamation.common.EmojiFilter
import com.zaldevex.residentportal.modules.entratamation.common.isViewShowing
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class EditNickNameEditText : BaseEditText {



    /**
     * Stays null until setOnTextValidationListener, and the listener's nullable Unit result is
     * ignored.
     */
    private var validationListener: ((Boolean) -> Unit?)? = null


    constructor(cContext: Context) : super(cContext) {
        // With no attribute set, the styled attributes fall back to defaults, so the text size
        // becomes 16.
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(
        cContext,
        attrs
    ) {
        init(attrs)
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }


    /**
     * Runs in this order: text size, focus listener, input type, filters. The non-null assertion
     * requires BaseEditText to have created edtBase before this call.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {

        // Set Input Type
        getAttribute(attrs)
        setOnFocusChangeListener()
        edtBase!!.inputType = InputType.TYPE_CLASS_TEXT
        edtBase?.let {
            // Assigning filters replaces the whole array, so any filters set earlier on edtBase
            // are dropped.
            edtBase!!.filters = EmojiFilter.getFilter()
        }
    }


    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The error shows only when the field is both empty and required. For example,
            // deleting the last character of a required field reports false, while a field that is
            // not required always reports true.
            if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired) {
                txtBaseError!!.visibility = View.VISIBLE
                txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
                setIsEnteredFieldValid(false)

                // change edt background to error
                setErrorState()
                validationListener?.invoke(false)

            } else {

                txtBaseError!!.visibility = View.GONE
                setIsEnteredFieldValid(true)

                // The valid branch restores the focused look, since typing implies the field has
                // focus.
                setFocusViewState()
                validationListener?.invoke(true)
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private fun setOnTouchListener() {
        edtBase
    }


    /**
     * set [View.OnFocusChangeListener] for EditText
     */
    private fun setOnFocusChangeListener() {
        // On gaining focus, a visible error keeps its state and only the hint size changes. On
        // losing focus, the keyboard is hidden and the background is chosen by emptiness.
        edtBase?.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (txtBaseError!!.visibility == VISIBLE) {
                    setFocusableHintTextSize()
                } else {
                    setFocusViewState()
                }
            } else {
                mBoolShouldShowError = true
                if (edtBase != null) {
                    CommonUtilityHelper.hideKeyboard(
                        getContext(),
                        edtBase!!
                    )
                }
                mBoolShouldShowError = true
                // Unlike the watcher, this check ignores isFieldRequired and changes neither the
                // error text nor the validity flag.
                if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)) {
                    setErrorState()
                } else {
                    setNormalState()
                    txtBaseError?.visibility = GONE
                }
            }
        }

    }

    fun showErrorInsideView() {
        // Only the background and error text change here. Validity is not recorded and the
        // listener is not called.
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text =
            context.resources.getString(R.string.baseEditTextError)
    }

    private fun getAttribute(attrs: AttributeSet?) {
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.textFieldWithRightIconAttribute
        )
        // Falls back to 16 when the attribute is absent. The value goes to the one-argument
        // setTextSize, so it is read as sp.
        val detailsTextSizeFromXML = styledAttrs.getFloat(
            R.styleable.textFieldWithRightIconAttribute_detailsTextSize,
            16.toFloat()
        )

        printLoge(this, "font in common edit text is ")
        printLoge(this, "font in common edit text is  --> $detailsTextSizeFromXML")
        //Set Details to text view
        setFontSize(detailsTextSizeFromXML)
        // The styled attributes must be recycled after reading and not touched again.
        styledAttrs.recycle()
    }

    /**
     * set text in the input field
     */
    fun setText(text: String?) {
        // A null argument leaves the current text in place. If the watcher is attached, setting
        // text triggers validation.
        text?.let { edtBase?.setText(it) }
    }

    private fun setFontSize(detailsTextSizeFromXML: Float) {
        edtBase?.textSize = detailsTextSizeFromXML
    }

    /**
     * show error message
     */
    fun showErrorMessage() {
        // Marks the field invalid without notifying the validation listener.
        txtBaseError!!.visibility = View.VISIBLE
        txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
        setIsEnteredFieldValid(false)

        // change edt background to error
        setErrorState()
    }

    /**
     * Sets the listener notified whether the entered text is valid.
     */
    fun setOnTextValidationListener(sceneNameValidationLisener: (Boolean) -> Unit?) {
        this.validationListener = sceneNameValidationLisener
    }

    fun clearData() {
        // The watcher is detached so that clearing the text does not raise the empty-field error.
        // It is then re-added, and the first call to this method is what attaches it at all.
        edtBase!!.removeTextChangedListener(mTextWatcher)
        edtBase?.setText("")
        edtBase?.addTextChangedListener(mTextWatcher)
    }

    fun isErrorShowing(): Boolean {
        // Returns false when the error view does not exist.
        return txtBaseError?.let {
            it.isViewShowing()
        } ?: false
    }

}
