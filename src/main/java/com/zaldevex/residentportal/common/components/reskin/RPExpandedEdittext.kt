/*
 * Turns the inner edit text of RPBaseEditText into a multi-line, top-aligned field whose height
 * stays between the d80dp and d240dp dimensions. The init block configures the layout, enables
 * in-field vertical scrolling and hides the error message. The touch listener keeps an enclosing
 * scroll view from taking drags while the field has focus. setInputType re-runs the layout setup
 * after changing the input type.
 */
package com.zaldevex.residentportal.common.components.reskin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText

class RPExpandedEdittext : RPBaseEditText {

    /**
     * Runs right after the RPBaseEditText constructor returns, so baseViewBinding must already be
     * usable at that point.
     */
    init {
        setExpandedEditText()
        setEditTextToScrollInsideScrollview()
        hideErrorMessage()
    }

    private fun setExpandedEditText() {
        val edittext = baseViewBinding.edtBase
        edittext.setSingleLine(false)
        edittext.minHeight = edittext.resources.getDimensionPixelSize(R.dimen.d80dp)
        edittext.maxHeight = edittext.resources.getDimensionPixelSize(R.dimen.d240dp)
        edittext.gravity = Gravity.TOP
    }

    private fun setEditTextToScrollInsideScrollview() {
        baseViewBinding.edtBase.apply {
            overScrollMode = View.OVER_SCROLL_ALWAYS
            scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
            isVerticalScrollBarEnabled = true
            initTouchListener()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        baseViewBinding.edtBase.setOnTouchListener { view, event ->
            //Control user touch when edit text has focus, avoid unnecessary view movement.
            if (baseViewBinding.edtBase.hasFocus()) {
                // While focused, the parent is told not to intercept, so a drag scrolls the text
                // instead of the enclosing scroll view.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // For scroll actions the parent may intercept again, and the event is consumed
                    // here.
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the edit text still handle the touch for cursor placement and
            // selection.
            return@setOnTouchListener false
        }
    }

    constructor(cContext: Context) : super(cContext)
    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs)
    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    )

    /**
     * A null value is ignored and the current text is kept.
     */
    fun setText(text: String?) {
        text?.let {
            baseViewBinding.edtBase.setText(text)
        }
    }

    fun setInputType(inputType: Int?) {
        inputType?.let {
            baseViewBinding.edtBase.inputType = it
            // Re-applies multi-line mode and the height limits, because an input type without the
            // multi-line flag can make the field single-line again.
            setExpandedEditText()
        }
    }

    /**
     * Replaces the minimum set in setExpandedEditText and leaves the maximum as it is; a later
     * setInputType call restores the d80dp minimum.
     */
    fun setMinHeight(size: Int) {
        baseViewBinding.edtBase.minHeight = size
    }

}
