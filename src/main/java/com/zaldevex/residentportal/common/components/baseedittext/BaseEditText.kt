/*
 * Builds a labelled text-input composite. It inflates a fixed layout, binds its child views, and
 * then drives a floating hint, a border drawable and an error label from focus and text events on
 * the inner AppCompatEditText. On focus gain the hint shrinks and moves up. On blur the trimmed
 * text is checked: an empty required field goes to the error state, and an empty optional field
 * has its hint lowered again. State such as isFieldRequired, the hint-raised latch and the
 * hidden-text settings is shared between the text watcher, onFocusChange and the public state
 * setters, and several of these post 100 ms follow-ups that run after the hint animation ends.
 * Every constructor binds all views before any other method can run, and most methods dereference
 * those views with !!.
 */
package com.zaldevex.residentportal.common.components.baseedittext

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
import com.zaldevex.residentportal.common.components.MaxPaymentOptionalEditText
import com.zaldevex.residentportal.common.components.PhoneNumberPatternedEditText
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Subclasses inherit a fully bound view tree, and this class registers itself as the inner field's
 * focus listener. The state methods below leave the border drawable alone for
 * PhoneNumberPatternedEditText and MaxPaymentOptionalEditText.
 */
abstract class BaseEditText : RelativeLayout, View.OnFocusChangeListener {
    /**
     * The JvmName annotations rename the generated property getters so they do not clash on the
     * JVM with the explicit getEdtBase(), getTxtBaseError() and getRlBaseEditText() functions
     * below.
     */
    @get:JvmName("edtBase") var edtBase: AppCompatEditText? = null
    var txtBaseHint: TextView? = null
    @get:JvmName("txtBaseError") var txtBaseError: TextView? = null
    @get:JvmName("rlBaseEditText") var rlBaseEditText: RelativeLayout? = null

    // Getter-call forms of the parts above, as several forms read them.
    fun getEdtBase() = edtBase
    fun getTxtBaseError() = txtBaseError
    fun getRlBaseEditText() = rlBaseEditText
    var rlInner: RelativeLayout? = null
    var rlOptionView: RelativeLayout? = null
    /**
     * Written only through setIsEnteredFieldValid, which also recolours the hint.
     */
    var isEnteredFieldValid = false
    /**
     * When true, strHiddentText is shown in txtHiddenText while the field is empty. Both values
     * are set together by setShouldShowHiddenBackgroundTextToTrue.
     */
    var shouldShowHiddenText = false
    var txtHiddenText: AppCompatTextView? = null
    var strHiddentText = ""
    var txtOptionalView: TextView? = null
    var txtShowHideView: TextView? = null
    /**
     * Renamed accessors keep the property from clashing with isFieldRequired() and
     * setFieldRequired(). When true, which is the default, an empty field on blur shows the error
     * state.
     */
    @get:JvmName("isFieldRequiredValue") @set:JvmName("assignFieldRequired")
    var isFieldRequired = true
    fun isFieldRequired() = isFieldRequired
    fun setFieldRequired(isRequired: Boolean) { isFieldRequired = isRequired }

    /**
     * Set to true by setErrorState and never set back to false in this class.
     */
    var hasShownError: Boolean = false
    var layoutEmailSuggesstion: LinearLayout? = null
    var txtDidYouKnow: TextView? = null
    var txtUpdate: TextView? = null
    /**
     * When true, setFocusViewState makes the border transparent instead of applying the focus
     * drawable.
     */
    var isCameFromOtherEmailOrOtherPhoneComponent: Boolean = false

    var hsvBaseHintError: HorizontalScrollView? = null
    var txtBottomOptional: TextView? = null
    var mBoolShouldShowError: Boolean =
        false

    /**
     * Latch for the text watcher: true once non-empty text has raised the hint, so later
     * keystrokes do not restart the raise animation.
     */
    var mBoolHintAnimation = false


    /**
     * Receives the Boolean hasFocus after each focus change has updated the visual state.
     */
    var mGenericCallback: ((data: Any) -> Unit)? = null
    /**
     * Overlay shown by disableField and hidden by enableField.
     */
    var llBackgroundDisable: LinearLayout? = null

    /*************** For Max Amount Validation Integrations *************** */
    var minimumAmountRequired = 0.0
    var shouldShowMinimumAmountError = false

    var mIsExternallyUsed: Boolean = false


    /**
     * Code-only construction passes no attributes, so the styled reads in initUI yield 0f for the
     * text size and null for the hint.
     */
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


    public fun setIsFieldRequired(isFieldRequired: Boolean) {
        this.isFieldRequired = isFieldRequired
    }

    /**
     * Inflates with a null parent, so the root's XML layout params are dropped and replaced by the
     * MATCH_PARENT/WRAP_CONTENT params given to addView.
     */
    private fun initUIOfBaseEditText(
        attrs: AttributeSet? = null,
        defStyle: Int? = null,
        defStyleRes: Int? = null
    ) {
        val baseEditTextView =
            LayoutInflater.from(context).inflate(R.layout.layout_base_edit_text, null)
        val baseEditAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        initUI(baseEditAttrs, baseEditTextView)
        // Recycled only after initUI, which is the only reader of the TypedArray. Reading it after
        // recycle would fail.
        baseEditAttrs.recycle()
        addView(baseEditTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Any !! below throws if layout_base_edit_text lacks that id, so the layout and these lookups
     * must change together.
     */
    private fun initUI(attributeProperties: TypedArray, baseEditTextView: View) {
        llBackgroundDisable = baseEditTextView.findViewById(R.id.llBackgroundDisable)

        edtBase = baseEditTextView.findViewById(R.id.edtBase)
        edtBase?.visibility = View.VISIBLE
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
        txtBottomOptional = baseEditTextView.findViewById(R.id.txtBottomOptional)

        // By default Optional View should be invisible
        rlOptionView!!.setVisibility(View.GONE)

        // Text To be set to hint
        txtBaseHint!!.setTextSize(attributeProperties.getFloat(R.styleable.baseEditTextAttribute_textSize, 0f))
        // The styled size applied just above is replaced by setDefaultHintTextSize at the end of
        // this method.
        txtBaseHint!!.setText(attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText))

        edtBase?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        // A single line with END ellipsizing keeps long values on one row, ending in an ellipsis.
        edtBase!!.setSingleLine()
        edtBase!!.ellipsize = TextUtils.TruncateAt.END
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        // Routes the inner field's focus events to onFocusChange, which drives every state
        // transition.
        edtBase!!.onFocusChangeListener = this
        // INVISIBLE keeps the error row's space reserved. resetEditText and clearErrorState use
        // GONE, which removes it.
        txtBaseError!!.visibility = View.INVISIBLE
        txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
        txtBaseError!!.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))

        // Sets the cursor drawable through TextView's private mCursorDrawableRes field. If the
        // field is missing or inaccessible, the exception is only logged and the default cursor
        // stays.
        try {
            val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f[edtBase] = R.drawable.shape_cursor
        } catch (ignore: java.lang.Exception) {
            printLoge(ignore.message.toString())
        }

        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on every edit, so the hidden text disappears on the first typed
                // character and returns when the field is emptied.
                if (shouldShowHiddenText) {
                    showHiddenTextView(true)
                }

                // The hint is raised on the first non-empty text, even if that text was set
                // without focus. The latch is set back to false when the text becomes empty, so
                // text entered after clearing raises the hint again.
                if (edtBase!!.text.isNullOrEmpty()) {
                    mBoolHintAnimation = false
                }
                // Example: setText("abc") with no focus gives length 3 with the latch false, so
                // the hint is raised and the latch is set. Typing "abcd" changes nothing. Clearing
                // to "" resets the latch, so the next character raises the hint again.
                if (!mBoolHintAnimation) {
                    if (edtBase!!.text.toString().length > 0) {
                        setFocusableHintTextSize()
                        mBoolHintAnimation = true
                    }
                }
            }
        })

        // The hint starts blue at rest size. The accessibility setup runs last, once every child
        // view is bound.
        setDefaultState()
        setDefaultHintTextSize()
        AccessibilityHelper.setAccessibilityForBaseEditText(this)
    }




    /**
     * Gaining focus raises the hint and applies the focus border. Losing focus hides the keyboard,
     * validates and then notifies the callback.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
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

            edtBase?.let { CommonUtilityHelper.hideKeyboard(context, it) }
            mBoolShouldShowError = true
            // getTextFromBaseEditText trims, so whitespace-only input such as "   " reaches the
            // emptiness check as "".
            if ((ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired)) {
                setErrorState()
            } else {
                // An optional field blurred while empty has its hint lowered. setNormalState below
                // turns it grey at once, and the delayed block turns it blue 100 ms later, so blue
                // is the final colour.
                if (!isFieldRequired && getTextFromBaseEditText().isEmpty()) {
                    val animatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
                        txtBaseHint,
                        "translationY",
                        CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0.0f)
                    )
                    animatorUp.setDuration(100)
                    animatorUp.start()
                    // The 100 ms delay matches the animation, so the rest size is restored only
                    // after the hint has moved down.
                    Handler().postDelayed({
                        setDefaultHintTextSize()
                        txtBaseHint!!.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlueGeneric
                            )
                        )
                    }, 100)

                }
                setNormalState()
            }
        }

        // Runs for both gain and loss of focus, after the state changes above.
        mGenericCallback?.invoke(hasFocus)

        // The phone-number subclass gets its own notification in addition to the generic callback.
        when (this) {
            is PhoneNumberPatternedEditText -> onFocusStateChangeListener(hasFocus)
            else -> Unit
        }
    }

    /**
     * Showing waits 100 ms and applies only when the field is empty. Hiding is immediate.
     */
    private fun showHiddenTextView(shouldShow: Boolean) {
        if (shouldShow) {
            if (TextUtils.isEmpty(edtBase!!.text)) {
                Handler().postDelayed({
                    txtHiddenText?.visibility = View.VISIBLE
                    txtHiddenText?.text = strHiddentText
                }, 100)
            } else {
                txtHiddenText?.visibility = View.GONE
            }
        } else {
            txtHiddenText?.visibility = View.GONE
        }

    }

    public
    fun setDefaultState() {
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    public
    /**
     * The two excluded subclasses keep their own border, and only the hint colour changes for
     * them.
     */
    fun setNormalState() {

        if (this !is MaxPaymentOptionalEditText && this !is PhoneNumberPatternedEditText) {
            rlBaseEditText!!.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_state_normal
            )
        }

        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))

    }

    public
    /**
     * Three cases: ordinary fields get the focus drawable, flagged fields get a transparent
     * border, and the two excluded subclasses without the flag keep their border.
     */
    fun setFocusViewState() {
        setFocusableHintTextSize(txtBaseHint!!)

        if (this !is MaxPaymentOptionalEditText && this !is PhoneNumberPatternedEditText
            && !isCameFromOtherEmailOrOtherPhoneComponent
        ) {
            rlBaseEditText!!.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_focusable
            )
        } else if (isCameFromOtherEmailOrOtherPhoneComponent) {
            rlBaseEditText!!.setBackgroundColor(Color.TRANSPARENT)
        }

        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    public
    /**
     * Lowers the hint to rest with a 100 ms animation, then restores its size and grey colour once
     * the animation ends.
     */
    fun setErrorState() {
        hasShownError = true
        if (this !is MaxPaymentOptionalEditText && this !is PhoneNumberPatternedEditText) {
            rlBaseEditText!!.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_error
            )
        }
        txtBaseError!!.visibility = View.VISIBLE

        val animatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
            txtBaseHint,
            "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0.0f)
        )
        animatorUp.setDuration(100)
        animatorUp.start()
        Handler().postDelayed(
            {
                setDefaultHintTextSize()
                txtBaseHint!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textHintColorGrey
                    )
                )
            }, 100

        )
    }

    /** The text as a property, as most forms read it. */
    @get:JvmName("textFromBaseEditText")
    val textFromBaseEditText: String get() = getTextFromBaseEditText()

    @get:JvmName("untrimmedTextFromBaseEditText")
    val untrimmedTextFromBaseEditText: String get() = getUntrimmedTextFromBaseEditText()

    public
    /**
     * Trimmed value used by the blur validation and by clearErrorState. Leading and trailing
     * spaces never count as content.
     */
    fun getTextFromBaseEditText(): String {
        return edtBase!!.text.toString().trim()
    }

    public
    fun getUntrimmedTextFromBaseEditText(): String {
        return edtBase!!.text.toString()
    }

    open public
    /**
     * Each branch sets 15sp. The method is open and called from initUI during construction, so an
     * override runs before the subclass's own property initializers.
     */
    fun setDefaultHintTextSize() {
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {

            720 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            600 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }

            else -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }

    public
    /**
     * Per the helper's result: 720 gives 13sp and an offset of -24, 600 gives 13sp and -21.5, and
     * any other value gives 10sp and -20. Offsets go through getFloatDimensionDisplayMatrix, and a
     * negative translationY moves the hint up over 100 ms.
     */
    fun setFocusableHintTextSize(textView: TextView = txtBaseHint!!) {
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {

            720 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val animatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
                    textView,
                    "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -24.0f)
                )
                animatorUp.setDuration(100)
                animatorUp.start()
            }
            600 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val animatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
                    textView,
                    "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -21.5f)
                )
                animatorUp.setDuration(100)
                animatorUp.start()
            }
            else -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                val animatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
                    textView,
                    "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -20.0f)
                )
                animatorUp.setDuration(100)
                animatorUp.start()
            }
        }

    }

    open public
    fun setTextBaseHint(strHint: String) {
        txtBaseHint!!.setText(strHint)
    }

    public
    /**
     * Valid input turns the hint grey and invalid input turns it blue. The flag itself is only
     * stored.
     */
    fun setIsEnteredFieldValid(isValid: Boolean) {
        isEnteredFieldValid = isValid
        if (isValid) {
            txtBaseHint!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textHintColorGrey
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

    public
    fun getIsEnteredFieldValid(): Boolean {
        return isEnteredFieldValid
    }


    /**
     * Takes effect on the next text change or focus change, not immediately.
     */
    public fun setShouldShowHiddenBackgroundTextToTrue(
        shouldShow: Boolean,
        strHiddentText: String
    ) {
        shouldShowHiddenText = shouldShow
        this.strHiddentText = strHiddentText
    }

    /**
     * Only toggles the view. Unlike setOrUnsetEdittextOptional, it leaves isFieldRequired
     * unchanged.
     */
    public fun setOptionalViewVisibility(
        isVisible: Boolean
    ) {
        if (isVisible) {
            rlOptionView?.visibility = View.VISIBLE
        } else {
            rlOptionView?.visibility = View.GONE
        }
    }


    /**
     * Does not clear the text. A required field keeps its hint where it is, while an optional one
     * is lowered and turns blue after 100 ms.
     */
    open fun resetEditText() {
        if (!isFieldRequired) {
            val animatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
                txtBaseHint,
                "translationY",
                CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0.0f)
            )
            animatorUp.setDuration(100)
            animatorUp.start()
            Handler().postDelayed({
                setDefaultHintTextSize()
                txtBaseHint!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlueGeneric
                    )
                )
            }, 100)
        }

        setNormalState()
        txtBaseError?.visibility = View.GONE
    }

    /**
     * Replaces all existing input filters with this single length filter, so a second call keeps
     * only the newer limit.
     */
    fun setEnteredTextLimit(limit: Int) {
        edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
    }

    /**
     * Lowers the hint only for an optional field whose trimmed text is empty, then clears the
     * border and error row.
     */
    fun clearErrorState() {
        if (!isFieldRequired && getTextFromBaseEditText().isEmpty()) {
            emptyEditText()
        }
        setNormalState()
        txtBaseError?.visibility = View.GONE
    }

    /**
     * Does not clear the text or the hint latch. It only animates the hint to rest, then restores
     * its size and blue colour after 100 ms.
     */
    fun emptyEditText() {

        val animatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
            txtBaseHint,
            "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0.0f)
        )
        animatorUp.setDuration(100)
        animatorUp.start()
        Handler().postDelayed(
            {
                setDefaultHintTextSize()
                setDefaultState()
            }, 100
        )
    }

    fun allowGivenCharacterOnly(
        allowedChar: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 "
    ) {
        // Setting a key listener changes the field's input type, so setRawInputType then restores
        // a text keyboard while keeping the character restriction.
        edtBase?.keyListener = DigitsKeyListener.getInstance(allowedChar)
        edtBase?.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
    }

    public
    /**
     * Shows the overlay and makes the container unclickable. The inner edit text's enabled state
     * is not changed here.
     */
    fun disableField() {
        llBackgroundDisable?.setVisibility(true)
        isClickable = false
    }

    public
    fun enableField() {
        llBackgroundDisable?.setVisibility(false)
        isClickable = true
    }

    public
    /**
     * Replaces any previously set callback.
     */
    fun setGenericCallback(callback: (data: Any) -> Unit): Unit {
        mGenericCallback = callback
    }

    public
    /**
     * Null when the error view is unbound. INVISIBLE and GONE both yield false.
     */
    fun isErrorTextViewVisible(): Boolean? {
        return txtBaseError?.let { it.visibility == View.VISIBLE }
    }

    public
    /**
     * Showing the optional marker also makes the field not required, so blurring it empty no
     * longer shows the error state.
     */
    fun setOrUnsetEdittextOptional(isVisible: Boolean) {
        rlOptionView?.setVisibility(
            if (isVisible) View.VISIBLE else View.GONE
        )
        txtOptionalView?.setVisibility(
            if (isVisible) View.VISIBLE else View.GONE
        )
        isFieldRequired = isVisible.not()
    }

}
