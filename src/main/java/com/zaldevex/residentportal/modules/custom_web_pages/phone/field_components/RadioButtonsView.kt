/*
 * Builds a radio group question from a form field and reports its validity to a ValidationTrigger.
 * setField fills the title, question and error text, creates one radio button per caption entry,
 * hooks a checked-change listener, then runs a silent first validation and sets accessibility.
 * Each validation sends the tag, a valid flag and request data built from the checked button's
 * text, so the trigger holds the current answer after every selection. The required flag read in
 * setQuestionText drives both validation and the accessibility description.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FieldLayoutRadioButtonsViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.utilities.accessibilityutility.CustomDocumentsAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

class RadioButtonsView : ConstraintLayout {
    private var binding : FieldLayoutRadioButtonsViewBinding? = null
    /**
     * Buttons created by setField, in caption order; null entries are left out.
     */
    private var mCaptionRadioButtonsList: List<RadioButton> = emptyList()
    /**
     * True only when the field's required value is exactly true.
     */
    private var mIsRequired = false
    private var mValidationTrigger: ValidationTrigger? = null
    private var mField: FormField? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet?,
        cDefStyleAttr: Int
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        initView()
    }


    /**
     * Method to initialize the view
     */
    private fun initView() {
        binding = FieldLayoutRadioButtonsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setField(field: FormField?, validationTrigger: ValidationTrigger?) {
        // A null field returns before the trigger is stored, so nothing is reported.
        field ?: return
        mField = field
        // Captions are appended to the group without clearing it, so a repeated call adds another
        // set. The listener is attached after the buttons exist, and every later check change
        // revalidates with the error shown. The first validation is silent, so an untouched form
        // shows no error.
        mValidationTrigger = validationTrigger

        // Set Tag
        tag = field.parseTag()

        // Set Title
        setTitle(field.parseTitle())

        // Set Question
        setQuestionText(field.parseQuestionKey(), field.parseRequireQuestionKey())

        // Set Error Text
        setErrorText(context.getString(R.string.baseEditTextError))

        // Set Captions
        mCaptionRadioButtonsList = field.parseCaptions().mapNotNull { addRadioButton(it) }

        // Set Checked callback
        binding?.rgContainer?.setOnCheckedChangeListener { _, _ -> validateComponent(true) }

        // Validate component
        validateComponent(false)

        // Set Accessibility
        setAccessibility()
    }


    /**
     * Add Radio button to the group programmatically
     */
    private fun addRadioButton(entry: Map.Entry<AppConstants.RadioCaptionKey, String>?): RadioButton? {
        entry ?: return null

        val radioButton = AppCompatRadioButton(context)
        // RadioGroup tracks the checked button by id, so each button needs a unique generated id.
        radioButton.id = ViewCompat.generateViewId()
        radioButton.tag = entry.key
        radioButton.text = entry.value
        radioButton.setBackgroundResource(R.drawable.background_transparent)
        radioButton.setButtonDrawable(R.drawable.radio_button_selector)
        // The padding values are raw pixels, while the text size 16f is in sp.
        radioButton.compoundDrawablePadding = 16
        radioButton.setPadding(8, 8, 8, 8)
        radioButton.textSize = 16f
        radioButton.setTextColor(getThemeColor(radioButton.context, R.attr.textColorBlackPrimary))
        radioButton.setTypeface(FontUtils.getInterRegularTypeFace(radioButton.context), Typeface.NORMAL)
        radioButton.layoutParams = LayoutParamsHelper.getRadioGroupMarginParams(radioButton.context)

        binding?.rgContainer?.addView(radioButton)

        return radioButton
    }


    /**
     * Set Title of the Component
     */
    private fun setTitle(titleText: String?) {
        binding?.txtRadioButtonsTitle?.text = titleText
    }


    /**
     * Set Question of the component with Error Text
     */
    private fun setQuestionText(questionKey: String?, required: Boolean?) {
        // A null required value counts as not required.
        mIsRequired = required == true

        // false formats the key with formatRadioQuestion; true or null shows the key as is. A null
        // value therefore gets the plain text but is still not required.
        binding?.txtRadioButtonsQuestion?.text =
            if (required == false) context.getString(R.string.formatRadioQuestion, questionKey)
            else questionKey
    }


    /**
     * Set Error Text of the component
     */
    private fun setErrorText(error: String?) {
        binding?.txtRadioButtonsError?.text = error
    }


    /**
     * Set error text visibility
     */
    fun setErrorVisibility(visible: Boolean?) {
        // Null is treated as hidden.
        binding?.txtRadioButtonsError?.setVisibility(visible == true)
    }


    /**
     * Validate the radio button field
     */
    private fun validateComponent(shouldShowError: Boolean) {

        // Check if the field is required to be filled
        if (mIsRequired && binding?.rgContainer?.checkedRadioButtonId == -1) {
            // Reached when the field is required and checkedRadioButtonId is -1, meaning nothing
            // is checked.
            if (shouldShowError) setErrorVisibility(true)
            // The invalid result is still reported with request data, so the trigger always sees
            // the current state.
            mValidationTrigger?.onValidate(tag.toString(), false, createRequestData())
            return
        }

        // Otherwise, hide the error text view
        setErrorVisibility(false)
        mValidationTrigger?.onValidate(tag.toString(), true, createRequestData())
    }


    /**
     * Create Request data when component is valid and ready to submit
     */
    private fun createRequestData(): List<FieldRequestData> {
        val fieldValue = getTextOfRadioChecked()
        return if (fieldValue != null && fieldValue.isValidString())
            // Only a checked text that passes isValidString produces one entry with the field's
            // id, name and that text; otherwise the list is empty.
            listOf(FieldRequestData(mField?.parseId(), mField?.parseName(), fieldValue))
        else listOf()
    }


    /**
     * Get the selected radio button's text
     */
    private fun getTextOfRadioChecked(): String? {
        // Returns null only when the binding or group is missing.
        val selectedId = binding?.rgContainer?.checkedRadioButtonId ?: return null
        return binding?.rgContainer?.findViewById<RadioButton>(selectedId)?.text.toString()
    }


    /**
     * Set Accessibility Content Description
     */
    private fun setAccessibility() {
        // Reads the title text already set in setField, so it must run after setTitle.
        CustomDocumentsAccessibilityHelper.setRadioButtonsViewAccessibility(
            this,
            binding?.txtRadioButtonsTitle?.text.toString(),
            mIsRequired
        )
    }


    /**
     * Exposes the title view to callers outside this class.
     */
    fun getTextViewRadioButtonsTitle(): TextViewBlackPrimary? = binding?.txtRadioButtonsTitle
}
