/*
 * Shows one roommate-interest question as a title above a date input, and reports its answer to a
 * ValidationTrigger. setFieldData has to run first: it stores the field, sets the required flag
 * before the title so the star shows, fills in any saved date, attaches a text listener and runs a
 * first silent validation. After that, every edit revalidates. Each result is sent under the
 * view's tag, with the date as request data when valid, or false and an empty list when a required
 * date is invalid.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.databinding.ViewInputDateBinding
import com.zaldevex.residentportal.modules.entratamation.util.layoutInflater
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest
import org.threeten.bp.LocalDate

class InputDateView @JvmOverloads constructor(
    cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyleAttr: Int = 0,
) : ConstraintLayout(cContext, cAttrs, cDefStyleAttr) {

    /**
     * Set in init, so it is non-null for the life of the view; the null-safe calls only guard the
     * type.
     */
    private var binding: ViewInputDateBinding? = null
    private var mField: RoommateInterest? = null
    private var mIsFieldRequired: Boolean = false
    private var mCurrentSelection: String? = null
    private var mValidationTrigger: ValidationTrigger? = null

    init {
        initView()
    }

    private fun initView() {
        binding = ViewInputDateBinding.inflate(
            context.layoutInflater,
            this, true
        )
    }

    /**
     * Forwards the enabled state to the inner edit text, to its wrapper and to the field's own
     * enable or disable styling, so they all match the container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding?.edtDateInput?.edtBase?.isEnabled = true
            binding?.edtDateInput?.isEnabled = true
            binding?.edtDateInput?.enableField()
        } else {
            binding?.edtDateInput?.edtBase?.isEnabled = false
            binding?.edtDateInput?.isEnabled = false
            binding?.edtDateInput?.disableField()
        }
    }

    fun setFieldData(field: RoommateInterest?, validationTrigger: ValidationTrigger?) {
        // A null field leaves the view as it is and registers no trigger, so nothing gets
        // reported.
        field ?: return
        mField = field
        mValidationTrigger = validationTrigger
        // The tag is the key passed to onValidate; for a field with id 12 it reads
        // "ViewInputDateBinding - 12".
        tag = "${binding?.javaClass?.simpleName} - ${field.parseIdString()}"
        // Must come before setTitle, since setTitle reads mIsFieldRequired to decide on the star.
        setFieldRequired(field.isFieldRequired())
        setTitle(field.parseQuestion())
        setDataText(field.parseWrittenResponseAsDate())
        setListeners()
        // Passing false reports the starting state without marking the field before the user edits
        // it.
        validateComponent(false)
        setAccessibility()
    }

    private fun setFieldRequired(fieldRequired: Boolean?) {
        mIsFieldRequired = fieldRequired == true
    }

    private fun setListeners() {
        // Each change to the edit text stores the text and revalidates with error display on.
        binding?.edtDateInput?.edtBase?.afterTextChangedListener {
            mCurrentSelection = it.toString()
            validateComponent(true)
        }
    }

    private fun setDataText(dateToDisplay: LocalDate?) {
        // A missing saved date leaves the input empty, and a required field then validates as
        // false.
        dateToDisplay ?: return
        val year = dateToDisplay.year
        val month = dateToDisplay.monthValue
        val day = dateToDisplay.dayOfMonth
        // The arguments go in day, month, year order, so 9 March 2001 becomes (9, 3, 2001).
        binding?.edtDateInput?.setFormattedDate(day, month, year)
        // A date loaded from the saved response is marked valid.
        binding?.edtDateInput?.setIsEnteredFieldValid(true)
    }

    private fun setTitle(titleText: String?) {
        binding?.txtPreferenceTitle?.updateText(titleText, mIsFieldRequired)
    }

    private fun setErrorVisibility(visibility: Boolean?) {
        if (visibility == true) {
        } else {
        }
    }

    private fun setIsRequired(required: Boolean?) {
        mIsFieldRequired = required == true
    }

    /**
     * Only a required field can fail: if the input reports it invalid, false and an empty list are
     * sent and the method returns. A field that is not required is always reported valid with its
     * request data, even when empty.
     */
    private fun validateComponent(shouldShowError: Boolean) {
        val isRequired = mIsFieldRequired
        if (isRequired) {
            binding?.edtDateInput?.isValidComponent()?.let { result ->
                if (!result) {
                    if (shouldShowError)
                        setErrorVisibility(true)
                    this.mValidationTrigger?.onValidate(this.tag.toString(), false, emptyList())
                    return
                }
            }
        }
        setErrorVisibility(false)
        mValidationTrigger?.onValidate(this.tag.toString(), true, createRequestData())
    }

    private fun createRequestData(): List<RoommateInterestData> {
        // Formats the chosen date for the API, for example 2001-03-09.
        val dateOfBirth = binding?.edtDateInput?.getDateFormatToSendDateToAPI("yyyy-MM-dd")
        return listOf(
            RoommateInterestData(
                mField?.parseId(),
                emptyList(),
                dateOfBirth
            )
        )
    }

    private fun setAccessibility() {
        val title = binding?.txtPreferenceTitle?.text.toString()
        val response = binding?.edtDateInput?.textFromBaseEditText.toString()
    }
}
