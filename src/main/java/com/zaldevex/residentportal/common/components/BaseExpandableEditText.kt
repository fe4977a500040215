/*
 * A floating-label text field built as a RelativeLayout that inflates an edit text, a hint label,
 * an error label and an optional-marker view, taking the hint text and size from the
 * baseEditTextAttribute styleable. Typing the first character or gaining focus shrinks the hint
 * and animates it upward, and mBoolHintAnimation records that it is raised so the text watcher
 * raises it only once. Losing focus hides the keyboard and then either shows the error state when
 * a required field is empty, or lowers the hint of an empty optional field and restores the normal
 * background. showOptionalView and hideOptionalView switch isFieldRequired, which that focus-loss
 * check reads, and subclasses can override setDefaultHintTextSize and setIsFieldRequired.
 */
package com.zaldevex.residentportal.common.components

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Registers itself as the focus listener of edtBase in initUI, so onFocusChange receives focus
 * events from the inner edit text and not from this layout.
 */
abstract class BaseExpandableEditText : RelativeLayout, View.OnFocusChangeListener {

    /**
     * The view fields are filled in by initUI during construction, and most methods dereference
     * them with !!.
     */
    var edtBase: AppCompatEditText? = null
    var txtBaseHint: TextView? = null
    var txtBaseError: TextView? = null
    var rlBaseEditText: RelativeLayout? = null
    /**
     * Set to true each time focus is lost.
     */
    var mBoolShouldShowError: Boolean = false
    /**
     * True while the hint is raised. The error state, resetEditText and the blur of an empty
     * optional field clear it, so the next typed character raises the hint again.
     */
    var mBoolHintAnimation: Boolean = false
    var rlOptionView: RelativeLayout? = null
    /**
     * Starts as required, so a blank field shows the error on blur until setIsFieldRequired(false)
     * or showOptionalView changes it.
     */
    var isFieldRequired = true

    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUIOfBaseEditText(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        initUIOfBaseEditText(attrs, defStyleAttr)
    }

    /*init view of EditText*/
    private fun initUIOfBaseEditText(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        // Inflated without a parent and added as a child only after initUI has wired up its views.
        val baseEditTextView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_base_expandable_edit_text, null)
        // The one-argument constructor passes null attrs, so the array holds no values: the hint
        // text is then null and the size is 0f.
        val attributeProperties =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        initUI(attributeProperties, baseEditTextView)
        // Recycled only after initUI, because initUI reads the hint size and text from this array.
        attributeProperties.recycle()
        addView(baseEditTextView)
    }

    @SuppressLint("Recycle")
    private fun initUI(
        attributeProperties: TypedArray,
        baseEditTextView: View
    ) {
        edtBase = baseEditTextView.findViewById(R.id.edtBase)
        edtBase?.visibility = View.VISIBLE
        txtBaseHint = baseEditTextView.findViewById(R.id.txtBaseHint)
        txtBaseError = baseEditTextView.findViewById(R.id.txtBaseError)
        rlBaseEditText = baseEditTextView.findViewById(R.id.rlBaseEditText)
        rlOptionView = baseEditTextView.findViewById(R.id.rlOptionView)
        // Stays hidden until showOptionalView is called.
        rlOptionView!!.visibility = GONE
        // This size does not last, because setDefaultHintTextSize at the end of initUI sets 15sp.
        txtBaseHint!!.textSize = attributeProperties.getFloat(
            R.styleable.baseEditTextAttribute_textSize,
            0f
        )
        txtBaseHint!!.text = attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)
        edtBase!!.ellipsize = TextUtils.TruncateAt.END
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        edtBase!!.onFocusChangeListener = this
        // INVISIBLE keeps the label's space, so showing the error later does not shift the layout.
        txtBaseError!!.visibility = INVISIBLE
        txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
        txtBaseError!!.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
        edtBase?.setTextColor(
            context.getThemeColor(R.attr.textColorBlackPrimary)
        )

        /*set custom cursor drawable*/
        try {
            // Reflection writes the private cursor drawable field of TextView. If the field is
            // missing or cannot be accessed, the exception is logged and the default cursor stays.
            val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f.set(edtBase, R.drawable.shape_cursor)
        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }

        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Raises the hint only on the first non-empty change. Clearing the text does not
                // lower it here; that happens on blur, in the error state or on reset.
                if (!mBoolHintAnimation && edtBase!!.text.toString().isNotEmpty()) {
                    setFocusableHintTextSize()
                    mBoolHintAnimation = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        /*set Default state of EditText control*/
        setDefaultState()
        /*set text size of TextView according to screen size*/
        setDefaultHintTextSize()
    }

    /**
     * Example: a required field left blank on blur shows the error. A blank optional field slides
     * the hint back down and gets the normal state. A non-empty field only gets the normal state,
     * and its hint stays raised.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) setFocusViewState()
        else {
            mBoolShouldShowError = true
            if (edtBase != null) CommonUtilityHelper.hideKeyboard(
                context,
                edtBase!!
            )
            mBoolShouldShowError = true

            // The text is trimmed by getTextFromBaseEditText before the emptiness check.
            if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired)
                setErrorState()
            else {
                if (!isFieldRequired && ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
                    mBoolHintAnimation = false
                    val labelAnimator = ObjectAnimator.ofFloat(
                        txtBaseHint, "translationY",
                        CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
                    )
                    labelAnimator.duration = 100
                    labelAnimator.start()
                    // The size and colour change waits 100 ms, which is the animation duration, so
                    // the label resizes only after sliding back down.
                    Handler().postDelayed({
                        setDefaultHintTextSize()
                        txtBaseHint!!.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlueGeneric
                            )
                        )
                    }, 100L)
                }
                // For an empty optional field, this grey is replaced 100 ms later by the blue set
                // in the delayed runnable.
                setNormalState()
            }
        }

    }

    /*set Default state of EditText control
     set text color of TextView*/
    private fun setDefaultState() {
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    /*set Default state of rlBaseEditText
    * set text color of TextView else gray*/
    fun setNormalState() {
        // Grey hint plus the normal border. The null check makes the background step optional, but
        // txtBaseHint must already be set.
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        if (rlBaseEditText != null) rlBaseEditText!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    /**
     * Does not set mBoolHintAnimation, so the first character typed after focusing replays the
     * raise animation to the same offset.
     */
    fun setFocusViewState() {
        setFocusableHintTextSize()
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /**
     * Shows the error text, slides the hint back to the offset for 0, then after 100 ms restores
     * the 15sp size and the blue colour, and applies the error border.
     */
    fun setErrorState() {
        txtBaseError!!.visibility = View.VISIBLE
        mBoolHintAnimation = false
        val labelAnimator = ObjectAnimator.ofFloat(
            txtBaseHint, "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
        )
        labelAnimator.duration = 100
        labelAnimator.start()
        Handler().postDelayed({
            setDefaultHintTextSize()
            txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        }, 100L)
        if (rlBaseEditText != null) rlBaseEditText!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
    }

    /**
     * The JvmName avoids a clash between the generated getter and getTextFromBaseEditText below;
     * both return the same trimmed text.
     */
    @get:JvmName("textFromBaseEditText") val textFromBaseEditText: String get() = getTextFromBaseEditText()


    /**
     * Leading and trailing whitespace is dropped, so "  a " becomes "a".
     */
    fun getTextFromBaseEditText(): String {
        return edtBase!!.text.toString().trim()
    }

    /**
     * All three branches apply 15sp, whatever the device check returns.
     */
    open fun setDefaultHintTextSize() {
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
            600 -> txtBaseHint!!.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                15f
            )
            720 -> txtBaseHint!!.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                15f
            )
            else -> txtBaseHint!!.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                15f
            )
        }
    }

    /**
     * The device check picks the raised size and offset: 600 gives 13sp and -21.5, 720 gives 13sp
     * and -24, and any other value gives 10sp and -17. A negative translationY moves the label up.
     */
    fun setFocusableHintTextSize() {
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
            600 -> {
                txtBaseHint!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    13f
                )
                val labelAnimator = ObjectAnimator.ofFloat(
                    txtBaseHint, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                        context,
                        -21.5f
                    )
                )
                labelAnimator.duration = 100
                labelAnimator.start()
            }
            720 -> {
                txtBaseHint!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    13f
                )
                val labelAnimator = ObjectAnimator.ofFloat(
                    txtBaseHint, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                        context,
                        -24f
                    )
                )
                labelAnimator.duration = 100
                labelAnimator.start()
            }
            else -> {
                txtBaseHint!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    10f
                )
                val labelAnimator = ObjectAnimator.ofFloat(
                    txtBaseHint, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                        context,
                        -17f
                    )
                )
                labelAnimator.duration = 100
                labelAnimator.start()
            }
        }
    }

    fun resetEditText() {
        // setText("") fires the text watcher, but empty text does not raise the hint.
        if (edtBase != null) edtBase!!.setText("")
        mBoolHintAnimation = false
        val labelAnimator = ObjectAnimator.ofFloat(
            txtBaseHint, "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
        )
        labelAnimator.duration = 100
        labelAnimator.start()
        Handler().postDelayed({
            setDefaultHintTextSize()
            txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        }, 100L)
        // Runs at once, while the blue colour from the runnable lands 100 ms later and overrides
        // this grey.
        setNormalState()
        // GONE here, unlike the INVISIBLE set at construction, so the error row gives up its space
        // after a reset.
        if (txtBaseError != null) txtBaseError!!.visibility = View.GONE
    }

    fun showOptionalView() {
        rlOptionView!!.visibility = View.VISIBLE
        // Marks the field optional, so blurring it blank lowers the hint instead of showing the
        // error.
        setIsFieldRequired(false)
    }

    fun hideOptionalView() {
        if (rlOptionView != null) {
            rlOptionView!!.visibility = View.GONE
        }
        setIsFieldRequired(true)
    }

    fun makeSingleLineTrue() {
        if (edtBase != null) edtBase!!.isSingleLine = true
    }

    open fun setIsFieldRequired(isFieldRequired: Boolean) {
        this.isFieldRequired = isFieldRequired
    }

    fun disableField() {
        if (rlBaseEditText != null) rlBaseEditText!!.setBackgroundResource(R.drawable.shape_background_disabled)
        // Only the container's clickability and background change here.
        isClickable = false
    }

    fun enableField() {
        if (rlBaseEditText != null) rlBaseEditText!!.setBackgroundResource(R.drawable.shape_base_edittext_state_normal)
        isClickable = true
    }
}
