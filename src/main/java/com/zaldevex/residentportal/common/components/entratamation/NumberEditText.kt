package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.entratamation.common.isViewShowing

class NumberEditText @JvmOverloads constructor(
    cContext: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : BaseEditText(cContext, attrs, defStyleAttr) {

    /**
     * -1 means no length was set: isValidCode then skips the length check, and no text is shorter
     * than -1, so onFocusChange always hides the error.
     */
    private var inputLength: Int = -1

    init {
        init()
    }

    /**
     * Init number edit text
     */
    private fun init() {
        setNumberOnlyInputType()
    }

    /**
     * set number only input type to edittext
     */
    private fun setNumberOnlyInputType() {
        edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * number only textview with set maximum length of string
     */
    fun setInputLength(maxLength: Int) {
        this.inputLength = maxLength
        // This replaces every filter already on the field with this single length filter.
        edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Override onFocusChange
     * when focus is lost and the text is shorter than the input length, display error
     * check for empty state and check for validation state
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (!hasFocus) {
            edtBase?.text?.let {
                // A code that has reached inputLength hides any error on blur, whether or not the
                // field is required.
                if (it.length < inputLength) {
                    if (isFieldRequired) {
                        if (it.isEmpty() && isFieldRequired) {
                            val errorMessage = resources.getString(R.string.baseEditTextError)
                            setError(errorMessage)
                        } else {
                            val errorMessage = resources.getString(R.string.invalidDoorCodeError)
                            setError(errorMessage)
                        }
                    } else {
                        if (it.isNotEmpty()) {
                            val errorMessage = resources.getString(R.string.invalidDoorCodeError)
                            setError(errorMessage)
                        } else {
                            txtBaseError?.visibility = View.GONE
                        }
                    }
                } else {
                    txtBaseError?.visibility = View.GONE
                }
            }
        }
    }

    fun setDoorCode(text: String) {
        edtBase?.setText(text)
    }

    /**
     * check the validation of edittext
     */
    fun isValidCode(): Boolean {
        if (isFieldRequired) {
            // if field is empty, the code is not valid
            if (TextUtils.isEmpty(edtBase?.text)) {
                return false
            }

            if (inputLength != -1) {
                // A required field is valid only at exactly inputLength characters; the filter
                // stops it going longer.
                if (edtBase?.text?.length != inputLength) {
                    return false
                }
            }
        } else {
            // An optional field may stay empty, but once filled it must match inputLength like a
            // required one.
            if (!TextUtils.isEmpty(edtBase?.text) && inputLength != -1) {
                if (edtBase?.text?.length != inputLength) {
                    return false
                }
            }
        }
        return true
    }

    fun getText(): String = edtBase?.text.toString()


    fun setError(msg: String) {
        // set error in layout
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text = msg
    }

    /**
     * This method will remove the text change watcher and clear(set blank) the edittext
     */
    fun clearData() {
        // The watcher is taken off during the reset so the blank text does not reach it, then
        // added back; it is attached after this call whether or not it was before.
        edtBase!!.removeTextChangedListener(mTextWatcher)
        edtBase?.setText("")
        edtBase?.addTextChangedListener(mTextWatcher)
    }

    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only non-empty text hides the error, so clearing the field leaves any error visible.
            if (mBoolShouldShowError && !TextUtils.isEmpty(s)) {
                txtBaseError?.visibility = View.GONE
            }
        }

    }

    /**
     * check if error textview is visible or not
     * @return [Boolean] resulting true if error textview is visible else false
     */
    fun isErrorShowing(): Boolean {
        // A missing error view counts as not showing.
        return txtBaseError?.let { it.isViewShowing() } ?: kotlin.run { false }
    }

}
