/*
 * Supports the renewal-request screen. It decides whether sending is allowed, maps the server's
 * status text to a RequestRenewalStatus, formats API dates and starts three network calls. Each
 * API method replaces the shared mutableResponse with a new MutableLiveData, hands it to a
 * repository that fills it, and returns it for the caller to observe. As a result, every call's
 * result goes to a new object rather than to earlier observers.
 */
package com.zaldevex.residentportal.modules.requestrenewal.phone.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants.RequestRenewalStatus
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.requestrenewal.phone.model.RenewalRequestDetailsModel
import com.zaldevex.residentportal.modules.requestrenewal.phone.model.RequestRenewalModel
import com.zaldevex.residentportal.repositories.requestrenewal.CancelRequestRenewalRepository
import com.zaldevex.residentportal.repositories.requestrenewal.GetRequestRenewalStatusRepository
import com.zaldevex.residentportal.repositories.requestrenewal.SendRequestRenewalRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class RequestRenewalViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    fun enableSendRequestButton(strFeedback: String?): Boolean {
        // True only when the text has a non-whitespace character; for example, null or three
        // spaces give false.
        return strFeedback?.trim()?.run { isNotEmpty() } ?: false
    }

    fun getRequestRenewalStatus(renewalRequestDetailsModel: RenewalRequestDetailsModel?): RequestRenewalStatus {
        // A null model means no request exists yet, so the form is shown.
        if (renewalRequestDetailsModel == null) {
            return RequestRenewalStatus.FORM
        }

        return with(renewalRequestDetailsModel) {
            when {
                // Status matching ignores case, so "accepted" gives ACCEPTED, and any unrecognised
                // text falls through to FORM.
                requestStatusValue.equals("OPEN", true) -> {
                    RequestRenewalStatus.OPEN
                }

                requestStatusValue.equals("ACCEPTED", true) -> {
                    RequestRenewalStatus.ACCEPTED
                }

                else -> {
                    if (requestStatusValue.equals("REJECTED", true)) {
                        RequestRenewalStatus.REJECTED
                    } else {
                        RequestRenewalStatus.FORM
                    }
                }
            }
        }

    }

    fun getDisplayedDate(apiDate: String?): String {
        return try {
            // Blank or invalid input, a null result from DateTimeUtil or any exception all produce
            // an empty string.
            if (apiDate == null || !apiDate.isValidString()) {
                ""
            } else {
                DateTimeUtil.getFormattedDateTime(
                    apiDate,
                    "MMM d, yyyy",
                    "yyyy-MM-dd"
                ) ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * api call
     */
    fun getRequestRenewalDetailsAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetRequestRenewalStatusRepository(getApplication<Application>(), mutableResponse).requestApi()
        return mutableResponse
    }

    fun sendRequestRenewalDetailsAPI(strMessage: String): MutableLiveData<Any> {
        val model = RequestRenewalModel()
        model.renewalRequest = strMessage
        // A missing stored customer id is sent as an empty string rather than null.
        model.customerId = PreferenceHelper.getCustomerId() ?: ""
        mutableResponse = MutableLiveData()
        SendRequestRenewalRepository(getApplication<Application>(), model, mutableResponse).requestApi()
        return mutableResponse
    }

    fun cancelRequestRenewalDetailsAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CancelRequestRenewalRepository(getApplication<Application>(), mutableResponse).requestApi()
        return mutableResponse
    }
}
