/*
 * Backs the maintenance feedback screen. It enables the submit button from the typed text and
 * builds a SubmitMaintenanceFeedbackRequest from the request id, response type id and text. It
 * then hands that request to SubmitMaintenanceFeedbackRepository with a fresh live data, which the
 * caller observes for the reply.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.SubmitMaintenanceFeedbackRequest
import com.zaldevex.residentportal.repositories.maintenance.SubmitMaintenanceFeedbackRepository

class SubmitMaintenanceFeedbackViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Used for check submit feedback button enable state
     *
     * @param strFeedback Entered feedback
     *
     * @return Boolean value of submit feedback button enable state
     */
    fun enableSubmitFeedbackButton(strFeedback: String): Boolean {
        // Trimming first means whitespace-only input such as "   " becomes empty and disables the
        // button, while " ok " enables it.
        return !TextUtils.isEmpty(strFeedback.trim())
    }

    /**
     * For sending HTTP Post request to server
     *
     * @param submitMaintenanceFeedbackRequest feedback request sent to the server
     *
     * @return MutableLiveData<Any> response of Request
     */
    fun submitMaintenanceFeedback(
        submitMaintenanceFeedbackRequest: SubmitMaintenanceFeedbackRequest
    ): MutableLiveData<Any> {
        // A new MutableLiveData is made on every call and stored in the shared mutableResponse
        // field, so only this new instance is handed to the repository.
        mutableResponse = MutableLiveData()
        SubmitMaintenanceFeedbackRepository(
            getApplication<Application>(),
            submitMaintenanceFeedbackRequest,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getSubmitMaintenanceFeedbackRequestModel(
        requestId: String,
        maintenanceRequestResponseTypeId: String,
        responseText: String
    ): SubmitMaintenanceFeedbackRequest {
        val submitMaintenanceFeedbackRequest = SubmitMaintenanceFeedbackRequest()

        // Empty arguments are skipped, leaving that field as the request class sets it; only the
        // exact empty string is skipped, so " " is still assigned.
        if (requestId.isNotEmpty()) {
            submitMaintenanceFeedbackRequest.maintenanceRequestId = requestId
        }

        if (maintenanceRequestResponseTypeId.isNotEmpty()) {
            submitMaintenanceFeedbackRequest.maintenanceRequestResponseTypeId = maintenanceRequestResponseTypeId
        }

        if (responseText.isNotEmpty()) {
            submitMaintenanceFeedbackRequest.responseText = responseText
        }

        return submitMaintenanceFeedbackRequest
    }
}
