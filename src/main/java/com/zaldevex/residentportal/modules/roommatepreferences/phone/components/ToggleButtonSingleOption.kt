/*
 * Shows one roommate-interest question as a title plus a single checkable button inside a toggle
 * group, and reports whether it is answered. setFieldData stores the field and a
 * ValidationTrigger, then sets the required flag, registers this view as the check listener, sets
 * the title and fills the button from the first option. Each check change on btnOption1 reads the
 * option id back from the button's tag and validates again. Every validation sends the view's tag,
 * the valid flag and the answer list to the trigger.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setConditionalTypeFace
import com.zaldevex.residentportal.databinding.ViewToggleSingleOptionBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.OptionDetail
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest

class ToggleButtonSingleOption : ConstraintLayout,
    MaterialButtonToggleGroup.OnButtonCheckedListener {

    // region Variables
    private var mCurrentSelection: Int? = null
    private var mField: RoommateInterest? = null
    /**
     * Receives every validation result; while null, results are dropped.
     */
    private var mValidationTrigger: ValidationTrigger? = null
    private var mIsFieldRequired = false
    /**
     * Set by initView in every constructor.
     */
    private var binding: ViewToggleSingleOptionBinding? = null
    // endregion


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

    // region Initialization
    private fun initView() {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = ViewToggleSingleOptionBinding.inflate(context.getLayoutInflater(), this, true)
    }

    /**
     * A ViewGroup's enabled state does not pass to its children, so it is copied to the option
     * button here.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled)
            enableField()
        else
            disableField()

    }

    fun disableField() {
        binding?.let {
            it.btnOption1.isEnabled = false
            it.btnOption1.isClickable = false
            it.btnOption1.isCheckable = false
        }


    }

    fun enableField() {
        binding?.let {
            it.btnOption1.isEnabled = true
            it.btnOption1.isClickable = true
            it.btnOption1.isCheckable = true
        }
    }
    // endregion

    // region Data Setters
    fun setFieldData(field: RoommateInterest?, validationTrigger: ValidationTrigger?) {

        // A null field keeps the earlier state and skips validation.
        if (field == null) return

        mField = field
        mValidationTrigger = validationTrigger

        // The tag is the key sent to onValidate; for example, if parseIdString returned "7", it
        // would be "ViewToggleSingleOptionBinding - 7".
        tag = binding?.javaClass?.simpleName + " - " + field.parseIdString()
        // The required flag must be set before setTitle, which passes it to the title view.
        setFieldRequired(field.isFieldRequired())
        // The listener is attached before setToggleOptions, so a pre-selected option reaches
        // onButtonChecked and fills mCurrentSelection.
        setCheckChangeCallbacks()
        setTitle(field.parseQuestion())
        setToggleOptions(field.parseOptionsList())
        validateComponent()
    }

    /**
     * Set the field required boolean value to `true` if the value of [fieldRequired] is `true`.
     *
     * @param fieldRequired
     */
    private fun setFieldRequired(fieldRequired: Boolean?) {

        // Null and false both count as not required.
        mIsFieldRequired = fieldRequired == true
    }

    /**
     * Set callbacks on toggle button check change.
     */
    private fun setCheckChangeCallbacks() {
        binding?.toggleButton?.addOnButtonCheckedListener(this)
    }

    /**
     * Gets the selected option's id, and validates the component.
     *
     * @param group
     * @param checkedId
     * @param isChecked - Gets the value `true` if a button is checked, else `false`.
     */
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup?,
        checkedId: Int,
        isChecked: Boolean
    ) {
        updateToggleButtonTypeFace(checkedId, isChecked)

        // Unchecking also lands here and keeps the id in mCurrentSelection; createRequestData then
        // drops it because no button is checked.
        if (checkedId == R.id.btnOption1) {
            mCurrentSelection = binding?.btnOption1?.tag.toString().toIntOrNull()

            validateComponent()
        }
    }

    private fun updateToggleButtonTypeFace(buttonId: Int?, isChecked: Boolean?) {
        if (buttonId == null) return

        binding?.btnOption1?.setConditionalTypeFace(
            buttonId
        )
    }

    /**
     * Set the title for component.
     *
     * @param titleText
     */
    private fun setTitle(titleText: String?) {
        binding?.txtPreferenceTitle?.updateText(titleText, mIsFieldRequired)
    }

    /**
     * Set options to the toggle component for user to select.
     *
     * @param options
     */
    fun setToggleOptions(options: List<OptionDetail>?) {

        // Only the first option is used; a null or empty list leaves the button unchanged.
        val optionText = options?.getOrNull(0)

        optionText?.let {
            binding?.let { binding ->
                binding.btnOption1.tag = it.parseOptionId()
                binding.btnOption1.text = it.parseOptionTitle()
                binding.btnOption1.isChecked = it.isOptionSelected()
            }
        }
    }

    // endregion

    // region Validations

    /**
     * Validates the component.
     *
     */
    private fun validateComponent() {

        // An optional field is always valid; a required one is valid only while a button is
        // checked (-1 means none).
        var isValid = true

        if (mIsFieldRequired) {
            if (binding?.toggleButton?.checkedButtonId == -1)
                isValid = false
        }

        // Invalid results are reported too, together with the current answer list.
        mValidationTrigger?.onValidate(
            tag.toString(),
            isValid,
            createRequestData()
        )
    }

    // endregion

    // region Request Data
    private fun createRequestData(): List<RoommateInterestData> {
        // -1 marks no answer.
        var answeredOptionId = -1

        val isOptionNotSelected = binding?.toggleButton?.checkedButtonId == -1
        // Needs both a checked button and a parsed id: tag "12" and checked gives [12], unchecked
        // gives an empty list.
        if (!isOptionNotSelected && mCurrentSelection != null) {
            answeredOptionId = mCurrentSelection!!
        }

        if (answeredOptionId == -1)
            return emptyList()

        return listOf(
            RoommateInterestData(
                roommateInterestId = mField?.parseId(),
                answeredOptionIds = arrayListOf(answeredOptionId),
                writtenResponse = ""
            )
        )
    }

    // endregion
}
