/*
 * Builds one secure text input per entry of a form field's data list under a title, and reports
 * their combined validity and values to a ValidationTrigger. setField creates the inputs, each
 * carrying its FieldData as its tag and revalidating on every text change. It then stores them in
 * mExtraFieldsList, reports once and sets accessibility from the title. Validation, request
 * building and error display all walk that stored list, and setErrorVisibility is called by the
 * owner when errors should be shown.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.components.CommonSecureEditText
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.FieldLayoutExtraFieldsViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FieldData
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.utilities.accessibilityutility.CustomDocumentsAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

/**
 * Custom Field Type - Extra Fields
 * View for extra fields
 */
class ExtraFieldsView : ConstraintLayout {

    private var binding: FieldLayoutExtraFieldsViewBinding? = null

    private var mField: FormField? = null

    /**
     * Inputs in the same order as the field's data list, minus null entries; empty until setField
     * runs.
     */
    private var mExtraFieldsList: List<CommonSecureEditText> = emptyList()

    private var mValidationTrigger: ValidationTrigger? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding = FieldLayoutExtraFieldsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setField(field: FormField?, validationTrigger: ValidationTrigger?) {
        if (field == null) {
            return
        }

        mField = field
        mValidationTrigger = validationTrigger

        tag = field.parseTag()
        setTitle(field.parseTitle())
        // mapNotNull drops null data entries, so a list [a, null, b] yields two inputs; the list
        // is assigned before validateComponent below, which reads it.
        mExtraFieldsList = field.parseFieldData().mapNotNull(this::addFieldView)

        validateComponent()
        setAccessibility()
    }

    private fun addFieldView(fieldData: FieldData?): CommonSecureEditText? {
        if (fieldData == null) {
            return null
        }

        // The FieldData kept in the tag is how createRequestData later recovers each input's name.
        val inputField = CommonSecureEditText(context).apply {
            id = ViewCompat.generateViewId()
            tag = fieldData
            layoutParams = LayoutParamsHelper.getExtraFieldLayoutParams(context)
            setTextBaseHint(fieldData.parseFieldLabel())
            handleOptionalViewVisibility(fieldData.parseRequire())
            setInputType(fieldData.parseSecure())
            setShowHideButtonVisibility(fieldData.parseSecure())
            // Extra views show for optional or secure inputs; only a required plain input hides
            // them.
            setExtraViewsVisibility(!fieldData.parseRequire() || fieldData.parseSecure())
            edtBase?.afterTextChangedListener {
                validateComponent()
            }
        }

        binding?.llExtraFieldsContainer?.addView(inputField)
        return inputField
    }

    private fun setTitle(titleText: String?) {
        binding?.txtExtraFieldsTitle?.text = titleText
    }

    /**
     * Validate component and send callback
     */
    private fun validateComponent() {
        // Fails on the first required input with empty text and stops scanning; with no inputs the
        // result stays true.
        var totalStatus = true
        for (extraField in mExtraFieldsList) {
            if (extraField.isFieldRequired && extraField.textFromBaseEditText.isStringNullOrEmpty()) {
                totalStatus = false
                break
            }
        }
        // The key is read from the field again rather than from this view's tag, and the values go
        // out even when invalid.
        mValidationTrigger?.onValidate(
            tag = mField?.parseTag(),
            totalStatus,
            createRequestData()
        )
    }

    private fun createRequestData(): List<FieldRequestData> {
        val fieldRequestData = mutableListOf<FieldRequestData>()
        // One entry per input whose tag is FieldData; all share the parent field's id, but each is
        // named from its own data.
        for (extraField in mExtraFieldsList) {
            (extraField.tag as? FieldData)?.let {
                fieldRequestData.add(
                    FieldRequestData(
                        mField?.parseId(),
                        it.parseName(),
                        extraField.textFromBaseEditText
                    )
                )
            }
        }
        return fieldRequestData
    }

    private fun setAccessibility() {
        // Reads the title set earlier in setField, so setAccessibility must run after setTitle.
        val fieldAccessibilityText =
            binding?.txtExtraFieldsTitle?.text.toString()
        CustomDocumentsAccessibilityHelper.setExtraFieldsViewAccessibility(
            this,
            fieldAccessibilityText
        )
    }

    fun setErrorVisibility(
        visibility: Boolean?,
    ) {
        // Only required inputs that are still empty receive the flag; filled or optional inputs
        // are left as they are.
        mExtraFieldsList.filter { it.isFieldRequired && it.textFromBaseEditText.isStringNullOrEmpty() }.forEach { extraField ->
            extraField.setErrorVisibility(visibility)
        }
    }

    fun getTextViewExtraFieldsTitle() : TextViewBlackPrimary? = binding?.txtExtraFieldsTitle
}
