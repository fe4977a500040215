/*
 * Sends two account requests, an email address update and a password check, each through its own
 * repository with the "post" method string. Both create a new live data, store it in the shared
 * mutableResponse field, start the request and return that live data. A later call replaces the
 * field but not the object an earlier caller holds.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.UpdateEmailRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.VerifyPasswordRequestModel
import com.zaldevex.residentportal.repositories.myaccount.UpdateEmailAddressRepository
import com.zaldevex.residentportal.repositories.myaccount.VerifyPasswordRepository

open class UpdateEmailAddressViewModel(val app: Application) : BaseAndroidViewModel(app) {

    fun updateEmailAddress(requestModel: UpdateEmailRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val updateEmailRepository =
            UpdateEmailAddressRepository(
                getApplication(),
                requestModel,
                "post",
                mutableResponse
            )
        updateEmailRepository.requestApi()
        return mutableResponse!!
    }

    /**
     * The password check follows the same pattern; its result arrives only on the live data
     * returned here.
     */
    fun verifyPassword(requestModel: VerifyPasswordRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val updateEmailRepository =
            VerifyPasswordRepository(
                getApplication(),
                requestModel,
                "post",
                mutableResponse
            )
        updateEmailRepository.requestApi()
        return mutableResponse!!
    }
}
