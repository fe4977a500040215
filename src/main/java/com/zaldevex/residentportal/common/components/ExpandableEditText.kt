/*
 * A text field built on BaseExpandableEditText that adds an optional label next to the inherited
 * edit text. It keeps that label, the field background and the error text in step with focus,
 * emptiness and the required flag. Construction runs init, which creates and places the label,
 * attaches a watcher that hides the error and upper-cases a lone first letter, sets up scrolling,
 * and marks the field as not required so the label starts visible. On focus the label resizes and
 * slides upward; on blur with empty text it slides back and is reset to its default size after 100
 * ms. Accessibility is refreshed on construction, after each text change and whenever an
 * accessibility event is populated.
 */
package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.utilities.CommonUtilityHelper.checkIs7InchOr10InchTablet
import com.zaldevex.residentportal.utilities.CommonUtilityHelper.getFloatDimensionDisplayMatrix
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper.setAccessibilityForExpandableEditText
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils.getInterRegularTypeFace
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper.getPasswordLayoutParams
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper.isInputTextFieldEmpty

class ExpandableEditText : BaseExpandableEditText {
    lateinit var txtOptional: TextView
    var mBoolIsOptional: Boolean? = true

    constructor(cContext: Context) : super(cContext) {
        init()

    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs, null, null)

    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, null)

    }

    /**
     * The order matters: initUI assigns the lateinit txtOptional, and setIsFieldRequired reads it,
     * so running setIsFieldRequired first would throw UninitializedPropertyAccessException.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        initUI()
        onTextChangeListener()
        setEditTextToScrollInsideScrollview()
        setIsFieldRequired(false)
        setAccessibilityForExpandableEditText(this)
    }

    /**
     * Builds the label in code rather than from the layout, then sizes it before adding it, so it
     * never appears at an unsized default.
     */
    private fun initUI() {
        rlOptionView?.setVisibility(VISIBLE)
        txtOptional = TextView(context)
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        txtOptional.text = resources.getString(R.string.totalAmountOptional)
        txtOptional.typeface = getInterRegularTypeFace(context)
        setDefaultHintTextSizeForOptional()
        // The 600 and 720 results pass 10F as the fourth spacing argument of the layout params;
        // any other result passes all zeros.
        when (checkIs7InchOr10InchTablet(context, rlBaseEditText)) {
            600 -> {
                if (rlOptionView != null) {

                    rlOptionView?.addView(
                        txtOptional, getPasswordLayoutParams(
                            context,
                            0F,
                            0F,
                            10F,
                            0F
                        )
                    )
                }

            }
            720 -> {
                rlOptionView!!.addView(
                    txtOptional,
                    getPasswordLayoutParams(context, 0F, 0F, 10F, 0F)
                )
            }
            else -> {
                if (rlOptionView != null) {
                    rlOptionView?.addView(
                        txtOptional, getPasswordLayoutParams(
                            context,
                            0F,
                            0F,
                            0F,
                            0F
                        )
                    )
                }
            }
        }

    }

    /*This method sets a text change listener that hides the error and capitalizes a single first letter*/
    private fun onTextChangeListener() {
        edtBase!!.addTextChangedListener(object : TextWatcher {
            // Any edit hides the error text, even when the edit does not capitalize anything.
            override fun afterTextChanged(s: Editable) {
                txtBaseError?.visibility = View.GONE
                // The watcher is detached while it rewrites the text, because replace fires
                // afterTextChanged again and would otherwise re-enter this method.
                edtBase?.removeTextChangedListener(this)
                val length = s.length
                // Only a one-character text whose first character is a lowercase letter is
                // rewritten: typing "a" into an empty field gives "A", while "1", "A" or a pasted
                // "ab" are left unchanged.
                if (length == 1 && !s.isBlank() && s.toString()
                        .first().isLetter() && !s.toString().first().isUpperCase()
                ) {
                    s.replace(0, length, s.toString().capitalize())
                }
                edtBase?.addTextChangedListener(this)
                setAccessibilityForExpandableEditText(this@ExpandableEditText)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /*This method set edit text scrollable view*/
    private fun setEditTextToScrollInsideScrollview() {
        edtBase?.overScrollMode = View.OVER_SCROLL_ALWAYS
        edtBase?.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        edtBase?.isVerticalScrollBarEnabled = true
        initTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        // While the field has focus it asks its parent not to intercept touches, so an enclosing
        // ScrollView does not steal the drag and the text can scroll inside the field.
        edtBase?.setOnTouchListener { view, event ->
            if (edtBase != null && edtBase?.hasFocus() == true) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // An ACTION_SCROLL event gives interception back to the parent and is consumed
                    // here; every other event returns false so the edit text still handles it
                    // normally.
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /*This method used for describe focus state of optional text based on display size*/
    fun setFocusViewStateForOptional() {
        setFocusableHintTextSizeForOptional()
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        txtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /*This method shows the error background on the view*/
    fun showErrorInsideView() {
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
    }



    /*This method used for describe focus state of optional text base on display size*/
    fun setFocusableHintTextSizeForOptional() {
        // Each branch sets a size and animates the label upward over 100 ms. A result of 600 gives
        // 13sp and an offset from -21.5F, 720 gives 16sp and -27F, and anything else gives 10sp
        // and -17F, each offset passed through getFloatDimensionDisplayMatrix.
        when (checkIs7InchOr10InchTablet(context, rlBaseEditText)) {
            600 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                val animation = ObjectAnimator.ofFloat(
                    txtOptional, View.TRANSLATION_Y,
                    getFloatDimensionDisplayMatrix(context, -21.5F)
                )
                animation.duration = 100
                animation.start()
            }
            720 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                val animation = ObjectAnimator.ofFloat(
                    txtOptional, View.TRANSLATION_Y,
                    getFloatDimensionDisplayMatrix(context, -27F)
                )
                animation.duration = 100
                animation.start()
            }
            else -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                val animation = ObjectAnimator.ofFloat(
                    txtOptional, View.TRANSLATION_Y,
                    getFloatDimensionDisplayMatrix(context, -17F)
                )
                animation.duration = 100
                animation.start()
            }
        }
    }

    /*This method used for describe error state of optional text base on display size*/
    fun setErrorStateForOptional() {
        // Slides the label back to an offset of 0 over 100 ms. The size and colour reset is posted
        // with the same 100 ms delay, so it lands when the slide has finished.
        val animation = ObjectAnimator.ofFloat(
            txtOptional, View.TRANSLATION_Y,
            getFloatDimensionDisplayMatrix(context, 0F)

        )
        animation.duration = 100
        animation.start()
        // Handler() binds to the looper of the calling thread, so this must run on a thread that
        // has one, such as the UI thread that delivers focus changes.
        Handler().postDelayed({
            setDefaultHintTextSizeForOptional()
            txtOptional.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textHintColorGrey
                )
            )

        }, 100)

    }

    /*This method used for describe default state of optional text base on display size*/
    open fun setDefaultHintTextSizeForOptional() {
        // These are the resting sizes that the focus sizes animate away from: 15sp for results of
        // 600 and 720, and 13sp otherwise.
        when (checkIs7InchOr10InchTablet(context, rlBaseEditText)) {
            600 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            }
            720 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            }
            else -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            }
        }
    }

    /*This method used for set normal state for optional text*/
    fun setNormalStateForOptional() {
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))

    }

    /*This method used for set disabled state for view*/
    fun setDisabledState() {
        // Swaps in the normal border drawable and disables the inner edit text, so it no longer
        // takes input or focus.
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
        edtBase?.isEnabled = false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The base handler runs first, and this override then adjusts the background, label and
        // error on top of it.
        super.onFocusChange(v, hasFocus)
        txtBaseError?.visibility = View.INVISIBLE

        // Focus always hides the error and shows the focusable background, whatever the current
        // text.
        if (hasFocus) {
            rlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
            setFocusViewStateForOptional()
        } else {
            edtBase?.clearFocus()
            rlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
            // An empty field on blur sends the label back down. The error state is added only when
            // isFieldRequired is exactly true, so a null flag counts as not required.
            if (isInputTextFieldEmpty(getTextFromBaseEditText())) {
                setErrorStateForOptional()
                if (isFieldRequired == true) {
                    setErrorState()
                }
            } else {
                txtBaseError?.visibility = View.INVISIBLE
                rlBaseEditText?.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
            }
        }
    }

    /**
     * A required field hides the optional label and an optional one shows it, so the label always
     * mirrors the inverse of this flag.
     */
    override fun setIsFieldRequired(isFieldRequired: Boolean) {
        super.setIsFieldRequired(isFieldRequired)
        setVisibility(txtOptional, !isFieldRequired)
    }

    /**
     * super is not called, so the default population of the event from this view is skipped.
     * Returning false reports that population was not completed; the helper is re-applied on every
     * event.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        setAccessibilityForExpandableEditText(this)
        return false
    }

    fun setBaseHint(hintText: String?) {
       txtBaseHint?.text = hintText
    }

    /**
     * A null visibility is treated as false, so the error text is hidden.
     */
    fun setErrorVisibility(visibility: Boolean?) {
        txtBaseError?.let {
            setVisibility(it, visibility ?: false)
        }
    }
}
