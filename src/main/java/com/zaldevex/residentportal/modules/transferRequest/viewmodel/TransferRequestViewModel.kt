/*
 * Drives the transfer-request screens by starting the send, status and cancel API calls, then
 * mapping the results to a screen state and a display date. Each request method replaces the
 * inherited mutableResponse with a fresh MutableLiveData. It hands that LiveData to a repository
 * along with an HTTP method string and returns it for the caller to observe. Because the field is
 * shared, a newer call replaces the LiveData that an earlier call stored there.
 */
package com.zaldevex.residentportal.modules.transferRequest.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.TransferMatePaymentViewModel
import com.zaldevex.residentportal.modules.transferRequest.model.TransferRequestStatus
import com.zaldevex.residentportal.repositories.transferrequest.CancelTransferRequestStatusRepository
import com.zaldevex.residentportal.repositories.transferrequest.GetTransferRequestStatusRepository
import com.zaldevex.residentportal.repositories.transferrequest.SendRequestTransferRepository
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class TransferRequestViewModel (application: Application): TransferMatePaymentViewModel(application){

    /**
     * True only when the feedback has a non-whitespace character. For example, "  " trims to empty
     * and gives false, and null also gives false.
     */
    fun enableSendRequestButton(strFeedback: String?) : Boolean = strFeedback?.trim().isNullOrEmpty().not()

    fun sendTransferRequest(strTransferDetails : String?) : MutableLiveData<Any?>
    {
        mutableResponse = MutableLiveData()
        // With null details no repository is created, so this call does nothing with the returned
        // LiveData.
        strTransferDetails?.let {
            SendRequestTransferRepository(
                getApplication<Application>(),
                it,
                "post",
                mutableResponse
            ).requestApi()
        }
        return mutableResponse

    }

    fun getTransferRequestStatus() : MutableLiveData<Any?>
    {
        mutableResponse = MutableLiveData()
        GetTransferRequestStatusRepository(
            getApplication<Application>(),
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun cancelTransferRequest() : MutableLiveData<Any?>
    {
        mutableResponse = MutableLiveData()
        CancelTransferRequestStatusRepository(
            getApplication<Application>(),
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * This overload maps a parsed status to a screen state. Null gives FORM, and OPEN, ACCEPTED
     * and REJECTED match case-insensitively, so "accepted" gives ACCEPTED. Any other value falls
     * back to FORM.
     */
    fun getTransferRequestStatus(transferRequestStatus: TransferRequestStatus?) : AppConstants.TransferRequestStatus
    {
        if(transferRequestStatus == null)
            return AppConstants.TransferRequestStatus.FORM
        return when{
            transferRequestStatus.getRequestStatusValue().equals("OPEN",true)-> AppConstants.TransferRequestStatus.OPEN
            transferRequestStatus.getRequestStatusValue().equals("ACCEPTED",true)-> AppConstants.TransferRequestStatus.ACCEPTED
            transferRequestStatus.getRequestStatusValue().equals("REJECTED",true)-> AppConstants.TransferRequestStatus.REJECTED
            else ->  AppConstants.TransferRequestStatus.FORM
        }
    }

    fun getDisplayedDate(apiDate : String?) : String
    {
        // Stays as the empty string for null or invalid input, a null result from DateTimeUtil, or
        // any exception thrown while converting.
        var newDateFormat = ""
        try
        {
            if(apiDate != null && apiDate.isValidString()) {
                // Passes both patterns to DateTimeUtil and keeps its result, using the empty
                // string when it returns null.
                val formatedDate = DateTimeUtil.getFormattedDateTime(
                    apiDate,
                    "MMM d, yyyy",
                    "yyyy-MM-dd"
                )
                newDateFormat = formatedDate ?: ""
            }
        }
        catch (e : Exception)
        {/*Handled any exception for date convert*/}
        return newDateFormat
    }

}
