/*
 * Sends a reset-code validation request through ValidateResetPasswordCodeRepositories and returns
 * a newly made LiveData. The repository receives that LiveData along with the application context,
 * the request model and the "post" method string.
 */
package com.zaldevex.residentportal.modules.login.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.repositories.login.ValidateResetPasswordCodeRepositories

class TemporaryPasswordViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun temporaryPasswordAPICall(modelRequestUser: ResetPasswordModel, countryCode: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val validateResetPasswordCodeRepositories = ValidateResetPasswordCodeRepositories(
                getApplication() as Context,
                modelRequestUser, "post", mutableResponse)
        // The country code goes to the request call, not the constructor, and may be null.
        validateResetPasswordCodeRepositories.requestValidatePasswordApi(countryCode)
        return mutableResponse
    }
}
