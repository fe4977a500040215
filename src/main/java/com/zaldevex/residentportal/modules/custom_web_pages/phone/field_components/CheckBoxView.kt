/*
 * A form-field row for a single checkbox. setField binds a FormField's tag, title, caption and
 * required flag, then wires the checkbox so every check change revalidates. Each validation
 * reports to the ValidationTrigger, keyed by the view's tag, with one FieldRequestData holding the
 * checked state as "true" or "false". The error text toggles only for required fields and is shown
 * only after user interaction; the first validation inside setField reports without showing it.
 * initView only inflates the layout, so nothing is wired or reported until setField runs.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.BaseCheckBox
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.FieldLayoutCheckboxViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.utilities.accessibilityutility.CustomDocumentsAccessibilityHelper

class CheckBoxView : ConstraintLayout {

    /**
     * Assigned by initView in every constructor, so it is set before any other method can run.
     */
    private var binding: FieldLayoutCheckboxViewBinding? = null
    private var mValidationTrigger: ValidationTrigger? = null
    private var formField: FormField? = null
    private var isRequired: Boolean = false

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        initView()
    }

    private fun initView() {
        // attachToParent is true, so the inflated layout becomes this view's child.
        binding = FieldLayoutCheckboxViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setField(
        field: FormField?,
        validationTrigger: ValidationTrigger?,
    ) {
        // A null field leaves the view unbound, with no tag, listener or validation report.
        if (field == null) {
            return
        }

        this.formField = field
        this.mValidationTrigger = validationTrigger
        // The tag is the key sent with every onValidate call, so it is set before the listener and
        // the first validation.
        this.tag = field.parseTag()
        setTitle(field.parseTitle())
        setText(field.parseCheckboxCaption())
        // The error message is always this generic string; later code changes only its visibility.
        setError(context.getString(R.string.baseEditTextError))
        setIsRequired(field.isRequireCheckboxCaption())
        setListeners()
        // An untouched required box is reported invalid here but not flagged to the user.
        validateComponent(false)
        setAccessibility()
    }

    private fun setText(checkBoxText: String?) {
        binding?.txtCheckboxText?.text = checkBoxText
    }

    private fun setTitle(titleText: String?) {
        binding?.txtCheckboxTitle?.text = titleText
    }

    private fun setError(errorText: String?) {
        binding?.txtCheckboxErrorText?.text = errorText
    }

    fun setErrorVisibility(visibility: Boolean?) {
        // For an optional field this does nothing, so its error text is never toggled.
        if (isRequired) {
            binding?.txtCheckboxErrorText?.apply {
                setVisibility(visibility == true)
            }
        }
    }

    private fun setIsRequired(required: Boolean?) {
        this.isRequired = required == true
    }

    private fun setListeners() {
        binding?.checkBox?.setOnCheckedChangeListener { _, _ ->
            validateComponent(true)
        }
    }

    private fun validateComponent(shouldShowError: Boolean) {
        var isValidated = true
        val data = createRequestData()
        // Only a required, unchecked box is invalid. A checked box, or any optional box, is valid
        // and hides the error.
        if (isRequired && binding?.checkBox?.isChecked == false) {
            isValidated = false
            if (shouldShowError) {
                setErrorVisibility(true)
            }
            mValidationTrigger?.onValidate(
                this.tag.toString(),
                isValidated,
                listOf(data)
            )
        } else {
            isValidated = true
            setErrorVisibility(false)
            mValidationTrigger?.onValidate(
                this.tag.toString(),
                isValidated,
                listOf(data)
            )
        }
    }

    private fun createRequestData(): FieldRequestData {
        return FieldRequestData(
            formField?.parseId(),
            formField?.parseName(),
            binding?.checkBox?.isChecked.toString()
        )
    }

    private fun setAccessibility() {
        val title = binding?.txtCheckboxTitle?.text.toString()
        val description = binding?.txtCheckboxText?.text.toString()
        val errorMessage = binding?.txtCheckboxErrorText?.text.toString()

        CustomDocumentsAccessibilityHelper.setCheckBoxViewAccessibility(
            this, title, description, isRequired
        )
    }

    /**
     * These getters expose the inner views so callers can reach them directly.
     */
    fun getTextViewCheckboxTitle(): TextViewBlackPrimary? {
        return binding?.txtCheckboxTitle
    }

    fun getBaseCheckBox(): BaseCheckBox? {
        return binding?.checkBox
    }

    fun getTextViewCheckboxErrorText(): MaterialTextView? {
        return binding?.txtCheckboxErrorText
    }
}
