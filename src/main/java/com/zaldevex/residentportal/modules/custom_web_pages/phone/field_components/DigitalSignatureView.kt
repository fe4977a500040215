/*
 * Shows a single digital-signature text input for a form field and reports whether it is valid,
 * together with its entered value, to a ValidationTrigger. setField must be called first: it
 * stores the field and trigger, sets the required state and the text listener, then reports once
 * so the caller learns the starting state. After that, every text change reports again, and
 * setErrorVisibility lets the caller reveal the error message.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.FieldLayoutDigitalSignatureViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData

/**
 * Custom Field Type - Digital Signature
 * View for digital signature
 */
class DigitalSignatureView : ConstraintLayout {
    /**
     * Null only before inflation; every constructor inflates, and access still goes through safe
     * calls.
     */
    private var binding: FieldLayoutDigitalSignatureViewBinding? = null

    private var mField: FormField? = null

    /**
     * True only when the field's flag is exactly true; both validation and setErrorVisibility read
     * it.
     */
    private var mIsRequired: Boolean = false

    private var mValidationTrigger: ValidationTrigger? = null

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

    private fun initView() {
        binding = FieldLayoutDigitalSignatureViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setField(field: FormField?, validationTrigger: ValidationTrigger?) {
        // A null field leaves any earlier field, trigger and tag in place and reports nothing.
        if (field == null) {
            return
        }

        mField = field
        mValidationTrigger = validationTrigger

        // The tag becomes the key sent with each validation callback.
        tag = field.parseTag()
        setFieldRequired(field.isRequireDigitalSignature())
        setListeners()
        validateComponent()
    }

    private fun setFieldRequired(requireDigitalSignature: Boolean?) {
        // Only an explicit false shows the optional label; other values keep the input marked as
        // required.
        mIsRequired = requireDigitalSignature == true
        if (requireDigitalSignature == false) {
            binding?.edtDigitalSignature?.setIsFieldRequired(false)
            binding?.edtDigitalSignature?.showOptionalView()
        } else {
            binding?.edtDigitalSignature?.setIsFieldRequired(true)
            binding?.edtDigitalSignature?.hideOptionalView()
        }
    }

    private fun setListeners() {
        binding?.edtDigitalSignature?.edtBase?.afterTextChangedListener { validateComponent() }
    }

    /**
     * Validate component and send callback
     */
    private fun validateComponent() {
        // An optional field is always valid; a required one is valid only with non-empty text, so
        // blank text gives false.
        val valid = if (mIsRequired) {
            !binding?.edtDigitalSignature?.textFromBaseEditText.isStringNullOrEmpty()
        } else {
            true
        }
        mValidationTrigger?.onValidate(tag.toString(), valid, createRequestData())
    }

    /**
     * Always one entry, holding the field's id and name with the current signature text, sent
     * whether or not it is valid.
     */
    private fun createRequestData(): List<FieldRequestData> {
        return listOf(
            FieldRequestData(
                mField?.parseId(),
                mField?.parseName(),
                binding?.edtDigitalSignature?.textFromBaseEditText,
            )
        )
    }

    fun setErrorVisibility(visibility: Boolean?) {
        // Only shows the message; false, null or an optional field leaves the input unchanged.
        if (mIsRequired && visibility == true) {
            binding?.edtDigitalSignature?.showErrorMessage()
        }
    }
}
