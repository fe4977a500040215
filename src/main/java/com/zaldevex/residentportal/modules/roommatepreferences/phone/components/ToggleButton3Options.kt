/*
 * Shows a question title and up to three single-choice toggle buttons for one roommate preference,
 * and reports the answer to a ValidationTrigger. After inflation, setFieldData stores the field
 * and trigger, registers this view as the group's check listener, fills the title and buttons, and
 * then validates once. Each option's id lives in its button's tag. A check copies that tag into
 * mCurrentSelection. Every check or uncheck re-runs validation, which sends the view's tag, a
 * valid flag and a request list built from the group's checked state.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setConditionalTypeFace
import com.zaldevex.residentportal.databinding.ViewToggle3OptionsBinding
import com.zaldevex.residentportal.modules.entratamation.util.layoutInflater
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.OptionDetail
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest

class ToggleButton3Options : ConstraintLayout, MaterialButtonToggleGroup.OnButtonCheckedListener {
    private var mField: RoommateInterest? = null
    private var binding: ViewToggle3OptionsBinding? = null
    private var mValidationTrigger: ValidationTrigger? = null
    private var mIsFieldRequired: Boolean = false
    /**
     * Option id from the last checked button's tag. An uncheck does not clear it, so
     * createRequestData checks the group's checked id before using it.
     */
    private var mCurrentSelection : Int? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) :
            super(cContext, cAttrs, cDefStyleAttr) {
        initView()
    }

    private fun initView() {
        val layoutInflater = context.layoutInflater
        // attachToRoot is true, so the three buttons and the title become children of this layout.
        binding = ViewToggle3OptionsBinding.inflate(layoutInflater, this, true)
    }

    /**
     * A ViewGroup's enabled state does not pass down to its children, so the three buttons are
     * switched here as well.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            enableField()
        } else {
            disableField()
        }
    }

    fun disableField() {
        binding?.btnOption1?.isEnabled = false
        binding?.btnOption2?.isEnabled = false
        binding?.btnOption3?.isEnabled = false
        binding?.btnOption1?.isClickable = false
        binding?.btnOption2?.isClickable = false
        binding?.btnOption3?.isClickable = false
        binding?.btnOption1?.isCheckable = false
        binding?.btnOption2?.isCheckable = false
        binding?.btnOption3?.isCheckable = false
    }

    fun enableField() {
        binding?.btnOption1?.isEnabled = true
        binding?.btnOption2?.isEnabled = true
        binding?.btnOption3?.isEnabled = true
        binding?.btnOption1?.isClickable = true
        binding?.btnOption2?.isClickable = true
        binding?.btnOption3?.isClickable = true
        binding?.btnOption1?.isCheckable = true
        binding?.btnOption2?.isCheckable = true
        binding?.btnOption3?.isCheckable = true
    }

    fun setFieldData(
        field: RoommateInterest?,
        validationTrigger: ValidationTrigger?
    ) {

        // A null field keeps all earlier state, adds no listener and sends no validation.
        if (field == null) return
        mField = field
        mValidationTrigger = validationTrigger

        // For a field id string "12", the tag becomes "ViewToggle3OptionsBinding - 12".
        // validateComponent sends it to the trigger as the key.
        tag = "${binding?.javaClass?.simpleName} - ${field.parseIdString()}"

        // This must come before setTitle, which reads mIsFieldRequired.
        setFieldRequired(field.isFieldRequired())
        // The listener is added before setToggleOptions, so preselected options fire
        // onButtonChecked and fill mCurrentSelection.
        setCheckChangeCallbacks()

        //Set Title
        setTitle(field.parseQuestion())

        //Set Toggle options
        setToggleOptions(field.parseOptionsList())

        // The initial state is reported even when no option arrived checked, so a required, empty
        // field is marked invalid at once.
        validateComponent()
    }


    private fun setFieldRequired(isFieldRequired: Boolean?) {
        // A null flag counts as not required.
        mIsFieldRequired = isFieldRequired == true
    }


    private fun setCheckChangeCallbacks() {
        binding?.toggleButton?.addOnButtonCheckedListener(this)
    }

    override fun onButtonChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        updateToggleButtonTypeFace(checkedId, isChecked)
        // On an uncheck, only validation runs. With nothing checked, the request list comes out
        // empty.
        if (!isChecked) {
            validateComponent()
            return
        }
        when (checkedId) {
            R.id.btnOption1 -> {
                // This runs only when a button is checked. A null or non-numeric tag becomes
                // "null" or text, so toIntOrNull gives null.
                mCurrentSelection = binding?.btnOption1?.tag.toString().toIntOrNull()
                validateComponent()
            }
            R.id.btnOption2 -> {
                mCurrentSelection = binding?.btnOption2?.tag.toString().toIntOrNull()
                validateComponent()
            }
            R.id.btnOption3 -> {
                mCurrentSelection = binding?.btnOption3?.tag.toString().toIntOrNull()
                validateComponent()
            }
        }
    }

    private fun updateToggleButtonTypeFace(checkedId: Int?, isChecked: Boolean?) {
        checkedId ?: return

        binding?.btnOption1?.setConditionalTypeFace(checkedId)
        binding?.btnOption2?.setConditionalTypeFace(checkedId)
        binding?.btnOption3?.setConditionalTypeFace(checkedId)
    }


    private fun setTitle(titleText: String?) {
        binding?.txtPreferenceTitle?.updateText(titleText, mIsFieldRequired)
    }

    /**
     * A missing or null entry leaves its button with its old tag, text and check state. Entries
     * after index 2 are ignored.
     */
    fun setToggleOptions(toggleOptions: List<OptionDetail?>?) {
        // Safely access the index without crashing
        toggleOptions?.getOrNull(0)?.let {
            // The tag is set before isChecked, so the check callback reads the new id.
            binding?.btnOption1?.tag = it.parseOptionId()
            binding?.btnOption1?.setText(it.parseOptionTitle())
            binding?.btnOption1?.isChecked = it.isOptionSelected()
        }

        toggleOptions?.getOrNull(1)?.let {
            binding?.btnOption2?.tag = it.parseOptionId()
            binding?.btnOption2?.setText(it.parseOptionTitle())
            binding?.btnOption2?.isChecked = it.isOptionSelected()
        }

        toggleOptions?.getOrNull(2)?.let {
            binding?.btnOption3?.tag = it.parseOptionId()
            binding?.btnOption3?.setText(it.parseOptionTitle())
            binding?.btnOption3?.isChecked = it.isOptionSelected()
        }
    }


    private fun validateComponent() {
        var isValidated = true
        // A field that is not required is always valid, even when nothing is checked.
        if (mIsFieldRequired && binding?.toggleButton?.checkedButtonId == View.NO_ID) {
            isValidated = false
        }
        mValidationTrigger?.onValidate(tag.toString(), isValidated, createRequestData())
    }

    private fun createRequestData(): List<RoommateInterestData> {
       // This is true when no button in the group is checked, for example after the user unchecks
       // the only selection.
       val option1Selected = binding?.toggleButton?.checkedButtonId == View.NO_ID
       // Example: if button 2 is checked with tag "7", the result is 7, giving one entry with list
       // [7]. If nothing is checked or the tag cannot be parsed, the result is -1 and the list is
       // empty.
       val  updatedOption = if (option1Selected) -1 else mCurrentSelection ?: -1
        return if (updatedOption == -1) {
            emptyList()
        } else {
            listOf(
                RoommateInterestData(
                    mField?.parseId(),
                    arrayListOf(updatedOption),
                    ""
                )
            )
        }
    }
}
