/*
 * Drives the sign-up screen: it loads enrollment settings for a property, validates the sign-up
 * form against them, submits the enroll request and loads the terms and privacy text. Each network
 * call replaces the shared mutableResponse with a new LiveData, hands it to a repository with a
 * method string, and returns it for the caller to observe. The settings model feeds both
 * checkIsSignUpFormValid and the show and require helpers, whose `!!` reads of its Boolean? flags
 * throw NullPointerException when a flag is null. Two helpers classify biometric prompt error
 * codes.
 */
package com.zaldevex.residentportal.modules.signup.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.signup.model.EnrollRequestModel
import com.zaldevex.residentportal.modules.signup.model.EnrollmentSettingsResponseModel
import com.zaldevex.residentportal.repositories.TermsAndPrivacyPolicyRepository
import com.zaldevex.residentportal.repositories.signup.SignUpRepository
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class SignUpViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun fetchEnrollmentSettings(propertyId: Int): MutableLiveData<Any> {
        // Only the returned instance belongs to this request; a later call on this view model
        // points the field at a new one.
        mutableResponse = MutableLiveData()
        SignUpRepository(
            getApplication<Application>(),
            propertyId,
            "get",
            mutableResponse
        ).requestEnrollmentSettingsApi()
        return mutableResponse
    }

    fun doEnroll(
        enrollRequestModel: EnrollRequestModel,
        countryCode: String?
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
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

    fun checkIsSignUpFormValid(
        userName: String,
        password: String,
        birthDate: String,
        unitNumber: String,
        ssnNumber: String,
        phoneNumber: String,
        companyName: String,
        lastName:String,
        firstName: String,
        secondaryNumber: String,
        maternalLastName: String,
        isChkTermsAndConditions: Boolean,
        enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel
    ): Boolean {
        // Email format and the NIST password rule always apply. Of birth date, unit, tax, phone
        // and secondary number, only the one named by enrollRequirement must be non-empty. Company
        // and maternal last name are required only when both their show and require flags are
        // true; first and last name whenever showFirstLastName is true. Example: enrollRequirement
        // "unit_number", empty unitNumber, valid email and password and a checked terms box
        // returns false.
        var isValid = true

        if (userName.isEmpty() || !ValidationHelper.isEmailAddressValid(userName)) {
            isValid = false
        }

        // isBlank also rejects a whitespace-only password before the NIST rule runs.
        if (password.isBlank() || !ValidationHelper.isValidNISTPassword(password)) {
            isValid = false
        }

        if (enrollmentSettingsResponseModel.enrollRequirement == "birth_date"){
            if (birthDate.isEmpty()) {
                isValid = false
            }
        }

        if (enrollmentSettingsResponseModel.enrollRequirement == "unit_number"){
            if (unitNumber.isEmpty()){
                isValid = false
            }
        }

        if (enrollmentSettingsResponseModel.enrollRequirement == "tax_number"){
            if (ssnNumber.isEmpty()){
                isValid = false
            }
        }

        if (enrollmentSettingsResponseModel.enrollRequirement == "phone_number"){
            if (phoneNumber.isEmpty()){
                isValid = false
            }
        }

        // These `!!` reads throw when the flag is null, even if that field's input would not
        // matter.
        if (enrollmentSettingsResponseModel.showCompanyName!!) {
            if (enrollmentSettingsResponseModel.requireCompanyName!!) {
                if (companyName.isEmpty()) {
                    isValid = false
                }
            }
        }

        if (enrollmentSettingsResponseModel.showMaternalLastName!!) {
            if (enrollmentSettingsResponseModel.requireMaternalLastLame!!) {
                if (maternalLastName.isEmpty()) {
                    isValid = false
                }
            }
        }

        if (enrollmentSettingsResponseModel.showFirstLastName!!) {
            if (firstName.isEmpty() || lastName.isEmpty()) {
                isValid = false
            }
        }

        if (enrollmentSettingsResponseModel.enrollRequirement == "secondary_number"){
            if (secondaryNumber.isEmpty()) {
                isValid = false
            }
        }

        // An unchecked terms box fails the form whatever the field checks found.
        if (isChkTermsAndConditions) {
            return isValid
        }
        return false
    }

    // Biometric prompt error codes: 10 user canceled, 13 negative button, 5 canceled
    fun isUserCancelledTheFingerprintDialog(errorCode: Int?): Boolean {
        if (errorCode == null) {
            return false
        } else {
            return errorCode == 10 || errorCode == 13 || errorCode == 5
        }
    }

    /**
     * Returns true only for error code 13 together with a click flag that is non-null and true;
     * null for either argument gives false.
     */
    fun shouldCallEnrollApi(errorCode: Int?, isCreateAccountButtonClicked: Boolean?): Boolean {
        if (errorCode == null) {
            return false
        }
        if (isCreateAccountButtonClicked == null) {
            return false
        }
        return errorCode == 13 && isCreateAccountButtonClicked!!
    }

    fun shouldShowCompanyName(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        return if (enrollmentSettingsResponseModel == null) {
            false
        } else {
            enrollmentSettingsResponseModel.showCompanyName!!
        }
    }

    /**
     * Returns the inverse of requireCompanyName: true when that flag is false, false when it is
     * true or the model is null.
     */
    fun shouldRequireCompanyName(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        return if (enrollmentSettingsResponseModel == null) {
            false
        } else {
            !enrollmentSettingsResponseModel.requireCompanyName!!
        }
    }

    fun shouldShowMaternalLastName(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        if (enrollmentSettingsResponseModel == null) {
            return false
        } else {
            return enrollmentSettingsResponseModel.showMaternalLastName!!
        }
    }

    /**
     * Same inversion as shouldRequireCompanyName, applied to requireMaternalLastLame.
     */
    fun shouldRequireMaternalLastName(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        return if (enrollmentSettingsResponseModel == null) {
            false
        } else {
            !enrollmentSettingsResponseModel.requireMaternalLastLame!!
        }
    }

    fun shouldShowFirstLastName(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        return if (enrollmentSettingsResponseModel == null) {
            false
        } else {
            enrollmentSettingsResponseModel.showFirstLastName!!
        }
    }

    fun shouldShowAllowMinor(enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?): Boolean {
        return if (enrollmentSettingsResponseModel == null) {
            false
        } else {
            enrollmentSettingsResponseModel.allowMinors
        }
    }

    // Terms & Conditions and Privacy Policy functionality

    fun fetchTermsAndPolicy(
    ): MutableLiveData<Any> {
        // This repository receives only the context, the "get" method string and this LiveData;
        // requestApi takes no arguments.
        mutableResponse = MutableLiveData()
        TermsAndPrivacyPolicyRepository(
            getApplication<Application>(),
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }
}
