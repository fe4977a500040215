/*
 * A money input built on BaseEditText that reformats each edit into the stored locale's currency
 * format and shows an extra optional-amount label in rlOptionView. Setup creates that label,
 * attaches a LastOutputRememberingTextWatcher to edtBase, writes the default amount and only then
 * applies the locale, because resetLocale touches the watcher. On each change the watcher reduces
 * the text to its digits, checks it for emptiness and writes the formatted result back with the
 * cursor at the end. The sizes and offsets of the hint and the label follow the 600/720 device
 * type code. getInputtedText turns the shown text back into a plain decimal string.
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

class MaxPaymentOptionalWithoutBorder : BaseEditText {
    /**
     * Locale.US is only the starting value: init ends with resetLocale, which hands the locale
     * stored in PreferenceHelper to resetSettings, and the watcher reads mHelper.mLocale to choose
     * between the two format calls.
     */
    private var mHelper: CurrencyFormatterHelper = CurrencyFormatterHelper(Locale.US)
    /**
     * Created in init before onTextChangeListener runs, since setFocusViewStateForOptional sets
     * its size and colour and would throw on the uninitialized lateinit.
     */
    lateinit var txtOptional: TextView
    var mOldEnteredAmount: String = ""
    private lateinit var mLORTextWatcher: LastOutputRememberingTextWatcher
    var mIsZeroAmountFound : Boolean = false

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        // Both the hint text and the label size are read from this array, so recycle must stay
        // after the getFloat call below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        txtBaseHint!!.text = typedArray.getString(R.styleable.baseEditTextAttribute_hintText)
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)

        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))



        rlOptionView!!.visibility = View.VISIBLE
        txtOptional = TextView(context)
        // Falls back to 0f when the layout sets no textSize, but
        // setFocusableHintTextSizeForOptional replaces this size during setup anyway.
        txtOptional.textSize = typedArray.getFloat(R.styleable.baseEditTextAttribute_textSize, 0f)
        typedArray.recycle()
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        txtOptional.text = getResources().getString(R.string.totalAmountOptional)
        txtOptional.typeface = FontUtils.getInterRegularTypeFace(context)
        rlOptionView!!.addView(txtOptional, LayoutParamsHelper.getPasswordLayoutParams(context, 0f, 0f, 0f, 0f))
        // Floats the hint and the label straight away and attaches the watcher, so the field never
        // shows the unfloated hint layout.
        onTextChangeListener()

        // Written after the watcher is attached, so the default amount goes through the same digit
        // cleaning and formatting as typed input.
        edtBase!!.setText(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
        resetLocale()
    }

    private fun onTextChangeListener() {
        rlBaseEditText!!.setBackgroundResource(0)
        edtBase!!.setBackgroundColor(Color.TRANSPARENT)
        setFocusViewStateForOptional()
        setFocusableHintText()
        edtBase!!.inputType = (InputType.TYPE_CLASS_NUMBER
                or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
        // The lambda gets the new text and s, returns the string it settled on, and runs for every
        // change, including the setText calls made inside it.
        mLORTextWatcher = LastOutputRememberingTextWatcher(edtBase!!) { textChanged: CharSequence, s: String?, _: Int ->
            validateFieldForEmptyInput()
            var cleanString = CurrencyFormatterHelper.getCleanStringOfDigits(textChanged.toString())

            // Backspace removed only a trailing currency symbol, so drop the last digit instead
            if (s != null && CurrencyFormatterHelper.getCleanStringOfDigits(s) == cleanString && mHelper.hasLastCharAsCurrencySymbolBeforeBackspace(s)) {
                cleanString = cleanString.substring(0, cleanString.length - 1)
            }
            // Input that checkErasable accepts empties the field instead of being formatted, so
            // the user can delete the whole amount.
            if (CurrencyFormatterHelper.checkErasable(cleanString, false)) edtBase!!.text?.clear()
            else {
                try {
                    // These four locales are formatted with no fraction digits; all others go
                    // through mHelper.format.
                    cleanString = if (mHelper.mLocale == Locale.KOREA || mHelper.mLocale == LocaleConstants.INDONESIA_LOCALE
                        || mHelper.mLocale == Locale.JAPAN || mHelper.mLocale == AppConstants.LOCALE_SPANISH_CHILE) {
                        mHelper.formatWithZeroFractionDigits(cleanString)
                    } else {
                        mHelper.format(cleanString)
                    }
                    edtBase!!.setText(cleanString)
                    // Moving the cursor to the end after setText keeps typing appended to the
                    // amount, because replacing the text would otherwise move the cursor.
                    edtBase!!.setSelection(cleanString.length)
                } catch (e: NumberFormatException) {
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

    fun resetLocale() {
        // mEditing is raised only while resetSettings runs on edtBase, then lowered; it needs
        // mLORTextWatcher, so this must not run before onTextChangeListener.
        mLORTextWatcher.mEditing = true
        mHelper.resetSettings(Locale(PreferenceHelper.localeISOCode, PreferenceHelper.localeCountryCode), edtBase!!)
        mLORTextWatcher.mEditing = false
    }

    private fun validateFieldForEmptyInput() {
        // The error shows only when the field is both empty and required; any other case hides it
        // and marks the field valid.
        if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired) {
            txtBaseError!!.visibility = View.VISIBLE
            txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
            setIsEnteredFieldValid(false)
        } else {
            txtBaseError!!.visibility = View.GONE
            setIsEnteredFieldValid(true)
        }
    }



    /**
     * Left without a body, so focus changes neither move the hint nor restyle the label; their
     * floated state is set once in onTextChangeListener.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {}

    fun setFocusViewStateForOptional() {
        setFocusableHintTextSizeForOptional()
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /**
     * Shrinks the hint and slides it up over 100 ms: 13 sp and -21.5 for 600, 16 sp and -27 for
     * 720, 10 sp and -17 for any other code.
     */
    fun setFocusableHintText() {
        // 600: 7-inch tablet, 720: 10-inch tablet, anything else: phone
        val deviceType = CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)
        when (deviceType) {
            600 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    13f
                )
                ObjectAnimator.ofFloat(txtBaseHint, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                    context, -21.5f)).apply {
                    duration = 100
                    start()
                }
            }
            720 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
                ObjectAnimator.ofFloat(txtBaseHint, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                    context, -27f)).apply {
                    duration = 100
                    start()
                }
            }
            else -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    10f
                )
                ObjectAnimator.ofFloat(txtBaseHint, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                    context, -17f)).apply {
                    duration = 100
                    start()
                }
            }
        }





    }


    /**
     * Uses the same sizes and offsets as setFocusableHintText, so the optional label floats up
     * level with the hint.
     */
    fun setFocusableHintTextSizeForOptional() {
        val deviceType = CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)
        when (deviceType) {
            600 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    13f
                )
                ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                    context, -21.5f)).apply {
                    duration = 100
                    start()
                }
            }
            720 -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
                ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                    context, -27f)).apply {
                    duration = 100
                    start()
                }
            }
            else -> {
                txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    10f
                )
                ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                    context, -17f)).apply {
                    duration = 100
                    start()
                }
            }
        }



    }

    /**
     * Slides the label back to offset 0 and then shows it full size in blue.
     */
    fun setErrorStateForOptional() {


        ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context,0f)).apply {
            duration = 100
            start()
        }


        // The 100 ms delay matches the slide duration, so the size and colour change only after
        // the label has moved back.
        Handler().postDelayed({
            setDefaultHintTextSizeForOptional()
            txtOptional.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
        }, 100)


    }



    /**
     * These sizes (17, 22 and 15 sp) are larger than the floated ones (13, 16 and 10 sp).
     */
    fun setDefaultHintTextSizeForOptional() {
        val deviceType = CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)
        when (deviceType) {
            600 -> {
                txtOptional
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
            720 -> {
                txtOptional.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    22f
                )
            }
            else -> {
                txtOptional.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    15f
                )
            }
        }
    }

    /**
     * Without JvmName the property getter and getInputtedText would both compile to the same JVM
     * method, getInputtedText(), and clash.
     */
    @get:JvmName("inputtedText") val inputtedText get() = getInputtedText()
    /**
     * Puts a point before the last two digits: "$12.34" becomes "1234" and then "12.34". Two
     * digits or fewer, such as "5", give "".
     */
    fun getInputtedText(): String {
        val cleanString = CurrencyFormatterHelper.getCleanStringOfDigits(edtBase!!.text.toString())
        if (!cleanString.isNullOrEmpty() && cleanString.length > 2) {
            return StringBuilder(cleanString).insert(cleanString.length - 2, ".").toString()
        }
        return ""

    }


    /**
     * Refreshes the field's accessibility setup for each event; super is not called, and returning
     * false reports the event as not fully populated.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(context, rlBaseEditText!!, txtBaseHint!!, txtBaseError!!, edtBase!!)
        return false
    }

}
