/*
 * Builds a composite text-input field by inflating a layout, binding its child views and styling
 * the inner edit text, with a hint label that floats above the text. The hint is lifted and shrunk
 * by animation when the field gains focus or receives text, and dropped back after a 100 ms
 * animation when cleared or reset. Focus changes drive the visual states (focused, normal, error)
 * and check required fields on blur, then report the new focus value to an optional callback.
 * Nearly every method dereferences the bound views with !!, so initUI must have run, which every
 * constructor guarantees. Subclasses of DateComponentEditTextFilter get their own backgrounds.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.DateComponentEditTextFilter
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

import java.lang.reflect.Field

/**
 * Registers itself as the focus listener of the inner edit text, so onFocusChange below receives
 * that view's focus events, not this container's.
 */
abstract class EMBaseEditText : RelativeLayout, View.OnFocusChangeListener {
    /**
     * True while the hint is lifted because of typed text; the text watcher sets it back to false
     * whenever the text becomes empty.
     */
    var mBoolHintAnimation = false
    var mBoolShouldShowError = false
    var rlBaseEditText: RelativeLayout? = null
    var txtBaseHint: TextView? = null
    var txtBaseError: TextView? = null
    var txtHiddenText: AppCompatTextView? = null
    var edtBase: AppCompatEditText? = null
    var rlInner: RelativeLayout? = null
    var txtOptionalView: TextView? = null
    var rlOptionView: RelativeLayout? = null
    var txtShowHideView: TextView? = null
    var txtViewTopHintView: TextView? = null
    var layoutEmailSuggesstion: LinearLayout? = null
    var txtDidYouKnow: TextView? = null
    var txtUpdate: TextView? = null
    /**
     * Set together with strHiddentText by setShouldShowHiddenBackgroundTextToTrue; when true,
     * strHiddentText is shown in txtHiddenText while the field is empty.
     */
    var shouldShowHiddenText: Boolean = false
    /**
     * Invoked at the end of every onFocusChange with the Boolean hasFocus value, after the visual
     * state has been updated.
     */
    var mGenericCallback: ((Any?) -> Unit)? = null

    /**
     * Set by setErrorState; nothing in this class clears it.
     */
    var hasShownError: Boolean = false
    var strHiddentText = ""
    /**
     * Decides what happens on blur with empty text: required fields enter the error state,
     * optional ones drop the hint back to its resting place.
     */
    var isFieldRequired = true
    var llBackgroundDisable: LinearLayout? = null
    var minimumAmountRequired: Double = 0.0
    var shouldShowMinimumAmountError: Boolean = false
    /**
     * When true, the focused state uses a transparent background instead of the focus shape.
     */
    var isCameFromOtherEmailOrOtherPhoneComponent = false
    var isEnteredFieldValid = false
    var mIsExternallyUsed = false
    var hsvBaseHintError: HorizontalScrollView? = null

    /**
     * With no AttributeSet, the styled attributes fall back to their defaults: hint text null and
     * hint size 0.
     */
    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUIOfBaseEditText(attrs)
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(cContext, attrs, defStyleAttr) {
        initUIOfBaseEditText(attrs, defStyleAttr)
    }

    /**
     * Inflates with a null root, so the layout's own root layout parameters are not applied;
     * addView then gives it this RelativeLayout's default parameters.
     */
    private fun initUIOfBaseEditText(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        val baseEditTextView =
            LayoutInflater.from(context).inflate(R.layout.layout_em_base_edit_text, null)
        val attributesProperties =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        initUI(attributesProperties, baseEditTextView)
        // The TypedArray is read only inside initUI and must not be touched after recycle.
        attributesProperties.recycle()
        addView(baseEditTextView)
    }

    private fun initUI(attributeProperties: TypedArray, baseEditTextView: View) {
        llBackgroundDisable =
            baseEditTextView.findViewById<LinearLayout>(R.id.llBackgroundDisable)
        edtBase = baseEditTextView.findViewById<AppCompatEditText>(R.id.edtBase)?.apply {
            visibility = View.VISIBLE
        }
        txtHiddenText = baseEditTextView.findViewById(R.id.txtHiddenText)
        txtBaseHint = baseEditTextView.findViewById(R.id.txtBaseHint)
        txtBaseError = baseEditTextView.findViewById(R.id.txtBaseError)
        rlBaseEditText = baseEditTextView.findViewById(R.id.rlBaseEditText)
        rlOptionView = baseEditTextView.findViewById(R.id.rlOptionView)
        rlInner = baseEditTextView.findViewById(R.id.rlInner)
        txtOptionalView = baseEditTextView.findViewById(R.id.txtOptional)
        txtShowHideView = baseEditTextView.findViewById(R.id.txtShowHide)
        layoutEmailSuggesstion = baseEditTextView.findViewById(R.id.layoutEmailSuggesstion)
        txtDidYouKnow = baseEditTextView.findViewById(R.id.txtDidYouKnow)
        txtUpdate = baseEditTextView.findViewById(R.id.txtUpdate)
        hsvBaseHintError = baseEditTextView.findViewById(R.id.hsvBaseHintError)
        // The option view stays hidden until setOptionalViewVisibility(true) is called.
        rlOptionView!!.visibility = View.GONE

        // Setting up default values of edittext
        txtBaseHint!!.textSize = attributeProperties.getFloat(R.styleable.baseEditTextAttribute_textSize, 0f)
        txtBaseHint!!.text =
            attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)
        edtBase?.setTextColor(
            context.getThemeColor(
                R.attr.textColorBlackPrimary
            )
        )
        // Single line plus END ellipsize means long input is cut with an ellipsis instead of
        // wrapping.
        edtBase!!.setSingleLine()
        edtBase!!.ellipsize = TextUtils.TruncateAt.END
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        edtBase!!.onFocusChangeListener = this
        // INVISIBLE rather than GONE keeps the error line's height reserved, so showing the error
        // later does not shift the layout.
        txtBaseError!!.visibility = View.INVISIBLE
        txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
        txtBaseError!!.setTextColor(
            ContextCompat.getColor(
                this.context,
                R.color.colorBaseEditTextError
            )
        )
        txtViewTopHintView = baseEditTextView.findViewById(R.id.txtViewTopHintedView)

        // Changing EditText cursor color
        try {
            // Sets TextView's private cursor drawable field by reflection; if the field is missing
            // or inaccessible on the running platform, the exception is only logged and the
            // default cursor stays.
            val editortCursorDrawableResField: Field =
                TextView::class.java.getDeclaredField("mCursorDrawableRes")
            editortCursorDrawableResField.isAccessible = true
            editortCursorDrawableResField.set(edtBase, R.drawable.shape_cursor)
        } catch (exc: Exception) {
            printLoge(this, exc.message.toString())
        }

        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The hint lifts on the first non-empty text. mBoolHintAnimation latches true then
            // and is set back to false when the text becomes empty, so text entered after
            // clearing lifts the hint again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, so the placeholder text reappears once the field is
                // emptied and hides as soon as text exists.
                if (this@EMBaseEditText.shouldShowHiddenText) {
                    showHiddenTextView(true)
                }
                if (edtBase!!.text.isNullOrEmpty()) {
                    mBoolHintAnimation = false
                }
                if (!mBoolHintAnimation) {
                    if (edtBase!!.text.toString().length > 0) {
                        setFocusableHintTextSize()
                        mBoolHintAnimation = true
                    }
                }
            }
        })

        // Order matters for the initial hint colour: setDefaultState sets it blue, then
        // setDefaultBackgroundDatePickerComponent overrides it with the theme-dependent colour
        // from setDefaultColorHint.
        setDefaultState()
        setDefaultHintTextSize()
        setDefaultBackgroundDatePickerComponent()
        // Runs last, after every child view has been bound.
        AccessibilityHelper.setAccessibilityForEMBaseEditText(this)
    }

    /**
     * Example of a blur on an optional field with empty text: the hint animates back to
     * translation 0 and setNormalState turns it grey at once, then 100 ms later the posted
     * runnable restores the default size and turns it blue, so blue is the final colour. With
     * non-empty text only setNormalState runs and the hint stays lifted.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setFocusViewState()
            if (shouldShowHiddenText) {
                showHiddenTextView(true)
            }
        } else {
            if (shouldShowHiddenText) {
                showHiddenTextView(false)
            }
            mBoolShouldShowError = true
            if (edtBase != null) {
                CommonUtilityHelper.hideKeyboard(context, edtBase!!)
            }
            mBoolShouldShowError = true
            // The text is trimmed first, so input made only of spaces reaches the emptiness check
            // as an empty string.
            if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired) {
                setErrorState()
            } else {
                if (!isFieldRequired) {
                    if (getTextFromBaseEditText().isNullOrEmpty()) {
                        val animator: ObjectAnimator =
                            ObjectAnimator.ofFloat(
                                txtBaseHint,
                                "translationY",
                                CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
                            )
                        animator.duration = 100
                        animator.start()

                        // The 100 ms delay equals the animator duration, so the size and colour
                        // change after the hint has finished moving.
                        Handler().postDelayed({
                            setDefaultHintTextSize()

                            txtBaseHint!!.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.colorBlueGeneric
                                )
                            )
                        }, 100)
                    }
                }
                setNormalState()
            }
        }
        mGenericCallback?.let {
            it(hasFocus)
        }
    }

    /**
     * Hides the placeholder when text is present or when asked to hide. Showing it is posted 100
     * ms later and decided by the emptiness seen at call time.
     */
    private fun showHiddenTextView(isShowing: Boolean) {
        if (isShowing) {
            if (TextUtils.isEmpty(edtBase!!.text)) {
                Handler().postDelayed({
                    txtHiddenText?.visibility = VISIBLE
                    txtHiddenText?.text = "" + strHiddentText
                }, 100)
            } else {
                txtHiddenText?.visibility = GONE
            }
        } else {
            txtHiddenText?.visibility = View.GONE
        }
    }

    /**
     * Only changes the hint colour; the background and error line are left as they are.
     */
    fun setDefaultState() {
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    fun setNormalState() {
        rlBaseEditText!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /**
     * Lifts the hint even when the field is empty, so a focused field never has its hint
     * overlapping the cursor.
     */
    fun setFocusViewState() {
        setFocusableHintTextSize(txtBaseHint!!)
        if (!isCameFromOtherEmailOrOtherPhoneComponent) {
            rlBaseEditText!!.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        } else if (isCameFromOtherEmailOrOtherPhoneComponent) {
            rlBaseEditText!!.setBackgroundColor(Color.TRANSPARENT)
        }
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /**
     * For DateComponentEditTextFilter, the alternate background replaces the one set just above
     * and the error text is hidden again, so only the border shows the error. In every case the
     * hint drops to its resting position and turns grey after 100 ms.
     */
    fun setErrorState() {
        hasShownError = true
        rlBaseEditText!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError!!.visibility = View.VISIBLE
        if (this is DateComponentEditTextFilter) {
            rlBaseEditText!!.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_base_edittext_error_new
                )
            txtBaseError!!.hideView()
        }
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                txtBaseHint,
                "translationY",
                CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
            )
        animator.duration = 100
        animator.start()

        Handler().postDelayed({
            setDefaultHintTextSize()

            txtBaseHint!!.setTextColor(
                ContextCompat.getColor(
                    context, R.color.textHintColorGrey
                )
            )
        }, 100)
    }

    /**
     * The trimmed value is used for every emptiness check here; use the untrimmed variant when the
     * exact input is needed.
     */
    fun getTextFromBaseEditText(): String {
        return edtBase!!.text.toString().trim()
    }

    fun getUntrimmedTextFromBaseEditText(): String {
        return edtBase!!.text.toString()
    }

    /**
     * Every branch currently sets 15 sp. It is open so subclasses can change the resting size used
     * by all the reset paths.
     */
    open fun setDefaultHintTextSize() {
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
            600 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            720 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            else -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }

    /**
     * Examples of the helper's result: 600 gives 13 sp and a shift of -21.5, 720 gives 13 sp and
     * -24, and anything else gives 10 sp and -20. Each value goes through
     * getFloatDimensionDisplayMatrix, and a negative translationY moves the hint upward.
     */
    fun setFocusableHintTextSize(textView: TextView = txtBaseHint!!) {
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
            600 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                var animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(
                        textView,
                        "translationY",
                        CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -21.5f)
                    )
                animator.duration = 100
                animator.start()
            }
            720 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

                var animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(
                        textView,
                        "translationY",
                        CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -24f)
                    )
                animator.duration = 100
                animator.start()
            }
            else -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                var animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(
                        textView,
                        "translationY",
                        CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -20f)
                    )
                animator.duration = 100
                animator.start()
            }
        }
    }

    open fun setTextBaseHint(strHint: String) {
        txtBaseHint!!.text = strHint
    }

    fun getIsEnteredFieldValid(): Boolean {
        return isEnteredFieldValid
    }

    /**
     * A valid entry makes the hint grey; an invalid one makes it blue.
     */
    fun setIsEnteredFieldValid(isValid: Boolean) {
        isEnteredFieldValid = isValid
        if (isValid) {
            txtBaseHint!!.setTextColor(
                ContextCompat.getColor(
                    context, R.color.textHintColorGrey
                )
            )
        } else {
            txtBaseHint!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
        }
    }

    /**
     * Despite its name, the flag is set to the argument, which may be false.
     */
    fun setShouldShowHiddenBackgroundTextToTrue(shouldShowHiddenText: Boolean, strText: String) {
        this.shouldShowHiddenText = shouldShowHiddenText
        strHiddentText = strText
    }

    fun setIsFieldRequired(isFieldRequired: Boolean) {
        this.isFieldRequired = isFieldRequired
    }

    fun setOptionalViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            rlOptionView?.visibility = VISIBLE
        } else {
            rlOptionView?.visibility = GONE
        }
    }

    /**
     * Unlike the blur path, an optional field drops its hint whatever text it holds. The error
     * line becomes GONE rather than INVISIBLE, so its space is released.
     */
    open fun resetEditText() {
        if (!isFieldRequired) {
            val animator: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    txtBaseHint,
                    "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
                )
            animator.duration = 100
            animator.start()

            Handler().postDelayed({
                setDefaultHintTextSize()

                txtBaseHint!!.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.colorBlueGeneric
                    )
                )
            }, 100)
        }
        setNormalState()
        txtBaseError?.visibility = GONE
    }

    fun setEnteredTextLimit(limit: Int) {
        // Replaces the whole filter array, so any filter set earlier on edtBase is dropped.
        edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
    }

    /**
     * Only drops the hint when the field is optional and empty; the normal date-picker background
     * and theme hint colour are applied in every case.
     */
    fun clearErrorStateDatePicker() {
        if (!isFieldRequired) {
            if (getTextFromBaseEditText().isNullOrEmpty())
                emptyEditText()
        }
        rlBaseEditText!!.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_state_normal_new
        )

        setDefaultColorHint()
        txtBaseError?.visibility = GONE
    }

    /**
     * Only animates the hint back and resets its size and colour after 100 ms; the text in the
     * field is left untouched.
     */
    fun emptyEditText() {
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                txtBaseHint,
                "translationY",
                CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
            )
        animator.duration = 100
        animator.start()

        Handler().postDelayed({
            setDefaultHintTextSize()
            setDefaultState()
        }, 100)
    }

    /**
     * The key listener restricts typing to the given characters. setRawInputType then sets the
     * keyboard type without replacing that listener.
     */
    fun allowGivenCharacterOnly(allowedChar: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 ") {
        edtBase?.keyListener = DigitsKeyListener.getInstance(allowedChar)
        edtBase?.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
    }

    /**
     * Shows the overlay and turns off clicks on this container; edtBase's own enabled flag is not
     * changed.
     */
    fun disableField() {
        llBackgroundDisable?.setVisibility(true)
        isClickable = false
    }

    fun enableField() {
        llBackgroundDisable?.setVisibility(false)
        isClickable = true
    }

    fun setGenericCallback(callBack: (Any?) -> Unit) {
        mGenericCallback = callBack
    }

    /**
     * Returns null only when the error view was not found in the inflated layout.
     */
    fun isErrorTextViewVisible(): Boolean? = txtBaseError?.let { it.visibility == View.VISIBLE }

    /**
     * Called once from initUI; only date subclasses get the alternate background, but every
     * instance gets the theme hint colour.
     */
    private fun setDefaultBackgroundDatePickerComponent() {
        if (this is DateComponentEditTextFilter) {
            rlBaseEditText!!.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_state_normal_new
            )
        }
        setDefaultColorHint()
    }

    /**
     * Picks the hint colour from the dark-theme setting each time it is called, not once at
     * construction.
     */
    private fun setDefaultColorHint() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.gray2))
        } else {
            txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.segmentedBtnBorder))
        }
    }
}
