package com.zaldevex.residentportal.common.components

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Postal code field. It validates against mPatternMask while typing and can show an optional label
 * that makes the field non-mandatory.
 */
class PostalCodeEditText : BaseEditText {

    /**
     * Optional view instance
     */
    private val mTxtOptional: TextView = TextView(context)

    /**
     * Optional field visibility
     */
    private var mIsOptionalFieldVisible: Boolean = false

    /**
     * Pattern to validate postal code
     */
    var mPatternMask: String = ""

    /**
     * Is first char of sentence should be capitalize
     */
    var mIsCapitalizedSentence = false

    /**
     * Boolean to indicate if the input is from address search
     */
    private var mIsFromAddressInput = false

    //region constructors
    //region without attributes
    constructor(cContext: Context) : super(cContext) {
        init()
    }
    //endregion

    //region with attributes
    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }
    //endregion

    //region with attributes and default style
    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }
    //endregion
    //endregion

    //region initialize view
    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        //Apply attributes from XML
        getAttribute(attrs)

        //Set text watcher
        onTextChangeListener()

        //Set accessibility for common edit text
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }
    //endregion

    //region text changed listener
    private fun onTextChangeListener() {
        // If edtBase is null, no watcher is attached, so there is no capitalisation or validation.
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The isBlank check makes first() safe on empty text. s.replace fires this watcher
                // again, but the first letter is then upper case, so it does not loop. A leading
                // space or digit is left as it is.
                if (mIsCapitalizedSentence && !s.isBlank() &&
                    Character.isLetter(s.toString().first()) &&
                    !Character.isUpperCase(s.toString().first())
                ) {
                    s.replace(0, s.length, s.toString().capitalize())
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //region if input from address search
                if (mIsFromAddressInput) {
                    txtBaseError?.visibility = View.GONE
                    // Marked valid straight away, so address text never shows an error.
                    setIsEnteredFieldValid(true)
                    resetEditText()
                }
                //endregion

                //region validate entered value
                else {
                    // Order matters. An empty mandatory field must show the generic error before
                    // the pattern check runs, otherwise it would show the postal mismatch message.
                    when {
                        //region in case of empty value when field is mandatory
                        ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired() -> {
                            txtBaseError?.visibility = View.VISIBLE
                            txtBaseError?.text =
                                resources.getString(R.string.baseEditTextError)
                            setIsEnteredFieldValid(false)
                        }
                        //endregion

                        //region in case of invalid postal code
                        !isPostalFieldValid() -> {
                            txtBaseError?.visibility = View.VISIBLE
                            txtBaseError?.text =
                                resources.getString(R.string.errPostalCodeMismatch)
                            setIsEnteredFieldValid(false)
                        }
                        //endregion

                        //region in any other case
                        else -> {
                            txtBaseError?.visibility = View.GONE
                            setIsEnteredFieldValid(true)
                        }
                        //endregion
                    }
                }
                //endregion
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }
    //endregion

    //region method to show error inside view
    fun showErrorInsideView() {
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text =
            context.resources.getString(R.string.errPostalCodeMismatch)
    }
    //endregion

    //region get Attribute from xml
    private fun getAttribute(attrs: AttributeSet?) {
        // attrs is null from the one-argument constructor, so the defaults apply. The font then
        // falls back to 16.
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.textFieldWithRightIconAttribute
            )

        //region font size
        //Default font size is 16f
        val fontSize =
            array.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16f)
        printLoge("font in common edit text is  --> $fontSize")
        setFontSize(fontSize)
        //endregion

        // recycle the TypedArray
        array.recycle()
    }
    //endregion

    //region set font size
    private fun setFontSize(textSize: Float) {
        // The TextView textSize setter takes sp units.
        edtBase?.textSize = textSize
    }
    //endregion

    //region view focus change listener
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (mIsOptionalFieldVisible) {
            if (hasFocus) {
                setFocusableHintTextSize(mTxtOptional)
            } else if (textFromBaseEditText.isEmpty()) {
                val animatorY = ObjectAnimator.ofFloat(
                    mTxtOptional,
                    "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
                )
                animatorY.duration = 100
                animatorY.start()

                // The delay equals the 100 ms slide, so the label shrinks and turns grey after it
                // has moved back.
                Handler().postDelayed({
                    setDefaultHintTextSizeForOptional()
                    mTxtOptional.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textHintColorGrey
                        )
                    )
                }, 100L)
            }
            // This runs for both focus gain and loss, so the label is grey at once as well as
            // after the delayed block.
            mTxtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        }
    }
    //endregion

    //region to show optional view
    fun showOptionalView() {
        //Set it true first
        mIsOptionalFieldVisible = true

        //region set BG color
        rlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        //endregion

        //region show/hide views
        txtBaseError?.visibility = View.GONE
        // mTxtOptional is added to rlOptionView on every call, so any earlier add is detached
        // first.
        rlOptionView?.visibility = View.VISIBLE
        //endregion

        //region set attributes for optional view
        mTxtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        mTxtOptional.text =
            resources.getString(R.string.maintenanceEntryNoteOptionalLbl)
        mTxtOptional.typeface = FontUtils.getInterItalicTypeFace(context)
        //endregion

        //region add optional view
        rlOptionView?.removeView(mTxtOptional)
        rlOptionView?.addView(
            mTxtOptional,
            LayoutParamsHelper.getPasswordLayoutParams(context, 0f, 0f, 0f, 0f)
        )
        //endregion

        //region managing font
        setDefaultHintTextSizeForOptional()
        //endregion

        //region set field optional
        setIsFieldRequired(false)
        //endregion
    }

    //endregion

    //region to hide optional view
    fun hideOptionalView() {
        //region show/hide views
        rlOptionView?.visibility = View.GONE
        //endregion
        setIsFieldRequired(true)
    }
    //endregion

    //region show error message
    fun showErrorMessage(strError: String? = "") {
        txtBaseError?.visibility = View.VISIBLE
        // TextUtils.isEmpty treats null as empty, so both null and "" show the default error.
        if (TextUtils.isEmpty(strError)) {
            txtBaseError?.text = resources.getString(R.string.baseEditTextError)
        } else {
            txtBaseError?.text = strError
        }
        setIsEnteredFieldValid(false)
    }
    //endregion

    //region set default hint text size for optional lbl
    fun setDefaultHintTextSizeForOptional() {
        //region font size based on device
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText)) {
            // Both 600 and 720 give 15sp, and any other result gives 13sp.
            600 -> {
                mTxtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            720 -> {
                mTxtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            else -> {
                mTxtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
        }
        //endregion
    }
    //endregion

    //region remove optional view
    fun removeOptionalView() {
        //region remove optional view
        rlOptionView?.removeView(mTxtOptional)
        // Removing the label also makes the field mandatory again.
        hideOptionalView()
        //endregion
    }
    //endregion

    //region validate postal code field
    public fun isPostalFieldValid() =
        when {
            //region in case if field is mandatory and pattern is set
            isFieldRequired() && mPatternMask.isNotBlank() && textFromBaseEditText.isNotBlank() -> {
                // matches() needs the whole text to fit mPatternMask, not just part of it. The
                // Regex is built again on every call, so the mask can change at any time.
                textFromBaseEditText.matches(Regex(mPatternMask))
            }
            //endregion

            //region in case if field is mandatory
            isFieldRequired() -> textFromBaseEditText.isNotBlank()
            //endregion

            //region in case if field is optional, check for regex only if pattern is set and value is entered
            mPatternMask.isNotBlank() && textFromBaseEditText.isNotBlank() -> {
                // An optional field that is blank is always valid. A typed value still has to fit
                // the mask when one is set.
                textFromBaseEditText.matches(Regex(mPatternMask))
            }
            //endregion

            else -> true
        }
    //endregion

    //region dispatchPopulateAccessibilityEvent(AccessibilityEvent)
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(
            context,
            rlBaseEditText,
            txtBaseHint, txtBaseError,
            edtBase
        )
        // Accessibility setup is refreshed on every dispatch. Returning false means the event is
        // not reported as fully populated.
        return false
    }
    //endregion

    //region set text in edit text
    /**
     * [setTextWithoutWatcher] set the text in edit text and indentify if is coming from address search
     * or any other user input
     * [strText] string text to set
     * [isFromAddressInput] is address input
     */
    fun setTextWithoutWatcher(strText: String?, isFromAddressInput: Boolean = false) {

        //region set value of state based on usage
        mIsFromAddressInput = isFromAddressInput
        //endregion

        //region if address is from search address or value is not blank
        if (isFromAddressInput || !(strText.isNullOrBlank())) {

            //region setting text
            edtBase?.setText(strText)
            //endregion

            //region reset the value
            mIsFromAddressInput = false
            //endregion
        }

        //region address is from general input
        else {
            //region reset the value
            mIsFromAddressInput = false
            //endregion
        }
        //endregion
    }

    //endregion

    //region reset edit text
    override fun resetEditText() {
        val animatorY = ObjectAnimator.ofFloat(
            txtBaseHint,
            "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
        )
        animatorY.duration = 100
        animatorY.start()
        // Uses the current thread's looper. The hint colour is picked after the 100 ms slide: grey
        // when isValidString holds for the text, blue otherwise.
        Handler().postDelayed({
            setDefaultHintTextSize()
            if (edtBase?.text.toString().isValidString()) {
                txtBaseHint?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textHintColorGrey
                    )
                )
            } else {
                txtBaseHint?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlueGeneric
                    )
                )
            }
        }, 100L)
        // The normal state and hidden error apply at once, before the delayed hint update.
        setNormalState()

        txtBaseError?.visibility = View.GONE
    }
    //endregion
}
