/*
 * Shows one phone number entry with a phone field, a primary toggle and a remove control. Typing,
 * toggling primary, country code updates and setNewPhoneNumberAddressLabel rerun
 * validateComponent, which decides validity and hands the ValidationTrigger a one-item
 * PhoneNumberModel list. User taps and text changes also go to the StateChangeCallback, with the
 * view's tag string as its identity. The required flag and the tag should be set before
 * setPhonePairData, which reads both.
 */
package com.zaldevex.residentportal.common.components.phonenumber

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setInvisibility
import com.zaldevex.residentportal.common.components.PhoneNumberComponent
import com.zaldevex.residentportal.constants.AppConstants.PhoneType
import com.zaldevex.residentportal.databinding.ViewSinglePhoneNumberBinding
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns

/**
 * This view handles a single phone number and is embedded in a multiple phone number component.
 */
class SinglePhoneNumberView : ConstraintLayout {

    /**
     * Assigned by initView in every constructor, so it is ready before any listener or public
     * setter runs.
     */
    private lateinit var binding: ViewSinglePhoneNumberBinding
    private var mStateChangeCallback: StateChangeCallback? = null
    private var mValidationTrigger: ValidationTrigger? = null
    /**
     * Read at call time by validateComponent, showErrorInComponent and setPhonePairData, so set it
     * with setFieldRequired before supplying data.
     */
    private var mIsFieldRequired: Boolean = false
    private var mIsFieldValid: Boolean = false
    private var mSelectedPhoneType: PhoneType? = null
    /**
     * Changed only by setAsPrimaryPhone; a user tap on the toggle does not update it.
     */
    private var mIsPrimaryPhone: Boolean = false
    private var mIsFirstRender: Boolean = true

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        initView()
    }

    /**
     * This function is responsible for doing all layout inflation and view initialization
     */
    private fun initView() {
        binding = ViewSinglePhoneNumberBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initInternalViews()
        setInternalListeners()
    }

    private fun initInternalViews() {
        binding.edtPhone.setFromMultiplePhoneComponent(true)
        // No trigger is registered yet, so this call only sets mIsFieldValid and reports nothing.
        validateComponent() // This is to initialize structure.
        setAccessibility()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.edtPhone.setEnabled(enabled)
        if (!enabled) {
            binding.edtPhone.setDisabledState()
        }
    }

    fun setValidationCallback(validationTrigger: ValidationTrigger?) {
        mValidationTrigger = validationTrigger
    }

    fun setFieldRequired(fieldRequired: Boolean?) {
        mIsFieldRequired = fieldRequired == true
    }

    fun setFieldDisabled(fieldRequired: Boolean?) {
        // The flag is inverted: true disables the view, while false or null enables it.
        isEnabled = fieldRequired != true
    }

    private fun setInternalListeners() {

        binding.rbPrimaryPhone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // If it is primary phone hide the remove button.
                binding.txtRemove.setInvisibility(true)
            } else {
                // else remove button should be visible
                binding.txtRemove.setInvisibility(false)
            }

            // isPressed is true only for a touch, so programmatic changes from setAsPrimaryPhone
            // are not echoed back to the parent.
            if (buttonView.isPressed) {
                mStateChangeCallback?.onChildCheckChange(
                    this@SinglePhoneNumberView.tag.toString(),
                    isChecked
                )
            }
            // Runs for every check change, including programmatic ones, so the parent gets a fresh
            // model either way.
            validateComponent()
        }

        binding.txtRemove.setOnClickListener {
            // This view only reports the click with its tag; it does not remove itself.
            mStateChangeCallback?.onChildRemoveClick(this@SinglePhoneNumberView.tag.toString())
        }

        binding.edtPhone.getPhoneNumberEditText()?.getEdtBase()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Validation is reported before the text change, so the parent's onValidate sees
                // the new number first.
                validateComponent()
                mStateChangeCallback?.onChildTextChange(
                    this@SinglePhoneNumberView.tag.toString(),
                    s
                )
            }
        })
    }

    private fun validateComponent() {
        var isFormComponentValid = false
        val phoneNumberView = phoneNumberView
        phoneNumberView?.let {
            // Example: an optional field with blank text is valid; the same field holding any
            // text, or a required field, is valid only if isValidPhoneNumber agrees.
            when {
                mIsFieldRequired -> {
                    // If the field is mandatory.
                    // Then apply a validation to validate if a phone number is valid.
                    isFormComponentValid = it.isValidPhoneNumber()
                }
                it.getPhoneNumberEditTextValue().isBlank() -> {
                    // If the field is not mandatory.
                    // And the edit text value is blank then the component will always be valid.
                    isFormComponentValid = true
                }
                else -> {
                    // If the edit text in not blank then a validation should happen to validate if the phone number is valid.
                    isFormComponentValid = it.isValidPhoneNumber()
                }
            }
            mIsFieldValid = isFormComponentValid
            // The tag becomes the string "null" when no tag is set, so siblings need distinct tags
            // to be told apart.
            mValidationTrigger?.onValidate(
                this@SinglePhoneNumberView.tag.toString(),
                isFormComponentValid,
                listOf(createRequestModel())
            )
        }
    }

    private fun createRequestModel(): PhoneNumberModel {
        // Type value, full number with country code and primary flag; the last argument is null
        // here.
        return PhoneNumberModel(
            mSelectedPhoneType?.value,
            phoneNumberString,
            mIsPrimaryPhone,
            null
        )
    }

    fun showErrorInComponent() {
        val isEmpty = !(phoneNumberView?.getPhoneNumberEditTextValue().isValidString())
        // An optional blank field keeps its current state; an optional filled one is marked by
        // validity.
        if (!mIsFieldRequired) {
            if (!isEmpty) {
                if (phoneNumberView?.isValidPhoneNumber() == true) {
                    phoneNumberView?.setNormalState()
                } else {
                    phoneNumberView?.setEmptyNumberError()
                }
            }
        } else {
            // Required fields are judged here only by emptiness; a blank primary entry gets its
            // own message.
            if (mIsPrimaryPhone) {
                if (isEmpty) {
                    phoneNumberView?.setEmptyNumberError(R.string.lblPrimaryPhoneCannotBeBlank)
                } else {
                    phoneNumberView?.setNormalState()
                }
            } else {
                if (isEmpty) {
                    phoneNumberView?.setEmptyNumberError()
                } else {
                    phoneNumberView?.setNormalState()
                }
            }
        }
    }

    /**
     * This function will be called to set the state of the Primary Phone View.
     */
    fun setAsPrimaryPhone(isChecked: Boolean?) {
        mIsPrimaryPhone = isChecked == true
        // Setting the check fires the listener only when the state changes, so the call below
        // still validates when it does not.
        binding.rbPrimaryPhone.isChecked = mIsPrimaryPhone
        validateComponent()
    }

    fun setStateChangeCallback(mStateChangeCallback: StateChangeCallback?) {
        this.mStateChangeCallback = mStateChangeCallback
    }

    /**
     * Sets the phone type and number shown in this view.
     */
    fun setPhonePairData(
        strPhoneNumber: String?,
        phoneType: PhoneType?
    ) {
        mSelectedPhoneType = phoneType
        // The incoming number is split into dial code and local part, which are set separately
        // below.
        val dialCodeWithPlus = PhoneNumberPatterns.stripReturnOnlyDialCodeWithPreferredLocale(
            strPhoneNumber
        )
        val phoneNumber = PhoneNumberPatterns.stripReturnOnlyPhone(strPhoneNumber)

        binding.edtPhone.setCountryCodeText(dialCodeWithPlus)
        // The tag is read once here and passed along, so set it before calling.
        binding.edtPhone.setPhoneNumber(this@SinglePhoneNumberView.tag.toString(), { v: View, tag: String ->
            onPhoneTypeClick(
                v,
                tag,
                binding.edtPhone.getPhoneNumberAddressLabel(),
                binding.edtPhone.getPhoneNumberType()
            )
        }, { tag: String, isCountryCodeGone: Boolean ->
            if (!isCountryCodeGone) {
                // Revalidate only when the country code is still shown.
                validateComponent()
            }
        }
        )
        binding.edtPhone.setPhoneNumberAddressLabel(
            CommonUtilityHelper.getLabelFromPhoneType(
                context,
                phoneType?.value
            )
        )

        binding.edtPhone.setPhoneNumberText(phoneNumber)
        if (phoneNumber.isBlank()) {
            binding.edtPhone.showOrHidePhoneNumberEditTextError(false)
        }

        // The marker follows mIsFieldRequired as it is at this moment; a later setFieldRequired
        // does not change it.
        if (mIsFieldRequired) {
            binding.edtPhone.setAsRequired()
        } else {
            binding.edtPhone.setAsOptional()
        }
    }

    private fun onPhoneTypeClick(v: View, tag: String, typeLabel: String, phoneNumberType: Int) {
        // The type is derived from the label text; no validation runs here, so the next report
        // carries it.
        mSelectedPhoneType = CommonUtilityHelper.getPhoneTypeFromLabel(context, typeLabel)
        mStateChangeCallback?.onChildTooltipLabelChange(v, tag, typeLabel)
    }

    val phoneNumberView: PhoneNumberComponent?
        get() = binding.edtPhone

    /**
     * Full number including country code; this is what goes into the request model.
     */
    val phoneNumberString: String?
        get() = binding.edtPhone.getPhoneNumberWithCountryCodeText()

    fun getPhoneNumberTypeString(): String {
        return binding.edtPhone.getPhoneNumberAddressLabel()
    }

    fun setNewPhoneNumberAddressLabel(newLabel: String?) {
        // Labels failing isValidString are ignored, leaving type and label unchanged.
        if (newLabel.isValidString()) {
            mSelectedPhoneType = CommonUtilityHelper.getPhoneTypeFromLabel(context, newLabel)
            phoneNumberView?.setPhoneNumberAddressLabel(newLabel.toString())
            // Revalidating pushes a model with the new type to the trigger.
            validateComponent()
        }
    }

    private fun setAccessibility() {
    }
}
