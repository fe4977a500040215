package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.view.View
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants.Companion.GUEST_VALIDATION_FIELDS
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.AddEditGuestViewModel
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings

// Required-field checks on save and the observer that marks the matching form field as in error.
class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {
    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var mViewModel: AddEditGuestViewModel
    private var mSettings: GetGuestListResponseSettings? = null
    /**
     * Returns true only when both checks pass. Each !! throws NullPointerException if a bound view
     * or its text is null.
     */
    private fun validateRequiredFields(): Boolean {
        val requiredFieldsValidation = mViewModel.validateSaveGuestData(
            mSettings,
            binding.checkGuestHasAccess?.chkID?.isChecked!!,
            binding.edtGuestName?.textFromBaseEditText!!,
            binding.edtGuestPreferredName?.textFromBaseEditText!!,
            getGenderData(),
            binding.customGuestPhone?.phoneNumberWithCountryCodeText!!,
            binding.edtGuestEmail?.textFromBaseEditText!!,
            getGuestTypeData(),
            if (binding.customGuestPhone.phoneNumberWithCountryCodeText.isStringNullOrEmpty()) {
                // An empty phone number skips the format check and counts as valid here; only a
                // non-empty number goes through isValidPhoneNumber.
                true
            } else {
                binding.customGuestPhone.isValidPhoneNumber()
            }
        )

        // Evaluated into its own value so the scheduled fields are always checked, even when the
        // required fields already failed; inlining it after && would skip it.
        val scheduledFieldValidation = validateScheduledFields()

        return requiredFieldsValidation && scheduledFieldValidation
    }
    private fun observeValidations() {
        mViewModel.let {
            // Bound to the fragment's lifecycle. Each EmptyField event marks exactly one form
            // field; other operations are ignored.
            it.validationFieldLiveData.observe(this) {
                when (it) {
                    is AddEditGuestViewModel.ValidationOperation.EmptyField -> {
                        // Matched against the GUEST_VALIDATION_FIELDS values; a field value with
                        // no branch here marks nothing.
                        when (it.field) {
                            GUEST_VALIDATION_FIELDS.GUEST_NAME.value -> binding.edtGuestName?.setErrorState()
                            // The phone field shows its empty-number error, not the generic error
                            // state used by the other fields.
                            GUEST_VALIDATION_FIELDS.PHONE.value -> binding.customGuestPhone?.setEmptyNumberError()
                            GUEST_VALIDATION_FIELDS.EMAIL.value -> binding.edtGuestEmail?.setErrorState()
                            GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value -> binding.edtGuestPreferredName?.setErrorState()
                            GUEST_VALIDATION_FIELDS.GUEST_TYPE.value -> binding.customGuestType?.setErrorState()
                            // Date fields keep an error that is already shown
                            GUEST_VALIDATION_FIELDS.START_DATE.value -> binding.edtGuestAccessStartDate?.let { startDate ->
                                if (startDate.txtBaseError?.visibility != View.VISIBLE) startDate.setErrorState()
                            }
                            GUEST_VALIDATION_FIELDS.END_DATE.value -> binding.edtGuestAccessEndDate?.let { endDate ->
                                if (endDate.txtBaseError?.visibility != View.VISIBLE) endDate.setErrorState()
                            }
                            GUEST_VALIDATION_FIELDS.START_TIME.value -> binding.customAccessStartTime?.setErrorState()
                            GUEST_VALIDATION_FIELDS.END_TIME.value -> binding.customAccessEndTime?.setErrorState()
                            GUEST_VALIDATION_FIELDS.REPEAT_TYPE.value -> binding.customGuestScheduleRepeat?.setErrorState()
                            GUEST_VALIDATION_FIELDS.DAYS_ALLOWED.value -> binding.customGuestScheduleAllowed?.setErrorState()
                            GUEST_VALIDATION_FIELDS.SCHEDULE_TYPE.value -> binding.customGuestScheduleType?.setErrorState()
                            GUEST_VALIDATION_FIELDS.GENDER.value -> binding.customGuestGender?.setErrorState()
                            GUEST_VALIDATION_FIELDS.AGREE_TERMS_AND_CONDITIONS.value -> binding.checkGuestHasAccess?.validateComponent(
                                true
                            )
                        }
                    }
                    else -> {}
                }
            }

        }
    }

}
