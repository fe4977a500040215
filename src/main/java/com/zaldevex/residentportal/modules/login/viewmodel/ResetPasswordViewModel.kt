/*
 * Starts a password-reset request through ResetPasswordRepository with a new LiveData for its
 * result, and offers two input checks. The empty-text check is delegated to ValidationHelper. The
 * list check confirms that a chosen position can index the country code list.
 */
package com.zaldevex.residentportal.modules.login.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.repositories.login.ResetPasswordRepository
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper


class ResetPasswordViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun resetPasswordAPICall(modelRequestUser: ResetPasswordModel, countryCode: String?): MutableLiveData<Any> {
        // Replacing the inherited mutableResponse here gives each request its own LiveData,
        // separate from earlier calls.
        mutableResponse = MutableLiveData()
        val resetPasswordRepository = ResetPasswordRepository(getApplication() as Context, modelRequestUser, "post", mutableResponse)
        resetPasswordRepository.requestResetPasswordApi(countryCode)
        return mutableResponse
    }

    fun isInputTextFieldEmpty(inputText: String?): Boolean {
        return ValidationHelper.isInputTextFieldEmpty(inputText)
    }

    /**
     * Returns true only for a non-null, non-empty list with a non-null position below its size.
     * For example, a list of 3 with position 2 gives true, and position 3 gives false.
     */
    fun isListHasItems(mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>?, position: Int?): Boolean {
        if (mSortedAvailableCountryCodeList == null) {
            return false
        }

        // A null position counts as no selection and returns false before the size is compared.
        return if (position == null) {
            false
        } else !mSortedAvailableCountryCodeList.isEmpty() && position < mSortedAvailableCountryCodeList.size
    }

}
