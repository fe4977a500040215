/*
 * Changes a password either with the current password or through an OTP reset, and checks password
 * input locally. Both request methods take an UpdatePasswordRequestModel, put a fresh live data in
 * the shared mutableResponse field, start the repository request and return that live data.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.UpdatePasswordRequestModel
import com.zaldevex.residentportal.repositories.login.ResetPasswordViaOtpRepository
import com.zaldevex.residentportal.repositories.myaccount.UpdatePasswordRepository
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class UpdatePasswordViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun updatePassword(updatePasswordRequest: UpdatePasswordRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        UpdatePasswordRepository(
            getApplication(),
            updatePasswordRequest,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse!!
    }

    /**
     * A null or blank password fails before the validator runs. Any exception thrown by
     * isValidNISTPassword is also turned into false, so it never reaches the caller.
     */
    fun isNewPasswordValid(newPassword: String?): Boolean {
        return try {
            !newPassword.isNullOrBlank() && ValidationHelper.isValidNISTPassword(newPassword)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This only checks that something other than whitespace was entered; no other rule applies.
     */
    fun isCurrentPasswordValid(currentPassword: String?): Boolean {
        return !currentPassword.isNullOrBlank()
    }

    fun resetPasswordViaOtp(updatePasswordRequest: UpdatePasswordRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        ResetPasswordViaOtpRepository(
            getApplication(),
            updatePasswordRequest,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse!!
    }
}
