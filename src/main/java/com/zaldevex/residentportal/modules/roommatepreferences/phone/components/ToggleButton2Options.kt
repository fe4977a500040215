/*
 * A two-choice question view that inflates its layout once in each constructor and reports the
 * user's answer to a ValidationTrigger. setFieldData stores the field and trigger, fills the title
 * and both buttons, and validates once. Each later check change passes through onButtonChecked,
 * which records the checked button's tag as an integer option id and re-validates.
 * validateComponent sends the view's tag, a validity flag and the request list from
 * createRequestData, so the tag and the required flag must be set before any validation runs.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setConditionalTypeFace
import com.zaldevex.residentportal.databinding.ViewToggle2OptionsBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.OptionDetail
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest

class ToggleButton2Options : ConstraintLayout, MaterialButtonToggleGroup.OnButtonCheckedListener {

    private var binding: ViewToggle2OptionsBinding? = null
    private var mIsFieldRequired = false
    /**
     * Option id taken from the tag of the most recently checked button; an uncheck leaves it
     * unchanged, so createRequestData also checks the group's checked id.
     */
    private var mCurrentSelection: Int? = null

    private var mField: RoommateInterest? = null
    /**
     * Receives every validation result, keyed by this view's tag.
     */
    private var mValidationTrigger: ValidationTrigger? = null


    private fun initView() {
        binding = ViewToggle2OptionsBinding.inflate(context.getLayoutInflater(), this, true)
    }

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        initView()
    }


    /**
     * Calls the matching button helper, so disabling the view also stops both buttons from being
     * clicked or checked.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) enableField() else disableField()
    }

    fun disableField() {
        binding?.btnOption1?.isEnabled = false
        binding?.btnOption2?.isEnabled = false

        binding?.btnOption1?.isClickable = false
        binding?.btnOption2?.isClickable = false

        binding?.btnOption1?.isCheckable = false
        binding?.btnOption2?.isCheckable = false
    }

    fun enableField() {
        binding?.btnOption1?.isEnabled = true
        binding?.btnOption2?.isEnabled = true

        binding?.btnOption1?.isClickable = true
        binding?.btnOption2?.isClickable = true

        binding?.btnOption1?.isCheckable = true
        binding?.btnOption2?.isCheckable = true
    }


    fun setFieldData(field: RoommateInterest?, validationTrigger: ValidationTrigger?) {
        if (field == null) return

        this.mField = field
        this.mValidationTrigger = validationTrigger

        // Key passed to onValidate, made from the binding class name and the field's id string.
        tag = "${binding?.javaClass?.simpleName} - ${field.parseIdString()}"

        // Runs before setTitle, which shows the title using this flag.
        setFieldRequired(field.isFieldRequired())
        // Registered before setToggleOptions, so a preselected option that is checked there also
        // records mCurrentSelection.
        setCheckChangeCallbacks()
        setTitle(field.parseQuestion())
        setToggleOptions(field.parseOptionsList())
        validateComponent()
    }

    private fun setFieldRequired(required: Boolean?) {
        mIsFieldRequired = required == true
    }

    private fun setCheckChangeCallbacks() {
        binding?.toggleButton?.addOnButtonCheckedListener(this)
    }

    /**
     * For example, checking btnOption2 whose tag is the string "7" stores 7; a tag that is not a
     * number stores null.
     */
    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        updateToggleButtonTypeFace(checkedId, isChecked)

        when (checkedId) {
            R.id.btnOption1 -> {
                if (isChecked) mCurrentSelection = binding?.btnOption1?.tag.toString().toIntOrNull()
                validateComponent()
            }

            R.id.btnOption2 -> {
                if (isChecked) mCurrentSelection = binding?.btnOption2?.tag.toString().toIntOrNull()
                validateComponent()
            }
        }
    }

    private fun updateToggleButtonTypeFace(buttonId: Int?, isChecked: Boolean?) {
        buttonId ?: return

        binding?.btnOption1?.setConditionalTypeFace(buttonId)
        binding?.btnOption2?.setConditionalTypeFace(buttonId)
    }

    private fun setTitle(titleText: String?) {
        binding?.txtPreferenceTitle?.updateText(titleText, mIsFieldRequired)
    }

    /**
     * Only the first two options are used; a missing option leaves its button unchanged.
     */
    fun setToggleOptions(options: List<OptionDetail>?) {
        options?.getOrNull(0)?.let {
            binding?.btnOption1?.tag = it.parseOptionId()
            binding?.btnOption1?.text = it.parseOptionTitle()
            binding?.btnOption1?.isChecked = it.isOptionSelected()
        }
        options?.getOrNull(1)?.let {
            binding?.btnOption2?.tag = it.parseOptionId()
            binding?.btnOption2?.text = it.parseOptionTitle()
            binding?.btnOption2?.isChecked = it.isOptionSelected()
        }
    }

    private fun validateComponent() {
        // An optional field is always valid; a required field is valid only while some button is
        // checked.
        val isSelected = if (mIsFieldRequired) binding?.toggleButton?.checkedButtonId != -1 else true
        mValidationTrigger?.onValidate(tag.toString(), isSelected, createRequestData())
    }

    // -1 means nothing is selected, so no request data is sent
    private fun createRequestData(): List<RoommateInterestData> {
        // For example, btnOption1 is checked and mCurrentSelection is 3, which gives 3; no checked
        // button or a null selection gives -1.
        val selectedOptionId = if (binding?.toggleButton?.checkedButtonId == -1 || mCurrentSelection == null) -1 else mCurrentSelection ?: -1
        if (selectedOptionId == -1) return emptyList()

        // One entry holding the field id and the single selected option id.
        return listOf(
            RoommateInterestData(
                mField?.parseId(),
                arrayListOf(selectedOptionId),
                "",
            )
        )
    }
}
