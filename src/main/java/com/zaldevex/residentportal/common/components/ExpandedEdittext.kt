/*
 * Builds a compound text-input widget with a floating hint label, an error line, an optional
 * character counter and focus-driven visual states. The constructors inflate a child layout, read
 * its styled attributes and wire the inner AppCompatEditText. Losing focus selects the error or
 * the normal state, and gaining focus selects the focus state. Typing capitalizes the first
 * letter, refreshes the counter and accessibility info, and toggles the error line. Each state
 * change animates the hint's vertical translation over 100 ms and resets its text size and colour.
 */
package com.zaldevex.residentportal.common.components

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

import java.lang.reflect.Field

class ExpandedEdittext : RelativeLayout, View.OnFocusChangeListener {

    var rlBaseEditText: RelativeLayout? = null
    var edtBase: AppCompatEditText? = null
    var txtBaseError: TextView? = null
    var txtBaseHint: TextView? = null
    var rlOptionView: RelativeLayout? = null
    var viewBase: TextView? = null
    /**
     * Set through setCallback; receives true when the inner field gains focus and false when it
     * loses it.
     */
    var mCallback: ((Boolean) -> Unit)? = null
    var mBoolShouldShowError = false
    var txtCharCounter: TextView? = null
    /**
     * Stays 0 until initRunningCharacterCounter is called, so the counter text reads like "5/0"
     * before then.
     */
    var counterLimit: Int = 0

    /**
     * When false, an empty field never shows the error text or the error background.
     */
    var isFieldRequired: Boolean = true

    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUIOfBaseEditText(attrs = attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyle: Int) : super(
        cContext,
        attrs,
        defStyle
    ) {
        initUIOfBaseEditText(attrs = attrs, defStyleAttr = defStyle)
    }

    /* initiating text field*/
    private fun initUIOfBaseEditText(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        // The layout is inflated with no parent and then attached with addView at the end of this
        // method.
        val baseEditTextView =
            LayoutInflater.from(context).inflate(R.layout.layout_expanded_edittext, null)
        val attributeProperties: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)

        initUI(attributeProperties, baseEditTextView)

        // The TypedArray is recycled only after initUI has finished reading the hint size and hint
        // text from it.
        attributeProperties.recycle()
        this.addView(baseEditTextView)
    }

    /* initializing the field items */
    private fun initUI(attributeProperties: TypedArray, baseEditTextView: View) {
        edtBase = baseEditTextView.findViewById(R.id.edtBase)
        edtBase?.visibility = View.VISIBLE
        txtBaseHint = baseEditTextView.findViewById(R.id.txtBaseHint)
        txtBaseError = baseEditTextView.findViewById(R.id.txtBaseError)
        rlBaseEditText = baseEditTextView.findViewById(R.id.rlBaseEditText)
        rlOptionView = baseEditTextView.findViewById(R.id.rlOptionView)
        viewBase = baseEditTextView.findViewById(R.id.viewBase)
        // The option area starts hidden, and nothing in this class shows it again.
        rlOptionView?.visibility = View.GONE

        /* change hint text style*/
        txtBaseHint?.textSize =
            attributeProperties.getFloat(R.styleable.baseEditTextAttribute_textSize, 0f)
        // The hint size read just above is overwritten later in initUI by setDefaultHintTextSize,
        // so only the hint text from the attributes lasts.
        txtBaseHint?.text =
            attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)

        /* change editText Props*/
        edtBase?.ellipsize = TextUtils.TruncateAt.END
        edtBase?.setBackgroundColor(Color.TRANSPARENT)
        // Routes focus changes of the inner field to onFocusChange in this class.
        edtBase?.onFocusChangeListener = this

        edtBase?.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))

        /* add and modify error text*/
        txtBaseError?.visibility = View.INVISIBLE
        txtBaseError?.text = resources.getString(R.string.baseEditTextError)
        txtBaseError?.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))

        /* character counter textView*/
        txtCharCounter = baseEditTextView.findViewById(R.id.txtCharCounter)

        /* Setting the cursor color for edit text*/
        try {
            // Sets the cursor drawable by writing TextView's private field through reflection; any
            // exception is only logged, and the default cursor stays.
            val f: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f.set(edtBase, R.drawable.shape_cursor)
        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }
        // Must run after all child views are looked up, because these calls read edtBase,
        // txtBaseHint and rlBaseEditText.
        addTextChangeListener()
        setDefaultState()
        setDefaultHintTextSize()
        setEditTextToScrollInsideScrollview()
        AccessibilityHelper.setAccessibilityForExpandedEditText(this)
    }


    private fun addTextChangeListener() {
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!s.isBlank()) {
                    // Replacing the text runs this watcher again, but the loop stops because the
                    // first character is uppercase by then, e.g. "hello" becomes "Hello" and the
                    // second pass changes nothing.
                    if (s.toString().first().isLetter() && !s.toString().first().isUpperCase()) {
                        s.replace(0, s.length, s.toString().capitalize())
                    }
                }
                showRunningCounter(s)
                AccessibilityHelper.setAccessibilityForExpandedEditText(this@ExpandedEdittext)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Uses trimmed text, so whitespace-only input counts as empty here. GONE collapses
                // the error line, while removeError uses INVISIBLE, which keeps its space.
                if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
                    if (isFieldRequired) {
                        txtBaseError?.visibility = View.VISIBLE
                        txtBaseError?.text = resources.getString(R.string.baseEditTextError)
                    } else {
                        txtBaseError?.visibility = View.GONE
                    }
                } else {
                    txtBaseError?.visibility = View.GONE
                }
            }
        })
    }

    private fun setEditTextToScrollInsideScrollview() {
        edtBase?.overScrollMode = View.OVER_SCROLL_ALWAYS
        edtBase?.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        edtBase?.isVerticalScrollBarEnabled = true

        initTouchListener()
    }


    fun initTouchListener() {
        edtBase?.setOnTouchListener(View.OnTouchListener { v, event ->
            if (edtBase?.hasFocus() == true) {
                // While focused, stops the parent (such as a ScrollView) from stealing drags, so
                // the field's own content can scroll.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        // A scroll event hands interception back to the parent and is consumed
                        // here. Every other event returns false, so the EditText still handles it
                        // normally.
                        return@OnTouchListener true
                    }
                }
            }
            false
        })
    }

    /* base edit text focusAble capability*/
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setFocusViewState()
            mCallback?.invoke(true)
        } else {
            // The listener is told before the state is redrawn. On blur the keyboard is hidden,
            // then the field shows the error state only if it is both empty and required.
            mCallback?.invoke(false)
            mBoolShouldShowError = true
            edtBase?.let { CommonUtilityHelper.hideKeyboard(context, it) }
            mBoolShouldShowError = true
            if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired) {
                setErrorState()
            } else {
                setNormalState()
            }
        }
    }

    /* initial default field state*/
    private fun setDefaultState() {
        txtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    /* base editText normal state*/
    fun setNormalState() {
        // The error line is hidden first, so this state never shows an error message.
        removeError()

        val text = getTextFromBaseEditText()
        // An empty field slides the hint back to zero translation, and after the 100 ms animation
        // restores its default size and blue colour.
        if (text.isEmpty()) {
            val translateY: ObjectAnimator = ObjectAnimator.ofFloat(
                txtBaseHint, "translationY",
                CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                    context,
                    dimensionDisplayMatrix = 0f
                )
            )
            translateY.duration = 100
            translateY.start()

            Handler().postDelayed({
                setDefaultHintTextSize()
                txtBaseHint?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlueGeneric
                    )
                )
            }, 100)
        }

        // Runs right away, before that delayed reset. Empty text therefore ends up blue after 100
        // ms, while non-empty text keeps this colour with the hint still raised.
        txtBaseHint?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBaseEditTextFocusableState
            )
        )
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    /* base editText capability of touch state*/
    fun setFocusViewState() {
        // Shrinks the hint and moves it upward, so it sits above the typed text.
        setFocusableHintTextSize()
        txtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
    }

    /* base editText error state*/
    fun setErrorState() {
        // Shows the error line and lowers the hint like the empty normal state, but with the error
        // background.
        txtBaseError?.visibility = View.VISIBLE
        val translateY: ObjectAnimator = ObjectAnimator.ofFloat(
            txtBaseHint, "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                context,
                dimensionDisplayMatrix = 0f
            )
        )
        translateY.duration = 100
        translateY.start()

        Handler().postDelayed({
            setDefaultHintTextSize()
            txtBaseHint?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
        }, 100)
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
    }

    /*get text from the EditText*/
    @get:JvmName("textFromBaseEditText") val textFromBaseEditText: String get() = getTextFromBaseEditText()

    /**
     * Trims leading and trailing whitespace; the validation checks in this class use this value.
     */
    fun getTextFromBaseEditText(): String = edtBase?.text?.trim().toString()

    /**
     * Returns the text exactly as typed, whitespace included.
     */
    fun getUntrimmedTextFromBaseEditText(): String = edtBase?.text.toString()

    fun setDefaultHintTextSize() {

        // The helper's result picks the resting hint size: 20sp for 720 and 15sp for 600 or any
        // other value.
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText)) {
            600 -> {
                txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            720 -> {
                txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            else -> {
                txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }

    fun setFocusableHintTextSize() {

        // Each branch pairs a smaller focused text size with an upward offset passed through the
        // helper: 600 gives 13sp and -21.5, 720 gives 16sp and -27, and any other value gives 10sp
        // and -17.
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText)) {
            600 -> {
                txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val typeY: ObjectAnimator = ObjectAnimator.ofFloat(
                    txtBaseHint, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                        context,
                        dimensionDisplayMatrix = -21.5f
                    )
                )
                typeY.duration = 100
                typeY.start()
            }
            720 -> {
                txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val typeY: ObjectAnimator = ObjectAnimator.ofFloat(
                    txtBaseHint, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                        context,
                        dimensionDisplayMatrix = -27f
                    )
                )
                typeY.duration = 100
                typeY.start()
            }
            else -> {
                txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                val typeY: ObjectAnimator = ObjectAnimator.ofFloat(
                    txtBaseHint, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                        context,
                        dimensionDisplayMatrix = -17f
                    )
                )
                typeY.duration = 100
                typeY.start()
            }
        }
    }

    /*remove the error display of the text field*/
    fun removeError() {
        // INVISIBLE keeps the error line's height, so hiding it does not shift the layout below.
        txtBaseError?.visibility = View.INVISIBLE
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // Refreshes the accessibility info before every event dispatch; returning false reports
        // that the event was not fully populated here.
        AccessibilityHelper.setAccessibilityForExpandedEditText(this)
        return false
    }

    fun setTextLimit(limit: Int?) {
        if (limit != null) {
            // Replaces every existing input filter with a single length cap, so a limit of 10
            // stops typing at 10 characters. A null limit leaves the filters unchanged.
            edtBase?.filters = arrayOf(InputFilter.LengthFilter(limit))
        }
    }

    fun initRunningCharacterCounter(limit: Int) {
        txtCharCounter?.visibility = View.VISIBLE
        // Only stores the number shown after the slash; the actual input length is capped by
        // setTextLimit.
        this.counterLimit = limit
    }

    fun showRunningCounter(editable: Editable) {
        val enteredTextLength = editable.length
        // Counts raw characters, spaces included, so 7 characters with a limit of 50 show "7/50".
        val text = "$enteredTextLength/$counterLimit"
        txtCharCounter?.text = text
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        mCallback = callback
    }

}
