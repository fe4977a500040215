/*
 * Shows a titled group of expandable text inputs, one for each non-null field-data entry, and
 * reports whether the group is valid to a ValidationTrigger. setField stores the field and
 * trigger, adds the inputs to the container, validates once, and then applies accessibility using
 * the title text. Each input's text listener runs validateComponent again. That method sends the
 * field's tag, a validity flag and request data built from every input. Callers can use
 * setErrorVisibility to show or hide the errors on required inputs that are still empty.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zaldevex.residentportal.common.components.ExpandableEditText
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.onTextChanged
import com.zaldevex.residentportal.databinding.FieldLayoutTextAreaViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FieldData
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.utilities.accessibilityutility.CustomDocumentsAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

class TextAreaView : ConstraintLayout {

    /**
     * Receives every validation result. While it is null, results are computed but not delivered.
     */
    private var mValidationTrigger: ValidationTrigger? = null

    private var binding: FieldLayoutTextAreaViewBinding? = null

    private var mField: FormField? = null
    /**
     * Holds the created inputs in field-data order. Validation, request building and error display
     * all read only this list.
     */
    private var mExtraFieldsList: List<ExpandableEditText> = emptyList()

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
        binding = FieldLayoutTextAreaViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setField(field: FormField?, validationTrigger: ValidationTrigger?) {
        if (field == null) return
        this.mField = field
        this.mValidationTrigger = validationTrigger

        tag = field.parseTag()

        setTitle(field.parseTitle())

        // mapNotNull drops null entries, so this list can be shorter than the field data it came
        // from.
        mExtraFieldsList = field.parseFieldData().mapNotNull { addFieldView(it) }
        // Reports the starting state at once. For example, a required input that starts empty
        // reports false before the user types anything.
        validateComponent()
        setAccessibility()
    }

    private fun addFieldView(fieldData: FieldData?): ExpandableEditText? {
        if (fieldData == null) return null
        val expandableTextBox = ExpandableEditText(context).apply {
            id = ViewCompat.generateViewId()

            // The FieldData is stored as the view's tag so createRequestData can read its name
            // back later.
            tag = fieldData

            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)

            setBaseHint(fieldData.parseFieldLabel())

            setIsFieldRequired(fieldData.parseRequire())

            // Re-validate the whole component whenever the text changes
            edtBase?.onTextChanged { _, _, _, _ ->
                validateComponent()
            }
        }

        // Each input is appended to the container, so the on-screen order matches the field-data
        // order.
        binding?.llTextAreasContainer?.addView(expandableTextBox)
        return expandableTextBox
    }

    private fun setTitle(titleText: String?) {
        binding?.txtTextAreaTitle?.text = titleText
    }

    private fun validateComponent() {
        // Starts as valid, so a group with no inputs, or with only optional ones, reports true.
        var isFormValid = true

        for (expandableEditText in mExtraFieldsList) {
            // For inputs [required "", optional ""], the first one sets the flag to false and the
            // loop stops. An empty optional input never fails.
            if (expandableEditText.isFieldRequired &&
                expandableEditText.textFromBaseEditText.isStringNullOrEmpty()) {
                isFormValid = false
                break
            }
        }

        // The request data goes out with every call, whether the result is valid or not, and the
        // tag is read from the stored field.
        mValidationTrigger?.onValidate(mField?.parseTag(), isFormValid, createRequestData())
    }

    private fun createRequestData(): List<FieldRequestData> {
        val requestList = mutableListOf<FieldRequestData>()
        for (expandableEditText in mExtraFieldsList) {
            // An input whose tag is not a FieldData is left out of the request list.
            val fieldData = expandableEditText.tag as? FieldData
            if (fieldData != null) {
                requestList.add(
                    FieldRequestData(
                        mField?.parseId(),
                        fieldData.parseName(),
                        expandableEditText.textFromBaseEditText
                    )
                )
            }
        }
        return requestList
    }

    private fun setAccessibility() {
        CustomDocumentsAccessibilityHelper.setTextAreasViewAccessibility(this, "${binding?.txtTextAreaTitle?.text}")
    }

    /**
     * Only required inputs that are empty are changed; the visibility value, including null, is
     * passed to each of them as given.
     */
    fun setErrorVisibility(visibility: Boolean?) {
        mExtraFieldsList
            .filter { it.isFieldRequired && it.textFromBaseEditText.isStringNullOrEmpty() }
            .forEach { it.setErrorVisibility(visibility) }
    }

    fun getTextViewTextAreaTitle(): TextViewBlackPrimary? = binding?.txtTextAreaTitle
}
