/*
 * A text field built on BaseEditText that checks its input on every edit, can capitalize the first
 * letter, and can show either an "optional" label or a clickable action label beside the field.
 * Each constructor runs init, which reads the font size, attaches a text watcher and sets up
 * accessibility. After that the watcher calls handleValidation on every change, and it refreshes
 * accessibility after every edit. Validation always updates three things together: the error text,
 * the validity flag and the background drawable. The isOptionalFieldVisible flag decides whether
 * focus changes animate and recolor txtOptional and call the stored callback.
 */
package com.zaldevex.residentportal.common.components

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

open class CommonEditText : BaseEditText {

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) :
            super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * When true, afterTextChanged turns a lowercase first letter into uppercase, for example
     * "hello" into "Hello".
     */
    var capitalizedSentence = false

    /**
     * Guards onFocusChange. Only while it is true do focus changes touch txtOptional or call the
     * callback.
     */
    private var isOptionalFieldVisible = false
    /**
     * Receives the Boolean focus state on each focus change while the flag above is set.
     * setCallback also assigns it.
     */
    var mCallbackForAddNewPaymentMethod: ((Any) -> Unit)? = null
    /**
     * Created once per instance and added to rlOptionView again each time the label is shown.
     */
    var txtOptional: TextView = TextView(context)


    /**
     * Open so that subclasses can extend the setup. Attributes are read first, then the watcher is
     * attached, then accessibility is set for the initial state.
     */
    protected open fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        getAttribute(attrs)
        onTextChangeListener()
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }


    private fun onTextChangeListener() {
        // The !! requires the base class to have created edtBase before init runs.
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged, so the error state already matches the new text
                // when accessibility is refreshed.
                handleValidation()
            }

            override fun afterTextChanged(s: Editable) {
                if (capitalizedSentence) {
                    // Replacing the Editable calls this watcher again. On that second pass the
                    // first character is already uppercase, so the check fails and the recursion
                    // stops.
                    if (!s.isNullOrBlank() && s.first().isLetter() && !s.first().isUpperCase()) {
                        try {
                            s.replace(0, s.length, s.toString().capitalize())
                        } catch (e: Exception) {
                            // Capitalizing is best effort; failures are ignored.
                        }
                    }
                }
                AccessibilityHelper.setAccessibilityForCommonEditText(this@CommonEditText)
            }
        })
    }

    /**
     * Unlike handleValidation, this changes only the background and message and leaves the
     * validity flag as it is.
     */
    fun showErrorInsideView(errorMessage: String = context.resources.getString(R.string.newPaymentMethodBankAccountPleaseEnterValidBankNumber)) {
        try {
            rlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
            txtBaseError?.visibility = View.VISIBLE
            txtBaseError?.text = errorMessage
        } catch (ex: Exception) {

        }
    }


    private fun getAttribute(attrs: AttributeSet?) {
        // With the one-argument constructor attrs is null, so the attribute is missing and the
        // size falls back to 16.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.textFieldWithRightIconAttribute)
        val defaultsFontSize = 16f
        val font = typedArray?.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, defaultsFontSize)
        printLoge(this, "font in common edit text is  --> $font")
        font?.let { setFontSize(it) }
        typedArray?.recycle()
    }

    private fun setFontSize(font: Float) {
        // A plain float assigned to textSize is read as scaled pixels.
        edtBase?.textSize = font
    }

    /**
     * On gaining focus, the label takes the focused size. On losing focus with an empty field, it
     * slides back to its resting translation and then returns to the default size.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (isOptionalFieldVisible) {
            if (hasFocus) {
                setFocusableHintTextSize(txtOptional)
            } else {
                if (getTextFromBaseEditText().isNullOrEmpty()) {
                    ObjectAnimator.ofFloat(txtOptional, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0F)).apply {
                        duration = 100
                        start()
                    }
                    // The 100 ms delay equals the animation duration, so the size and color reset
                    // happens after the slide has finished.
                    Handler().postDelayed({
                        setDefaultHintTextSizeForOptional()
                        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
                    }, 100)

                }
            }
            // Fires for both gaining and losing focus. The color is then reset to grey, which also
            // replaces the blue set by setDisableWithEditButton.
            mCallbackForAddNewPaymentMethod?.invoke(hasFocus)
            txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        }
    }

    open fun showOptionalView() {
        isOptionalFieldVisible = true
        // Clears any error look, because an optional field is never in error when empty.
        rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        txtBaseError?.visibility = View.GONE
        rlOptionView!!.visibility = View.VISIBLE
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        txtOptional.text = resources.getString(R.string.maintenanceEntryNoteOptionalLbl)
        txtOptional.typeface = FontUtils.getInterItalicTypeFace(context)
        // Removing the label first avoids adding a view that already has a parent, which Android
        // rejects with an exception.
        rlOptionView!!.removeView(txtOptional)
        rlOptionView!!.addView(txtOptional,
            LayoutParamsHelper.getPasswordLayoutParams(
                context, 0f,
                0f, 0f, 0f
            )
        )
        setDefaultHintTextSizeForOptional()
        // With required set to false, handleValidation accepts empty text as valid.
        setIsFieldRequired(false)

        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    /**
     * isOptionalFieldVisible is left unchanged here, so focus handling still updates txtOptional
     * afterwards.
     */
    open fun hideOptionalView() {
        rlOptionView?.visibility = View.GONE
        setIsFieldRequired(true)

        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    fun showErrorMessage(strError: String? = "") {
        txtBaseError!!.visibility = View.VISIBLE
        // TextUtils.isEmpty treats null as empty, so both null and "" fall back to the generic
        // error text.
        if (TextUtils.isEmpty(strError)) {
            txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
        } else {
            txtBaseError!!.text = strError
        }
        setIsEnteredFieldValid(false)
    }

    open fun setDefaultHintTextSizeForOptional() {
        // The helper's results 600 and 720 both map to 15sp. Any other result maps to 13sp.
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
            600 -> txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            720 -> txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            else -> txtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }
    }

    fun removeOptionalView() {
        // Detaches the label before hiding the container, and the field becomes required again.
        rlOptionView!!.removeView(txtOptional)
        hideOptionalView()
    }

    /**
     * Refreshes accessibility and returns false without calling super, so the default event
     * population by this view and its children is skipped.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
        return false
    }

    fun setMaxLength(maxLenght: Int?) {
        // A null value clears every filter. For example, 10 replaces all filters with a single
        // LengthFilter(10).
        edtBase?.filters = maxLenght?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: arrayOf()
    }

    // Shows the non-clickable overlay over the field.
    fun setDisabledState() {
        llBackgroundDisable?.setVisibility(true)
        // Making the overlay clickable lets it consume taps so they never reach the field beneath
        // it.
        llBackgroundDisable?.isClickable = true
        llBackgroundDisable?.background =  ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
    }

    /**
     * There are three outcomes. Empty and required gives the error state. Empty and not required
     * is valid with the normal background. Non-empty text is always valid with the normal
     * background.
     */
    fun handleValidation() {
        if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
            if (isFieldRequired()) {
                txtBaseError?.visibility = View.VISIBLE
                txtBaseError?.text = resources.getString(R.string.baseEditTextError)
                setIsEnteredFieldValid(false)
                rlBaseEditText?.background =  ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
            } else {
                txtBaseError?.visibility = View.GONE
                setIsEnteredFieldValid(true)
                rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
            }
        } else {
            txtBaseError?.visibility = View.GONE
            setIsEnteredFieldValid(true)
            rlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        }
    }

    fun setCallback(callback: (Any) -> Unit) {
        mCallbackForAddNewPaymentMethod = callback
    }

    fun setInputType(inputType: Int?) {
        // A null value leaves the current input type in place.
        if (inputType != null) {
            edtBase?.inputType = inputType
        }
    }

    fun setOptionalFieldRequired(isFieldRequired: Boolean){
        // One value drives both the focus-label behavior and the base required flag. True turns on
        // both, and false turns off both.
        isOptionalFieldVisible = isFieldRequired
        setFieldRequired(isOptionalFieldVisible)
    }

    /**
     * The label becomes a blue clickable action, and its click passes the label view itself to the
     * callback. The input is disabled, but the label still responds to clicks.
     */
    fun setDisableWithEditButton(text: String, callback: ((Any) -> Unit)){

        disableField()
        edtBase?.isEnabled = false
        isOptionalFieldVisible = true
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        txtBaseError?.visibility = View.GONE
        rlOptionView?.visibility = View.VISIBLE
        txtOptional.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        txtOptional.text = text
        txtOptional.setOnClickListener{
            callback.invoke(txtOptional)
        }
        txtOptional.typeface = FontUtils.getInterItalicTypeFace(context)
        rlOptionView?.removeView(txtOptional)
        rlOptionView?.addView(txtOptional,
            LayoutParamsHelper.getPasswordLayoutParams(
                context, 0f,
                0f, 0f, 0f
            )
        )
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }


}
