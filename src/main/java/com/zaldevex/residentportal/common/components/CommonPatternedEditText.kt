/*
 * A pattern-input field over BasePatternEditText. All of its constructors run the same setup, and
 * it adds a method that shows a fixed error look. The setup reads the pattern attribute and then
 * releases the attribute array.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BasePatternEditText

class CommonPatternedEditText : BasePatternEditText {

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) :
            super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.PatternedEditText)
        typedArray?.getString(R.styleable.PatternedEditText_pattern)
        // The typed array is recycled as soon as it has been read, so it cannot be used after this
        // point.
        typedArray?.recycle()
        onTextChangeListener()
    }


    private fun onTextChangeListener() {


    }

    /**
     * Always shows the bank-number message with the error background and leaves the validity flag
     * untouched.
     */
    fun showErrorInsideView() {
        rlBaseEditText?.background =  ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text = resources.getString(R.string.newPaymentMethodBankAccountPleaseEnterValidBankNumber)

    }
}
