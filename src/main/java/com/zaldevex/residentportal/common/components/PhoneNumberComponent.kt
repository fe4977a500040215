/*
 * Wraps a country-code field and a patterned phone-number field in one bordered widget. Every edit
 * and every loss of focus re-runs the validation, which toggles two error labels and swaps the
 * container's background between its focus, error and normal drawables. Callers register a tag and
 * callbacks through setPhoneNumber; focus-loss and label-click callbacks fire only once that tag
 * is non-null. Validity and the composed "code number" string both read the phone field's
 * countryCode. mIsCountryCodeHide decides which validity path applies.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnFocusStateChangeListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutPhoneNumberBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper

/**
 * Receives focus changes from the phone field through OnFocusStateChangeListener and from the
 * country-code field through a plain View focus listener, and handles both the same way.
 */
class PhoneNumberComponent : RelativeLayout, OnFocusStateChangeListener {

    private var mBinder: LayoutPhoneNumberBinding? = null
    /**
     * Passed back to both callbacks as the identifier; while it is null, neither the focus
     * callback nor the label-click callback is invoked.
     */
    private var mStrTag: String? = null
    private var mStrHint: String? = ""
    private var mOnClickListener: ((View, String) -> Unit)? = null
    private var mHasFocusListener: ((String, Boolean) -> Unit)? = null
    /**
     * While true, validity uses the international path and the country code can never raise an
     * error.
     */
    private var mIsCountryCodeHide: Boolean = false
    private var mIsFromMultiplePhoneComponent: Boolean = false

    /**
     * With no AttributeSet, getAttribute receives null, so no hint is read from XML.
     */
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {

        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root's XML layout params are not applied; addView below
        // supplies MATCH_PARENT params explicitly.
        mBinder = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_phone_number,
            null,
            false
        )
        // Exposes this component to the layout's binding expressions.
        mBinder?.phoneNumberBinder = this
        addView(
            mBinder?.root,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        getCountryCodeEditText().initDependency(getPhoneNumberEditText())

        getPhoneNumberEditText().setOnFocusChangeListener(this)

        setCountryCodeFocusChangeListener()

        setCountryCodeTextChangeListener()

        setPhoneNumberTextChangeListener()

        // Clears the inner field's own background so that only clPhoneNumber's drawable, set by
        // the state methods, shows focus, error or normal state.
        getPhoneNumberEditText().rlBaseEditText?.background = null

        getPhoneNumberEditText().mIsExternallyUsed = true

        // Runs last because setHint writes into the already inflated child field.
        getAttribute(attrs)

    }

    private fun setPhoneNumberTextChangeListener() {
        getPhoneNumberEditText().edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every finished edit re-validates both fields, so errors appear or clear while
                // typing.
                setComponentErrorValidation()
            }
        })
    }

    private fun setCountryCodeTextChangeListener() {
        getCountryCodeEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A change to the country code can change the phone number's validity, so both
                // checks run again.
                setComponentErrorValidation()
            }
        })
    }

    private fun setCountryCodeFocusChangeListener() {

        // Gaining focus only applies the focus drawable; losing it validates and then reports the
        // loss to the caller.
        getCountryCodeEditText().setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                setFocusViewState()
            } else {
                setComponentErrorValidation()
                if (mStrTag != null) {
                    mHasFocusListener?.let {
                        it(mStrTag!!, hasFocus)
                    }
                }
            }

        }
    }

    /**
     * The parameter is only trusted in the multiple-component case; otherwise the phone field's
     * actual hasFocus() decides. When focus is lost, existing errors are hidden first and then
     * rebuilt by validation, so an error reappears only if the value is still invalid.
     */
    override fun onFocusChangeListener(hasFocus: Boolean) {

        if (mIsFromMultiplePhoneComponent && hasFocus) setFocusViewState()
        else {

            if (getPhoneNumberEditText().hasFocus()) {
                setFocusViewState()

            } else {
                hidePhoneNumberError()
                setComponentErrorValidation()

                if (mStrTag != null) {
                    mHasFocusListener?.let {
                        it(mStrTag!!, hasFocus)
                    }
                }
            }
        }
    }


    fun showOrHidePhoneNumberEditTextError(
        isErrorVisible: Boolean = true,
        specialError: Int? = null
    ) {
        // The inner field's own error label stays hidden so that only the component-level label is
        // shown.
        getPhoneNumberEditText().txtBaseError?.visibility = View.GONE
        if (isErrorVisible) {
            mBinder?.txtPhoneNumberBaseError?.visibility = View.VISIBLE

            // A non-empty value gets the invalid-number message; an empty one gets specialError
            // when given, else the generic message. For example, empty text with specialError = X
            // shows getString(X).
            mBinder?.txtPhoneNumberBaseError?.text = if(getPhoneNumberEditTextValue().length>0){
                resources.getString(R.string.pleaseEnterAValidPhoneNumber)
            }else{ if(specialError != null) resources.getString(specialError) else resources.getString(R.string.baseEditTextError) }

            setErrorState()
        } else {
            mBinder?.txtPhoneNumberBaseError?.visibility = View.GONE
            setNormalState()
        }
        // Runs in both branches so the accessibility description matches the current error
        // visibility.
        AccessibilityHelper.setAccessibilityForPhoneEditText(
            context,
            mBinder?.txtPhoneNumberBaseError,
            getPhoneNumberEditText().txtBaseHint
        )

    }

    private fun hidePhoneNumberError() {
        getPhoneNumberEditText().txtBaseError?.visibility = View.GONE
        mBinder?.txtPhoneNumberBaseError?.visibility = View.GONE

        AccessibilityHelper.setAccessibilityForPhoneEditText(
            context,
            mBinder?.txtPhoneNumberBaseError,
            getPhoneNumberEditText().txtBaseHint
        )
    }

    private fun getAttribute(attrs: AttributeSet?) {
        val typeArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.phoneNumberComponentAttribute)

        // An empty or missing hintLabel leaves the child's existing hint untouched.
        mStrHint = typeArray.getString(R.styleable.phoneNumberComponentAttribute_hintLabel)
        if (!mStrHint.isNullOrEmpty()) {
            setHint(mStrHint.toString())
        }
        // TypedArray must be recycled after reading.
        typeArray.recycle()

    }

    fun setTitle(strTitle: String) {
        getPhoneNumberEditText().txtBaseHint?.text = strTitle
    }

    private fun setHint(strHint: String) {
        getPhoneNumberEditText().txtBaseHint?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        getPhoneNumberEditText().txtBaseHint?.text = strHint
    }

    private fun setFocusViewState() {
        mBinder?.clPhoneNumber?.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_focusable
        )
    }

    private fun setErrorState() {
        mBinder?.clPhoneNumber?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
    }

    fun setNormalState() {
        mBinder?.clPhoneNumber?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    fun setPhoneNumber(
        strTag: String?,
        onClickListener: ((View, String) -> Unit)? = null,
        hasFocus: ((String, Boolean) -> Unit)? = null
    ) {
        this.mStrTag = strTag
        this.mOnClickListener = onClickListener
        this.mHasFocusListener = hasFocus
    }

    fun setAsOptional() {
        getPhoneNumberEditText().isFieldRequired = false
        setOptionalTextVisibility(true)
    }

    fun setAsRequired() {
        getPhoneNumberEditText().isFieldRequired = true
        setOptionalTextVisibility(false)
    }

    /**
     * An empty string is ignored, so this call cannot clear an existing number.
     */
    fun setPhoneNumberText(strText: String) {
        if (strText.isNotEmpty()) {
            getPhoneNumberEditText().edtBase?.setText(strText)
            mBinder?.edtPhoneNumber?.setFocusViewState()
        }
    }

    /**
     * Yields "", or the country code, a space, and PhoneNumberHelper.getNormalPhoneNumber of the
     * raw field text. The emptiness test uses the unformatted number, not the raw text.
     */
    fun getPhoneNumberWithCountryCodeText(): String {
        return if (getOnlyPhoneNumberText().isEmpty())
            ""
        else
            "${getPhoneNumberEditText().countryCode} ${PhoneNumberHelper.getNormalPhoneNumber(
                getPhoneNumberEditTextValue()
            )}"
    }

    fun getOnlyPhoneNumberText(): String {
        return PhoneNumberHelper.unFormattedNumber(getPhoneNumberEditTextValue())
    }

    /**
     * Fires only when the tag, the label view and the listener are all non-null, passing the label
     * view and the tag.
     */
    fun onPhoneNumberAddressLabelClick() {
        mStrTag?.let {
            mBinder?.txtPhoneNumberAddressLabel?.let { view ->
                mOnClickListener?.let { listener ->
                    listener(
                        view,
                        it
                    )
                }
            }
        }
    }

    fun setPhoneNumberAddressLabel(strLabel: String) {
        mBinder?.txtPhoneNumberAddressLabel?.text = strLabel
    }

    fun getPhoneNumberAddressLabel(): String {
        return mBinder?.txtPhoneNumberAddressLabel?.text.toString()
    }

    fun setCountryCodeText(strText: String?) {
        if (strText.isValidString()) {
            getCountryCodeEditText().setText(strText)
        }
    }

    /**
     * Compares the displayed label with the localized mobile, home and work strings. For example,
     * a label equal to getString(R.string.home) yields HOME.value, and any other label yields 0.
     */
    fun getPhoneNumberType(): Int {
        return when (getPhoneNumberAddressLabel()) {
            context.getString(R.string.mobile) -> AppConstants.PhoneType.MOBILE.value
            context.getString(R.string.home) -> AppConstants.PhoneType.HOME.value
            context.getString(R.string.work) -> AppConstants.PhoneType.WORK.value
            else -> 0
        }
    }

    // Property forms of the getters, as most callers read them.
    @get:JvmName("phoneNumberEditText") val phoneNumberEditText get() = getPhoneNumberEditText()
    /**
     * Each JvmName renames the property getter, because the default JVM name (for example
     * getPhoneNumberAddressLabel, or isValidPhoneNumber for the Boolean) would clash with the
     * function of the same signature.
     */
    @get:JvmName("phoneNumberAddressLabel") val phoneNumberAddressLabel get() = getPhoneNumberAddressLabel()
    @get:JvmName("phoneNumberWithCountryCodeText") val phoneNumberWithCountryCodeText get() = getPhoneNumberWithCountryCodeText()
    @get:JvmName("phoneNumberType") val phoneNumberType get() = getPhoneNumberType()
    @get:JvmName("onlyPhoneNumberText") val onlyPhoneNumberText get() = getOnlyPhoneNumberText()
    @get:JvmName("isValidPhoneNumberValue") val isValidPhoneNumber get() = isValidPhoneNumber()

    fun getPhoneNumberEditText(): PhoneNumberPatternedEditText {
        // The binding is assigned in init during construction, so this non-null assertion holds on
        // any constructed instance.
        return mBinder?.edtPhoneNumber!!
    }

    private fun getCountryCodeEditText(): PhoneCountryCodeEditText {
        return mBinder?.edtCountryCode!!
    }

    fun hideCountryCode() {
        mIsCountryCodeHide = true
        getCountryCodeEditText().visibility = View.GONE
        mBinder?.vDivider?.visibility = View.GONE
        showOrHideCountryCodeEditTextError(false)
    }

    fun showCountryCode() {
        mIsCountryCodeHide = false
        getCountryCodeEditText().visibility = View.VISIBLE
        mBinder?.vDivider?.visibility = View.VISIBLE
        // Re-evaluates rather than clearing, because an empty code may need its error again once
        // it is visible.
        showOrHideCountryCodeEditTextError(showCountryCodeEditTextError())
    }

    fun getCleanedPhoneNumber(): String {
        return getPhoneNumberEditText().cleanedPhoneNumber
    }

    private fun showOrHideCountryCodeEditTextError(isVisible: Boolean) {
        if (isVisible) {
            // The binding's txtBaseError is the country-code error label, separate from
            // txtPhoneNumberBaseError.
            mBinder?.txtBaseError?.visibility = View.VISIBLE
            setErrorState()
        } else {
            mBinder?.txtBaseError?.visibility = View.GONE
            setNormalState()
        }
    }

    fun isValidPhoneNumber(): Boolean {
        // At most one branch can be true, because they require opposite values of
        // mIsCountryCodeHide. Both validate the spaced "code number" string.
        return isNumberValidWhenAllowInternationalFalse() || isNumberValidWhenAllowInternationalTrue()
    }

    private fun isNumberValidWhenAllowInternationalTrue(): Boolean {
        var isValidInternationalPhoneNumber = false
        val phWithCountryCode = getPhoneNumberWithCountryCodeText()
        // With the code field hidden, its text is not checked; the phone field's countryCode is
        // still prepended.
        if (getPhoneNumberEditTextValue().length > 0 && mIsCountryCodeHide) {
            isValidInternationalPhoneNumber =
                PhoneNumberHelper.isPhoneNumberValid(phWithCountryCode)
        }

        return isValidInternationalPhoneNumber
    }

    private fun isNumberValidWhenAllowInternationalFalse(): Boolean {
        var isValidRegularPhoneNumber = false
        val phWithCountryCode = getPhoneNumberWithCountryCodeText()
        // With the code field visible, it must hold text before the number is validated.
        if (getPhoneNumberEditTextValue().length > 0 && getCountryCodeEditText().textFromEditText.length > 0 && !mIsCountryCodeHide) {
            isValidRegularPhoneNumber =
                PhoneNumberHelper.isPhoneNumberValid(phWithCountryCode)
        }
        return isValidRegularPhoneNumber
    }

    fun setOptionalTextVisibility(isVisible: Boolean) {
        mBinder?.txtOptionalPhoneNumber?.let {
            setVisibility(
                it,
                isVisible
            )
        }
    }

    fun hideAddressLabel() {
        mBinder?.txtPhoneNumberAddressLabel?.visibility = View.GONE
    }

    /**
     * Acts only when the unformatted number is empty. Clearing the country-code error resets the
     * background to normal, so the phone error that follows must re-apply the error drawable.
     */
    fun setEmptyNumberError(specialError: Int? = null) {
        if (getOnlyPhoneNumberText().isEmpty()) {
            setErrorState()
            showOrHideCountryCodeEditTextError(false)
            showOrHidePhoneNumberEditTextError(true, specialError)
        }
    }

    private fun isFieldRequired(): Boolean {
        return getPhoneNumberEditText().isFieldRequired
    }

    private fun isPhoneNumberEmpty(): Boolean {
        return getPhoneNumberEditTextValue().length == 0
    }

    private fun isCountryCodeEmpty(): Boolean {
        return getCountryCodeEditText().textFromEditText.length == 0
    }

    // An optional field only needs a country code once a number has been entered
    private fun showCountryCodeEditTextError(): Boolean {
        return (isFieldRequired() && isCountryCodeEmpty() && !mIsCountryCodeHide) || (!isFieldRequired() && !isPhoneNumberEmpty() && isCountryCodeEmpty() && !mIsCountryCodeHide)
    }

    private fun showPhoneNumberEditTextError(): Boolean {
        // Checks the code and raw text joined without a space, unlike the spaced form used by
        // isValidPhoneNumber. A non-empty value is checked even when the field is optional.
        return (isFieldRequired() && isPhoneNumberEmpty()) || (!isPhoneNumberEmpty() && !PhoneNumberHelper.isPhoneNumberValid(
            "${getPhoneNumberEditText().countryCode}${getPhoneNumberEditTextValue()}"
        ))
    }

    fun setComponentErrorValidation() {
        // Both calls set the container background, so the phone-number result, applied second,
        // decides the final drawable.
        showOrHideCountryCodeEditTextError(showCountryCodeEditTextError())
        showOrHidePhoneNumberEditTextError(showPhoneNumberEditTextError())
    }

    fun getPhoneNumberEditTextValue(): String {
        return getPhoneNumberEditText().textFromBaseEditText
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        mBinder?.let {
            CommonAccessibilityHelper.setAccessibilityForPhoneNumberComponent(it)
        }
        // Rebuilds the accessibility description on every populate request and returns false
        // without populating the event.
        return false
    }

    /**
     * Returns the code only while a number is present, matching getPhoneNumberWithCountryCodeText.
     */
    fun getPhoneNumberCountryCodeText(): String {
        return if (getOnlyPhoneNumberText().isEmpty())
            ""
        else
            "${getPhoneNumberEditText().countryCode}"
    }

    fun setDisabledState() {
        // Shows a clickable overlay with a bordered background over the component.
        mBinder?.llDisableView?.isClickable = true
        mBinder?.llDisableView?.let { setVisibility(it, true) }

        mBinder?.llDisableView?.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_all_cornor_border_color_normal
        )
    }

    fun setFromMultiplePhoneComponent(value: Boolean?) {
        // A null argument counts as false.
        mIsFromMultiplePhoneComponent = value == true
    }

}
