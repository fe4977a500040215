/*
 * Extends DateComponentEditText so that error text can go to an outside TextView handed over
 * through setTxtViewErrorState. setErrorState(message) first applies the inherited no-argument
 * error styling, then writes the message into that view and shows it.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.DateComponentEditText

/** Date field of the activity log filter: its error shows in a TextView of the dialog, not below the field. */
class DateComponentEditTextFilter : DateComponentEditText {
    /**
     * Stays null until setTxtViewErrorState is called. Until then setErrorState(message) only
     * restyles the field, and the message is dropped.
     */
    private var txtViewError: TextView? = null

    constructor(cContext: Context) : super(cContext)
    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs)
    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr)

    fun setTxtViewErrorState(textView: TextView) {
        txtViewError = textView
    }

    fun setErrorState(message: String) {
        setErrorState()
        txtViewError?.text = message
        txtViewError?.visibility = View.VISIBLE
    }

    fun setEmptyErrorMessage() = setErrorState(resources.getString(R.string.baseEditTextError))
}
