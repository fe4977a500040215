/*
 * Starts a profile photo upload by passing the request model and a fresh live data to a repository
 * with the "post" method string. The same live data is returned for the caller to observe.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.UploadImageRequestModel
import com.zaldevex.residentportal.repositories.myaccount.ProfileUploadRepository

class AddProfilePhotoViewModel(application: Application) : BaseAndroidViewModel(application) {
    fun doUploadProfilePhoto(uploadImageRequestModel: UploadImageRequestModel): MutableLiveData<Any> {

        // Replacing the shared field means this view model no longer holds any earlier call's live
        // data.
        mutableResponse = MutableLiveData()
        val profileUR = ProfileUploadRepository(
            getApplication(),
            uploadImageRequestModel,
            "post",
            mutableResponse
        )
        profileUR.requestApi()
        return mutableResponse!!
    }
}
