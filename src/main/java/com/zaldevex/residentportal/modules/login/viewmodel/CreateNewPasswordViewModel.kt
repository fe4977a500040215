/*
 * Sends a create-new-password request through UpdatePasswordRepository and returns a freshly made
 * LiveData, which is handed to the repository along with the application context, the request
 * model and the method string "post", so the caller can observe the result there.
 */
package com.zaldevex.residentportal.modules.login.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.repositories.login.UpdatePasswordRepository


class CreateNewPasswordViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun createNewPasswordAPICall(modelRequestUser: ResetPasswordModel, countryCode: String?): MutableLiveData<Any> {
        // A new LiveData replaces the inherited mutableResponse on every call, so an observer of
        // an earlier call's LiveData does not receive later results.
        mutableResponse = MutableLiveData()
        val createNewPasswordRepository = UpdatePasswordRepository(getApplication() as Context, modelRequestUser, "post", mutableResponse)
        createNewPasswordRepository.requestUpdatePasswordApi(countryCode)
        return mutableResponse
    }
}
