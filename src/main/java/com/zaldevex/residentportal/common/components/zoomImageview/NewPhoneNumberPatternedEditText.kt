/*
 * A composite phone-number input that inflates a data-bound layout holding a country-code field
 * and a patterned number field, then keeps one shared container background and one error label in
 * step with what the user types. Text changes and focus loss on either field lead to
 * setComponentErrorValidation, which decides both error states from whether the field is required,
 * empty, or accepted by PhoneNumberHelper. Gaining focus switches the container to the focused
 * drawable instead. Callers register a tag and callbacks through setPhoneNumber, and focus loss
 * and address-label clicks are reported with that tag.
 */
package com.zaldevex.residentportal.common.components.zoomImageview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnFocusStateChangeListener
import com.zaldevex.residentportal.common.components.PhoneCountryCodeEditText
import com.zaldevex.residentportal.common.components.PhoneNumberPatternedEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutNewPhoneNumberBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper

/**
 * Hosts the inflated layout as its only child and acts as the number field's focus listener
 * through OnFocusStateChangeListener.
 */
class NewPhoneNumberPatternedEditText : RelativeLayout, OnFocusStateChangeListener {
    constructor(cContext: Context) : super(cContext) {
        init(attrs = null, defStyle = null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(attrs = cAttrs, defStyle = null)

    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(attrs = cAttrs, defStyle = cDefStyleAttr)
    }

    /**
     * Assigned in init, which every constructor calls, so all view accessors below depend on init
     * having run first.
     */
    private lateinit var layoutNewPhoneNumberBinding: LayoutNewPhoneNumberBinding
    /**
     * Read by both validity checks and by the country-code error rule, so a hidden code field
     * never counts as missing.
     */
    private var mIsCountryCodeHide: Boolean = false
    private var mStrHint: String? = ""
    private var mStrTag: String? = null
    private var mOnClickListener: ((View, String) -> Unit)? = null
    private var mHasFocusListener: ((String, Boolean) -> Unit)? = null
    /**
     * When true, gaining focus shows the focused state without checking which inner field holds
     * focus.
     */
    private var mIsFromMultiplePhoneComponent: Boolean = false


    /**
     * Inflates with no parent and then attaches with MATCH_PARENT params. The binding must exist
     * before the field accessors are used, and the listeners are attached before attributes are
     * read, so a hint from XML is applied to a fully wired view.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int?) {
        layoutNewPhoneNumberBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_new_phone_number,
                null,
                false
            )
        layoutNewPhoneNumberBinding.setPhoneNumberBinder(this)
        val layoutParams: LayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(layoutNewPhoneNumberBinding.root, layoutParams)
        countryCodeEditText.initDependency(phoneNumberEditText)
        phoneNumberEditText.setOnFocusChangeListener(this)

        setCountryCodeFocusChangeListener()
        setCountryCodeTextChangeListener()
        setPhoneNumberTextChangeListener()

        // Clears the inner field's own background so only the clPhoneNumber background, which the
        // state methods swap, shows focus, error and normal states.
        val bg = phoneNumberEditText.rlBaseEditText
        bg?.background = null
        phoneNumberEditText.mIsExternallyUsed = true
        getAttribute(attrs)
        hideAddressLabel()

    }

    /**
     * Every edit of the number re-runs the full validation, so the error label and background
     * follow the text as it is typed.
     */
    private fun setPhoneNumberTextChangeListener() {
        phoneNumberEditText.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setComponentErrorValidation()
            }

        })
    }

    /**
     * Edits of the country code also re-run validation, because both error rules depend on the
     * code being empty or not.
     */
    private fun setCountryCodeTextChangeListener() {
        countryCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setComponentErrorValidation()
            }


        })
    }


    /**
     * On focus loss the tag callback fires only when both a tag and a callback have been set
     * through setPhoneNumber.
     */
    private fun setCountryCodeFocusChangeListener() {
        countryCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setFocusViewState()
            } else {
                setComponentErrorValidation()
                if (mStrTag != null && mHasFocusListener != null) {
                    mHasFocusListener?.invoke(mStrTag.toString(), hasFocus)
                }
            }
        }
    }

    /**
     * If focus has left the number field, the error label is cleared first and validation then
     * shows it again only if the input is still wrong. The tag callback is then invoked with
     * hasFocus, which is false unless the multiple-component flag is set.
     */
    override fun onFocusChangeListener(hasFocus: Boolean) {
        if (mIsFromMultiplePhoneComponent && hasFocus) {
            setFocusViewState()
        } else if (phoneNumberEditText.hasFocus()) {
            setFocusViewState()
        } else {
            hidePhoneNumberError()
            setComponentErrorValidation()
            if (mStrTag != null && mHasFocusListener != null) {
                mHasFocusListener?.invoke(mStrTag.toString(), hasFocus)
            }
        }
    }

    /**
     * The inner field's own error label is always hidden so only the component label shows. The
     * message depends on the text: any entered number gives the invalid-number string even if
     * specialError is passed, and an empty field gives specialError when it is given, otherwise
     * the generic error.
     */
    fun showOrHidePhoneNumberEditTextError(
        isErrorVisible: Boolean = true, specialError: Int? = null
    ) {
        phoneNumberEditText.txtBaseError?.setVisibility(View.GONE)
        if (isErrorVisible) {
            layoutNewPhoneNumberBinding.txtPhoneNumberBaseError.visibility = View.VISIBLE
            layoutNewPhoneNumberBinding.txtPhoneNumberBaseError.text =
                if (phoneNumberEditTextValue.isNotEmpty()) {
                    resources.getString(R.string.pleaseEnterAValidPhoneNumber)
                } else if (specialError != null) {
                    resources.getString(specialError)
                } else {
                    resources.getString(R.string.baseEditTextError)
                }
            setErrorState()
        } else {
            layoutNewPhoneNumberBinding.txtPhoneNumberBaseError.visibility = View.GONE
            setNormalState()
        }
        AccessibilityHelper.setAccessibilityForPhoneEditText(
            context,
            layoutNewPhoneNumberBinding.txtPhoneNumberBaseError,
            phoneNumberEditText.txtBaseHint,
        )
    }

    /**
     * Hides both error labels without changing the container background, and refreshes the
     * accessibility wiring for the hidden label.
     */
    private fun hidePhoneNumberError() {
        phoneNumberEditText.txtBaseError?.setVisibility(View.GONE)
        layoutNewPhoneNumberBinding.txtPhoneNumberBaseError.visibility = View.GONE
        AccessibilityHelper.setAccessibilityForPhoneEditText(
            context,
            layoutNewPhoneNumberBinding.txtPhoneNumberBaseError,
            phoneNumberEditText.txtBaseHint,
        )
    }

    /**
     * Hiding the code resets the container to the normal drawable.
     */
    fun hideCountryCode() {
        mIsCountryCodeHide = true
        countryCodeEditText.setVisibility(View.GONE)
        layoutNewPhoneNumberBinding.vDivider.visibility = View.GONE
        showOrHideCountryCodeEditTextError(isVisible = false)
    }

    /**
     * Showing the code sets the container to the error drawable until the next validation replaces
     * it.
     */
    fun showCountryCode() {
        mIsCountryCodeHide = false
        countryCodeEditText.setVisibility(View.VISIBLE)
        layoutNewPhoneNumberBinding.vDivider.visibility = View.VISIBLE
        showOrHideCountryCodeEditTextError(isVisible = true)
    }

    /**
     * The hint is applied only when the XML attribute is present and non-empty; the typed array is
     * recycled in every case.
     */
    private fun getAttribute(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.phoneNumberComponentAttribute)
        mStrHint = typedArray.getString(R.styleable.phoneNumberComponentAttribute_hintLabel)
        if (mStrHint.isNullOrEmpty().not()) {
            setHint(mStrHint.toString())
        }
        typedArray.recycle()
    }

    fun setTitle(strTitle: String) {
        phoneNumberEditText.txtBaseHint?.text = strTitle
    }

    private fun setHint(strHint: String) {
        phoneNumberEditText.txtBaseHint?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        phoneNumberEditText.txtBaseHint?.text = strHint
    }

    private fun setFocusViewState() {
        layoutNewPhoneNumberBinding.clPhoneNumber.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_focusable
        )
    }

    private fun setErrorState() {
        layoutNewPhoneNumberBinding.clPhoneNumber.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_error
        )
    }

    fun setNormalState() {
        layoutNewPhoneNumberBinding.clPhoneNumber.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_state_normal
            )
    }

    fun setPhoneNumber(
        strTag: String?,
        onClickListener: ((View, String) -> Unit)? = null,
        hasFocus: ((String, Boolean) -> Unit)? = null
    ) {
        mStrTag = strTag
        mOnClickListener = onClickListener
        mHasFocusListener = hasFocus
    }

    fun setAsOptional() {
        phoneNumberEditText.setIsFieldRequired(false)
        setOptionalTextVisibility(true)
    }

    fun setAsRequired() {
        phoneNumberEditText.setIsFieldRequired(true)
        setOptionalTextVisibility(false)
    }


    /**
     * An empty string is ignored, so this never clears existing text; setting text fires the
     * watcher and so runs validation.
     */
    fun setPhoneNumberText(strText: String) {
        if (strText.isNotEmpty()) {
            phoneNumberEditText.edtBase?.setText(strText)
            layoutNewPhoneNumberBinding.edtPhoneNumber.setFocusViewState()
        }
    }

    /**
     * Returns an empty string when no digits are entered, otherwise the country code, one space,
     * then the helper's normal form of the number.
     */
    fun getPhoneNumberWithCountryCodeText(): String {
        return if (getOnlyPhoneNumberText().isEmpty()) ""
        else "${phoneNumberEditText.countryCode} ${PhoneNumberHelper.getNormalPhoneNumber(phoneNumberEditTextValue)}"
    }

    fun getOnlyPhoneNumberText(): String {
        return PhoneNumberHelper.unFormattedNumber(phoneNumberEditTextValue)
    }


    fun onPhoneNumberAddressLabelClick() {
        mStrTag?.let {
            mOnClickListener?.invoke(layoutNewPhoneNumberBinding.txtPhoneNumberAddressLabel, it)
        }

    }

    fun setPhoneNumberAddressLabel(strLabel: String) {
        layoutNewPhoneNumberBinding.txtPhoneNumberAddressLabel.text = strLabel
    }

    fun getPhoneNumberAddressLabel() =
        layoutNewPhoneNumberBinding.txtPhoneNumberAddressLabel.text.toString()

    fun setCountryCodeText(strText: String?) {
        if (strText.isValidString()) {
            countryCodeEditText.setText(strText)
        }
    }

    /**
     * Matches the label against localized strings, so the result follows the current language; any
     * label that is not mobile, home or work gives 0.
     */
    fun getPhoneNumberType(): Int {
        return when (getPhoneNumberAddressLabel()) {
            context.getString(R.string.mobile) -> {
                AppConstants.PhoneType.MOBILE.value
            }
            context.getString(R.string.home) -> {
                AppConstants.PhoneType.HOME.value
            }
            context.getString(R.string.work) -> {
                AppConstants.PhoneType.WORK.value
            }
            else -> 0
        }
    }

    val phoneNumberEditText: PhoneNumberPatternedEditText
        get() = layoutNewPhoneNumberBinding.edtPhoneNumber

    private val countryCodeEditText: PhoneCountryCodeEditText
        get() = layoutNewPhoneNumberBinding.edtCountryCode

    fun getCleanedPhoneNumber(
    ) = phoneNumberEditText.cleanedPhoneNumber


    private fun showOrHideCountryCodeEditTextError(isVisible: Boolean) {
        if (isVisible) {
            setErrorState()
        } else {
            setNormalState()
        }
    }


    /**
     * The two checks exclude each other through mIsCountryCodeHide, so exactly one of them applies
     * at a time.
     */
    fun isValidPhoneNumber(): Boolean {
        return isNumberValidWhenAllowInternationalFalse() || isNumberValidWhenAllowInternationalTrue()
    }


    private fun isNumberValidWhenAllowInternationalTrue(): Boolean {
        return phoneNumberEditTextValue.isNotEmpty() && PhoneNumberHelper.isPhoneNumberValid(
            getPhoneNumberWithCountryCodeText()
        ) && mIsCountryCodeHide
    }

    /**
     * With the code visible, an empty code fails the check even if the number alone would pass the
     * helper.
     */
    private fun isNumberValidWhenAllowInternationalFalse(): Boolean {
        return phoneNumberEditTextValue.isNotEmpty() && countryCodeEditText.textFromEditText.isNotEmpty() && PhoneNumberHelper.isPhoneNumberValid(
            getPhoneNumberWithCountryCodeText()
        ) && !mIsCountryCodeHide
    }

    fun setOptionalTextVisibility(isVisible: Boolean) {
        layoutNewPhoneNumberBinding.txtOptionalPhoneNumber.setVisibility(isVisible)
    }

    fun hideAddressLabel() {
        layoutNewPhoneNumberBinding.txtPhoneNumberAddressLabel.visibility = View.GONE
    }

    /**
     * Acts only when no digits are entered. The country-code call resets the background to normal
     * and the phone call then sets it back to error, so the error drawable is what remains.
     */
    fun setEmptyNumberError(specialError: Int? = null) {
        if (getOnlyPhoneNumberText().isEmpty()) {
            setErrorState()
            showOrHideCountryCodeEditTextError(false)
            showOrHidePhoneNumberEditTextError(isErrorVisible = true, specialError = specialError)
        }
    }

    private fun isFieldRequired(): Boolean {
        return phoneNumberEditText.isFieldRequired()
    }

    private fun isPhoneNumberEmpty(): Boolean {
        return phoneNumberEditTextValue.isEmpty()
    }

    private fun isCountryCodeEmpty(): Boolean {
        return countryCodeEditText.textFromEditText.isEmpty()
    }

    /**
     * A visible, empty code is an error when the field is required, or when it is optional but a
     * number has been entered. For example, optional with number 5551234 and empty visible code
     * gives true.
     */
    private fun showCountryCodeEditTextError(): Boolean {
        return (isFieldRequired() && isCountryCodeEmpty() && !mIsCountryCodeHide) ||
                (!isFieldRequired() && !isPhoneNumberEmpty() && isCountryCodeEmpty() && !mIsCountryCodeHide)
    }

    /**
     * The number is an error when required and empty, or when non-empty and the helper rejects the
     * code joined to the raw value with no space between them. An optional empty field is never an
     * error.
     */
    private fun showPhoneNumberEditTextError(): Boolean {
        return (isFieldRequired() && isPhoneNumberEmpty()) || (!isPhoneNumberEmpty() && !PhoneNumberHelper.isPhoneNumberValid(
            "${phoneNumberEditText.countryCode}${phoneNumberEditTextValue}"
        ))
    }

    /**
     * Both calls set the shared background and the phone-number one runs last, so its result is
     * the state that stays visible.
     */
    fun setComponentErrorValidation() {
        showOrHideCountryCodeEditTextError(showCountryCodeEditTextError())
        showOrHidePhoneNumberEditTextError(showPhoneNumberEditTextError())
    }

    /**
     * The text as shown in the patterned field, which may include formatting;
     * getOnlyPhoneNumberText passes it through the helper's unFormattedNumber.
     */
    val phoneNumberEditTextValue: String
        get() = phoneNumberEditText.textFromBaseEditText


    /**
     * Empty when no digits are entered, so a code alone is never returned.
     */
    fun getPhoneNumberCountryCodeText(): String {
        return if (getOnlyPhoneNumberText().isEmpty()) ""
        else phoneNumberEditText.countryCode
    }



    /**
     * Makes the overlay view visible and clickable and gives it a bordered drawable.
     */
    fun setDisabledState() {
        layoutNewPhoneNumberBinding.llDisableView.isClickable = true
        layoutNewPhoneNumberBinding.llDisableView.setVisibility(true)
        layoutNewPhoneNumberBinding.llDisableView.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_all_cornor_border_color_normal
        )
    }

    /**
     * A null argument is treated as false.
     */
    fun setFromMultiplePhoneComponent(value: Boolean?) {
        mIsFromMultiplePhoneComponent = value == true
    }

    // Keeps this container from populating accessibility events itself
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return false
    }

}
