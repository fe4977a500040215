/*
 * Provides an amount field that reformats signed decimal input as currency on every edit and shows
 * a secondary "optional" label that shrinks and slides up on focus and returns on blur. Each
 * constructor builds the currency helper first; then init attaches the text watcher, reads the
 * hint attribute, creates the label and writes the default amount. Because the watcher is attached
 * before that default text is written, the default also passes through the formatter. Focus
 * changes drive the label animations, the error text and the optional tagged focus callback.
 */
package com.zaldevex.residentportal.common.components

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.LastOutputRememberingTextWatcher
import com.zaldevex.residentportal.common.commonlistener.OnEditTextFocusChangeListener
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.LocaleConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

import java.util.Locale

/**
 * Builds on BaseEditText, whose edtBase, txtBaseHint, txtBaseError, rlBaseEditText and
 * rlOptionView are all dereferenced with !!, so they must already exist when any method here runs.
 */
class MaxPaymentOptionalEditText : BaseEditText {
    private lateinit var mLORTextWatcher: LastOutputRememberingTextWatcher
    private lateinit var mHelper: CurrencyFormatterHelper
    lateinit var txtOptional: TextView
    /**
     * Fires from onFocusChange only when strTag is also non-null; setOnFocusChangeListener assigns
     * both together.
     */
    var onFocusChange: OnEditTextFocusChangeListener? = null
    var strTag: String? = null
    var mIsZeroAmountFound: Boolean = false
    lateinit var mOldEnteredAmount: String

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        // The helper must exist before init runs, because init calls onTextChangeListener, which
        // calls resetLocale, which uses mHelper.
        mHelper = CurrencyFormatterHelper(Locale.US)
        mOldEnteredAmount = ""
        init(attrs, defStyleAttr)
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        mHelper = CurrencyFormatterHelper(Locale.US)
        mOldEnteredAmount = ""
        init(attrs)
    }

    constructor(cContext: Context) : super(cContext) {
        mHelper = CurrencyFormatterHelper(Locale.US)
        mOldEnteredAmount = ""
        init()
    }

    /**
     * Order matters: the watcher is attached first, and txtOptional is created before
     * setFocusViewStateForOptional reads it. The defStyle arguments are accepted, but only attrs
     * is passed to obtainStyledAttributes.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        onTextChangeListener()

        val baseEditTextAttribute = context.obtainStyledAttributes(
            attrs, R.styleable.baseEditTextAttribute)
        txtBaseHint!!.text = baseEditTextAttribute.getString(
            R.styleable.baseEditTextAttribute_hintText)
        // Recycling returns the TypedArray after the hint string has been read; it cannot be read
        // afterwards.
        baseEditTextAttribute.recycle()
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        rlOptionView!!.visibility = View.VISIBLE

        txtOptional = TextView(context)
        txtOptional.textSize = 18F
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        txtOptional.text = resources.getString(R.string.totalAmountOptional)
        txtOptional.typeface = FontUtils.getInterRegularTypeFace(context)
        // The watcher is already attached, so this default value is cleaned and formatted like
        // typed input.
        edtBase!!.setText(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)

        setFocusViewStateForOptional()

        // With a 720 result, the label gets 10 in the third margin argument. With any other
        // result, all margins are 0.
        if (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!) == 720) {
            rlOptionView!!.addView(
                txtOptional, LayoutParamsHelper.getPasswordLayoutParams(
                    context, 0F,
                    0F, 10F, 0F
                )
            )
        } else {
            rlOptionView!!.addView(
                txtOptional, LayoutParamsHelper.getPasswordLayoutParams(
                    context, 0F,
                    0F, 0F, 0F
                )
            )
        }
    }

    private fun onTextChangeListener() {
    // On this first call, the watcher has not been assigned yet, so resetLocale skips its mEditing
    // flag.
    resetLocale();
    edtBase!!.setBackgroundColor(Color.TRANSPARENT);

    // Signed decimal number input
    edtBase!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The lambda receives the new text and the previous text. It returns the string it
        // produced, which is either the formatted value or, if formatting threw, the cleaned
        // digits.
        mLORTextWatcher =
            LastOutputRememberingTextWatcher(edtBase!!) { _string: CharSequence, _sText: String?, _cursorPos: Int ->
                validateFieldForEmptyInput()
                var cleanString: String = CurrencyFormatterHelper.getCleanStringOfDigits(_string.toString())
                // Clean string minus currency symbol
                if (_sText != null) {
                    // If currency value extracted from new edit text
                    // And is equals to that of previous string
                    // ... and previous string ends in currency symbol
                    // Then last character was deleted
                    val previousCleanString: String = CurrencyFormatterHelper.getCleanStringOfDigits(_sText)
                    // If the digits did not change but the old text ended in a currency symbol,
                    // the backspace only removed that symbol. In that case one digit is dropped
                    // instead; for example, previous digits "1234" and new digits "1234" become
                    // "123".
                    if (previousCleanString == cleanString && mHelper.hasLastCharAsCurrencySymbolBeforeBackspace(
                            _sText
                        )
                    ) {
                        cleanString = cleanString.substring(0, cleanString.length - 1)
                    }
                }

                // When the helper judges the digits erasable, the field is emptied rather than
                // formatted.
                if (CurrencyFormatterHelper.checkErasable(cleanString, false)) {
                    edtBase!!.text?.clear()
                } else {
                    try {
                        // These four locales are formatted with zero fraction digits; every other
                        // locale uses the helper's default format.
                        if (mHelper.mLocale == Locale.KOREA || mHelper.mLocale == LocaleConstants.INDONESIA_LOCALE || mHelper.mLocale == Locale.JAPAN || mHelper.mLocale == AppConstants.LOCALE_SPANISH_CHILE) {
                            cleanString = mHelper.formatWithZeroFractionDigits(cleanString)
                        } else {
                            cleanString = mHelper.format(cleanString)
                        }

                        // Writing the text moves the cursor, so it is placed at the end of the
                        // formatted string.
                        edtBase!!.setText(cleanString)
                        // Put the cursor at the end
                        edtBase!!.setSelection(cleanString.length)
                    } catch (e: NumberFormatException) {
                        // Any of the three caught exceptions is only logged, leaving the field's
                        // text as it was before the setText attempt.
                        printLoge(e.localizedMessage)
                    } catch (e: NullPointerException) {
                        printLoge(e.localizedMessage)
                    } catch (e: IndexOutOfBoundsException) {
                        printLoge(e.localizedMessage)
                    }
                }
                cleanString
            }

        edtBase!!.addTextChangedListener(mLORTextWatcher)
    }

    /**
     * An error is shown only when the field is both empty and required. In every other case, the
     * error is hidden and the field is marked valid.
     */
    private fun validateFieldForEmptyInput() {
        if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired) {
            txtBaseError!!.visibility = View.VISIBLE
            txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
            setIsEnteredFieldValid(false)
        } else {
            txtBaseError!!.visibility = View.GONE
            setIsEnteredFieldValid(true)
        }
    }

    /**
     * Rebuilds the helper's settings from the stored ISO language and country codes. Callers can
     * invoke it again after the app's locale preference changes.
     */
    fun resetLocale() {
        // The watcher does not exist yet on the first call during construction
        val watcherReady = ::mLORTextWatcher.isInitialized
        // mEditing is true only while resetSettings runs and is set back to false right after. If
        // the watcher does not exist yet, the flag is not touched.
        if (watcherReady) mLORTextWatcher.mEditing = true
        mHelper.resetSettings(Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode()), edtBase!!)
        if (watcherReady) mLORTextWatcher.mEditing = false
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)

        // Gaining focus always swaps in the focused background and moves the label up, whatever
        // the field's content.
        if (hasFocus) {
            rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
            setFocusViewStateForOptional()
        } else {
            rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
            // A required field left empty only has its label slid back down, with size and color
            // restored after 100 ms.
            if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && isFieldRequired) {
                setErrorStateForOptional()
            } else {
                // A required field that is not empty gets no slide-down, so its label stays small
                // and raised.
                if (!isFieldRequired) {
                    val slideDown =
                        ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0F))
                    slideDown.duration = 100
                    slideDown.start()
                    // Size and color are reset 100 ms later, matching the animation duration. The
                    // blue set here replaces the focused-state color applied right after by
                    // setNormalStateForOptional.
                    Handler().postDelayed({
                        setDefaultHintTextSizeForOptional()
                        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
                    }, 100)
                }
                setNormalStateForOptional()
            }
            // INVISIBLE keeps the error row's layout space, while validateFieldForEmptyInput uses
            // GONE.
            txtBaseError!!.visibility = View.INVISIBLE
        }

        if (onFocusChange != null && strTag != null)
            onFocusChange!!.onFocusChangeListener(strTag!!, hasFocus)
    }

    private fun setFocusViewStateForOptional() {
        setFocusableHintTextSizeForOptional()
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
    }

    fun setFocusableHintTextSizeForOptional() {
        // Each branch picks a smaller text size and an upward offset. The offset is converted by
        // getFloatDimensionDisplayMatrix and animated over 100 ms. The 600 branch rises -21.5;
        // both other branches rise -24.
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
            600 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                val slideDown =
                    ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -21.5f))
                slideDown.duration = 100
                slideDown.start()
            }
            720 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                val slideDown =
                    ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -24f))
                slideDown.duration = 100
                slideDown.start()
            }
            else -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                val slideDown =
                    ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -24f))
                slideDown.duration = 100
                slideDown.start()
            }
        }
    }

    /**
     * Only returns the label to its resting position and look; the error text itself is handled by
     * the caller and validateFieldForEmptyInput.
     */
    fun setErrorStateForOptional() {
        val slideDown =
            ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0F))
        slideDown.duration = 100
        slideDown.start()
        Handler().postDelayed({
            setDefaultHintTextSizeForOptional()
            txtOptional.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        }, 100)
    }

    open fun setDefaultHintTextSizeForOptional() {
        // Resting sizes (17, 18 or 15 sp) use the same branch values as the raised sizes in
        // setFocusableHintTextSizeForOptional.
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
            600 -> txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
            720 -> txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            else -> txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        }
    }

    fun setOnFocusChangeListener(strTag: String, onFocusChange: OnEditTextFocusChangeListener) {
        this.onFocusChange = onFocusChange
        this.strTag = strTag
    }

    fun setNormalStateForOptional() {
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
    }

    /**
     * Only the background and input enabling change; the label and hint keep their current state.
     */
    fun setDisabledState() {
        rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
        edtBase!!.isEnabled = false
    }

    /**
     * The helper sets accessibility details from the hint, error and input views. Returning false
     * reports to the framework that the event was not fully populated here.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(context, rlBaseEditText!!, txtBaseHint!!, txtBaseError!!, edtBase!!)
        return false
    }

}
