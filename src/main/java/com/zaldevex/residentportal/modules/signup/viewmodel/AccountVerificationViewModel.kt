/*
 * Backs the account verification step of sign-up: it sends the enroll request and decides which
 * secondary identity fields appear and must be filled. Each field rule reads two parts of an
 * EnrollmentSettingsResponseModel: enrollRequirement, which names the one field already taken as
 * the primary requirement, and a per-field Boolean in secondaryInputFields. The shouldShow checks
 * and checkIsAccountVerificationFormValid test the same conditions, so a secondary field is
 * required exactly when its shouldShow check returns true. doEnroll replaces the shared
 * mutableResponse on each call and returns that new LiveData to the caller.
 */
package com.zaldevex.residentportal.modules.signup.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.signup.model.EnrollRequestModel
import com.zaldevex.residentportal.modules.signup.model.EnrollmentSettingsResponseModel
import com.zaldevex.residentportal.repositories.signup.SignUpRepository

class AccountVerificationViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun doEnroll(
        enrollRequestModel: EnrollRequestModel,
        countryCode: String?
    ): MutableLiveData<Any> {
        // A fresh LiveData per call means an observer of an earlier request keeps its own
        // instance; the field only points at the latest request, so callers must observe the
        // returned value rather than read the field later.
        mutableResponse = MutableLiveData()
        // The repository receives the application context, the request body, the "post" method
        // string and this LiveData, and requestEnrollApi is then called with the optional country
        // code.
        SignUpRepository(
            getApplication<Application>(),
            enrollRequestModel,
            "post",
            mutableResponse
        ).requestEnrollApi(
            countryCode
        )
        return mutableResponse
    }

    fun checkIsAccountVerificationFormValid(
        birthDate: String,
        accountNumber: String,
        phoneNumber: String,
        unitNumber: String,
        ssnNumber: String,
        enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel
    ): Boolean {
        // Every check runs and can only clear this flag, so one missing field is enough to fail. A
        // field is skipped when it is the enrollRequirement or when its secondaryInputFields flag
        // is null or false. Example: with enrollRequirement "phone_number", a true phoneNumber
        // flag and an empty phoneNumber, the result stays true; an empty unitNumber with a true
        // unitNumber flag makes it false.
        var isValid = true

        if (enrollmentSettingsResponseModel.enrollRequirement != "birth_date") {
            if (enrollmentSettingsResponseModel.secondaryInputFields?.birthDate != null) {
                if (enrollmentSettingsResponseModel.secondaryInputFields?.birthDate!! && birthDate.isEmpty()) {
                    isValid = false
                }
            }
        }

        // The secondaryNumber flag governs the accountNumber input.
        if (enrollmentSettingsResponseModel.enrollRequirement != "secondary_number") {
            if (enrollmentSettingsResponseModel.secondaryInputFields?.secondaryNumber != null) {
                if (enrollmentSettingsResponseModel.secondaryInputFields?.secondaryNumber!! && accountNumber.isEmpty()) {
                    isValid = false
                }
            }
        }

        if (enrollmentSettingsResponseModel.enrollRequirement != "phone_number") {
            if (enrollmentSettingsResponseModel.secondaryInputFields?.phoneNumber != null) {
                if (enrollmentSettingsResponseModel.secondaryInputFields?.phoneNumber!! && phoneNumber.isEmpty()) {
                    isValid = false
                }
            }
        }

        if (enrollmentSettingsResponseModel.enrollRequirement != "unit_number") {
            if (enrollmentSettingsResponseModel.secondaryInputFields?.unitNumber != null) {
                if (enrollmentSettingsResponseModel.secondaryInputFields?.unitNumber!! && unitNumber.isEmpty()) {
                    isValid = false
                }
            }
        }

        // The ssn flag is paired with the "tax_number" requirement and the ssnNumber input.
        if (enrollmentSettingsResponseModel.enrollRequirement != "tax_number") {
            if (enrollmentSettingsResponseModel.secondaryInputFields?.ssn != null) {
                if (enrollmentSettingsResponseModel.secondaryInputFields?.ssn!! && ssnNumber.isEmpty()) {
                    isValid = false
                }
            }
        }

        return isValid
    }

    /**
     * A null settings model hides the field; otherwise it shows only when birth date is not the
     * enrollRequirement and its secondary flag is true, matching the birth date check in
     * checkIsAccountVerificationFormValid.
     */
    fun shouldShowBirthdate(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        if (enrollmentSettingsResponseModel == null) {
            return false
        }
        return (enrollmentSettingsResponseModel.enrollRequirement != "birth_date"
                && enrollmentSettingsResponseModel.secondaryInputFields?.birthDate != null
                && enrollmentSettingsResponseModel.secondaryInputFields?.birthDate!!)
    }

    /**
     * Returns allowMinors as is; a null model gives false.
     */
    fun shouldShowAllowMinor(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        return if (enrollmentSettingsResponseModel == null) {
            false
        } else {
            enrollmentSettingsResponseModel.allowMinors
        }
    }

    fun shouldShowSecondaryNumber(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        if (enrollmentSettingsResponseModel == null) {
            return false
        }
        return (enrollmentSettingsResponseModel.enrollRequirement != "secondary_number"
                && enrollmentSettingsResponseModel.secondaryInputFields?.secondaryNumber != null
                && enrollmentSettingsResponseModel.secondaryInputFields?.secondaryNumber!!)
    }

    fun shouldShowPhoneNumber(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        if (enrollmentSettingsResponseModel == null) {
            return false
        }
        return (enrollmentSettingsResponseModel.enrollRequirement != "phone_number"
                && enrollmentSettingsResponseModel.secondaryInputFields?.phoneNumber != null
                && enrollmentSettingsResponseModel.secondaryInputFields?.phoneNumber!!)
    }

    fun shouldShowUnitNumber(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        if (enrollmentSettingsResponseModel == null) {
            return false
        }
        return (enrollmentSettingsResponseModel.enrollRequirement != "unit_number"
                && enrollmentSettingsResponseModel.secondaryInputFields?.unitNumber != null
                &&  enrollmentSettingsResponseModel.secondaryInputFields?.unitNumber!!)
    }

    fun shouldShowSSN(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        if (enrollmentSettingsResponseModel == null) {
            return false
        }
        return (enrollmentSettingsResponseModel.enrollRequirement != "tax_number"
                && enrollmentSettingsResponseModel.secondaryInputFields?.ssn != null
                &&  enrollmentSettingsResponseModel.secondaryInputFields?.ssn!!)
    }
}
