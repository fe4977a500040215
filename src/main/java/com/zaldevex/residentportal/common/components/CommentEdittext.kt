/*
 * A comment input built from an `AppCompatEditText` inflated from a layout, with a hint taken from
 * the `baseEditTextAttribute` styleable, an error label and a container whose drawable shows
 * focus, normal or error state. Each text change capitalises a lowercase first letter and shows
 * the error label while a required field's trimmed text fails `isValidString`. It also switches
 * the font from italic (hint showing) to regular once text exists. Losing focus hides the keyboard
 * and picks the error or normal state. While focused, a touch listener lets the field scroll
 * inside a scrolling parent.
 */
package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class CommentEdittext : RelativeLayout,
    View.OnFocusChangeListener {
    /**
     * These view references are filled in `initUI` from the inflated layout.
     */
    var edtBase: AppCompatEditText? = null
    var txtBaseError: TextView? = null
    var viewBase: TextView? = null
    var rlBaseEditText: RelativeLayout? = null
    /**
     * When false, blank text never shows the error label or the error state.
     */
    var isFieldRequired: Boolean = true
    /**
     * Kept so `resetView` can put the hint back.
     */
    var strHint = ""

    var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        this.mContext = cContext
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        this.mContext = cContext
        init(attrs)
    }

    @SuppressLint("CheckResult")
    private fun init(attributes: AttributeSet? = null) {
        val baseEditTextView =
            LayoutInflater.from(context).inflate(R.layout.layout_comment_edittext, null)
        val attributeProperties =
            context.obtainStyledAttributes(attributes, R.styleable.baseEditTextAttribute)
        initUI(attributeProperties, baseEditTextView)
        // Recycled only after `initUI` has read `hintText`.
        attributeProperties.recycle()

        addView(baseEditTextView)
    }

    private fun initUI(attributeProperties: TypedArray, baseEditTextView: View) {
        edtBase = baseEditTextView.findViewById(R.id.edtBase)
        edtBase?.visibility = View.VISIBLE
        // A missing attribute gives an empty hint.
        strHint = attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText) ?: ""
        edtBase?.hint = strHint
        txtBaseError = baseEditTextView.findViewById(R.id.txtBaseError)
        rlBaseEditText = baseEditTextView.findViewById(R.id.rlBaseEditText)
        viewBase = baseEditTextView.findViewById(R.id.viewBase)
        edtBase?.ellipsize = TextUtils.TruncateAt.END
        edtBase?.setBackgroundColor(Color.TRANSPARENT)
        edtBase?.onFocusChangeListener = this
        // INVISIBLE rather than GONE keeps the error row's space, so showing an error does not
        // shift the layout.
        txtBaseError?.visibility = View.INVISIBLE
        txtBaseError?.text = resources.getString(R.string.baseEditTextError)
        edtBase?.typeface = FontUtils.getInterItalicTypeFace(context)
        mContext?.let {
            edtBase?.setHintTextColor(ContextCompat.getColor(it, R.color.textHintLightGreyColor))
        }

        addTextChangeListener()

        setEditTextToScrollInsideScrollview()
    }

    private fun addTextChangeListener() {
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Typing "hello" becomes "Hello". The `replace` fires the watcher again, but the
                // first letter is then uppercase, so it does not loop. Digits and
                // already-uppercase letters are left alone.
                if (s.isNotBlank() && Character.isLetter(s.toString().first()) &&
                    !Character.isUpperCase(s.toString().first())
                ) {
                    s.replace(0, s.length, s.toString().capitalize())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The check uses the trimmed text, so a field holding only spaces is judged as
                // empty text.
                if (!getTextFromBaseEditText().isValidString() && isFieldRequired) {
                    showOrHideError(true)
                } else {
                    showOrHideError(false)
                }

                // Empty text shows the hint, which stays italic; any character switches to the
                // regular face.
                s?.let {
                    if (it.isEmpty()) {
                        edtBase?.typeface = FontUtils.getInterItalicTypeFace(context)
                    } else {
                        edtBase?.typeface = FontUtils.getInterRegularTypeFace(context)
                    }
                }
            }
        })
    }

    private fun setEditTextToScrollInsideScrollview() {
        edtBase?.overScrollMode = View.OVER_SCROLL_ALWAYS
        edtBase?.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET)
        edtBase?.isVerticalScrollBarEnabled = true

        initTouchListener()
    }

    // While focused, the field keeps touch events from the parent so it can scroll itself
    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        edtBase?.setOnTouchListener { v, event ->
            if (edtBase?.hasFocus() == true) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking drops the pointer-index bits so the action compares correctly for
                // multi-touch events.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        // For `ACTION_SCROLL` the parent may intercept again and the event is
                        // consumed. Other actions return false so the field still handles cursor
                        // and selection.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setFocusViewState()
        } else {
            edtBase?.let { CommonUtilityHelper.hideKeyboard(context, it) }
            // Only required fields can enter the error state on blur.
            if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired) {
                setErrorState()
            } else {
                setNormalState()
            }
        }
    }

    private fun setFocusViewState() {
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
    }

    fun setNormalState() {
        showOrHideError(false)
      rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    fun setErrorState() {
        showOrHideError(true)
       rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
    }

    /**
     * The JVM name keeps this property's getter from clashing with the `getTextFromBaseEditText()`
     * function, which has the same signature.
     */
    @get:JvmName("textFromBaseEditText") val textFromBaseEditText: String get() = getTextFromBaseEditText()


    fun getTextFromBaseEditText(): String {
        // Trimmed, so leading and trailing spaces never count as content.
        return edtBase?.text.toString().trim()
    }
    fun getUntrimmedTextFromBaseEditText(): String {
        return edtBase?.text.toString()
    }

    private fun showOrHideError(show: Boolean) {
        if (show) {
            txtBaseError?.visibility = View.VISIBLE
            txtBaseError?.text = resources.getString(R.string.baseEditTextError)
        } else {
            txtBaseError?.visibility = View.INVISIBLE
        }
    }

    /**
     * Does not call super, so children do not add to the event here. It reapplies the helper's
     * accessibility setup each time and returns false, meaning population is not marked complete.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        AccessibilityHelper.setAccessibilityForCommentEdittext(this)
        return false
    }

    /**
     * A null limit leaves the filters as they are; otherwise this replaces any filters already
     * set.
     */
    fun setEnteredTextLimit(limit: Int?) {
        limit?.let {
            edtBase?.filters = arrayOf(InputFilter.LengthFilter(it))
        }
    }

    fun resetView() {
        // Clearing fires the text watcher, which shows the error for a required field;
        // `setNormalState` must follow to hide it again.
        edtBase?.text?.clear()
        setNormalState()
        if (strHint.isValidString()) {
            edtBase?.hint = strHint
        }
    }
}
