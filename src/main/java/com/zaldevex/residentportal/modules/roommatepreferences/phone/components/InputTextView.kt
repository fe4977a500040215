/*
 * Shows one roommate-interest question as a title above a free-text input, and reports its answer
 * to a ValidationTrigger. setFieldData stores the field, sets the local required flag before the
 * title so the star shows, fills in the saved text, passes the required flag to the input
 * component and then attaches a watcher. It also validates once directly, because the prefill
 * happens before the watcher exists. Every validation sends the tag, a validity flag and the
 * current text as request data, even when invalid.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.ViewInputTextBinding
import com.zaldevex.residentportal.modules.entratamation.util.layoutInflater
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest

class InputTextView @JvmOverloads constructor(
    cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyleAttr: Int = 0,
) : ConstraintLayout(cContext, cAttrs, cDefStyleAttr) {
    private var binding: ViewInputTextBinding? = null
    private var mField: RoommateInterest? = null
    private var mIsFieldRequired: Boolean = false
    private var mValidationTrigger: ValidationTrigger? = null

    init {
        initView()
    }

    private fun initView() {
        binding = ViewInputTextBinding.inflate(
            context.layoutInflater,
            this, true
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding?.edtTextInput?.edtBase?.isEnabled = true
            binding?.edtTextInput?.isEnabled = true
            binding?.edtTextInput?.enableField()
        } else {
            binding?.edtTextInput?.edtBase?.isEnabled = false
            binding?.edtTextInput?.isEnabled = false
            binding?.edtTextInput?.disableField()
        }
    }

    fun setFieldData(field: RoommateInterest?, validationTrigger: ValidationTrigger?) {
        field ?: return
        mField = field
        mValidationTrigger = validationTrigger
        // The tag is the key passed to onValidate; for a field with id 7 it reads
        // "ViewInputTextBinding - 7".
        tag = "${binding?.javaClass?.simpleName} - ${field.parseIdString()}"
        setFieldRequired(field.isFieldRequired())
        setTitle(field.parseQuestion())
        // Runs before setListeners, so filling in the saved response does not trigger a validation
        // by itself.
        setData(field.parseWrittenResponse())
        // validateComponent reads the required flag from the input component, not from
        // mIsFieldRequired, so it has to be set here.
        setIsRequired(field.isFieldRequired())
        setListeners()
        validateComponent()
        setAccessibility()
    }

    private fun setFieldRequired(fieldRequired: Boolean?) {
        mIsFieldRequired = fieldRequired == true
    }

    /**
     * Each call adds another watcher, so after repeated setFieldData calls every edit validates
     * once per attached watcher.
     */
    private fun setListeners() {
        binding?.edtTextInput?.edtBase?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the after-change callback is used, which validates on every edit.
            override fun afterTextChanged(s: Editable?) {
                validateComponent()
            }
        })
    }

    private fun setTitle(titleText: String?) {
        binding?.txtPreferenceTitle?.updateText(titleText, mIsFieldRequired)
    }

    private fun setData(dataText: String?) {
        binding?.edtTextInput?.edtBase?.setText(dataText)
    }

    private fun setIsRequired(required: Boolean?) {
        binding?.edtTextInput?.setIsFieldRequired(required == true)
    }

    /**
     * The result starts as true and stays true when the input is not required. It becomes false
     * only if the input is required and its text is null or empty.
     */
    private fun validateComponent() {
        var result = true
        binding?.edtTextInput?.let { field ->
            if (field.isFieldRequired) {
                binding?.edtTextInput?.textFromBaseEditText.let { text ->
                    result = !text.isStringNullOrEmpty()
                }
            }
        }
        // Request data is sent whatever the result, so the receiver must check the flag.
        this.mValidationTrigger?.onValidate(this.tag.toString(), result, createRequestData())
    }

    private fun createRequestData(): List<RoommateInterestData> {

        return listOf(
            RoommateInterestData(
                mField?.parseId(),
                emptyList(),
                binding?.edtTextInput?.textFromBaseEditText
            )
        )
    }

    private fun setAccessibility() {
        val title = binding?.txtPreferenceTitle?.text.toString()
    }
}
