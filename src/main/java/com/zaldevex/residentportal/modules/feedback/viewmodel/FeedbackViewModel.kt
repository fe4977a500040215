/*
 * Checks a free-text feedback message and posts it through SendFeedbackRepository, returning
 * LiveData that receives the result.
 */
package com.zaldevex.residentportal.modules.feedback.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.repositories.SendFeedbackRepository

class FeedbackViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun validateFeedbackForm(strFeedback: String?): Boolean {
        return isValidString(strFeedback)
    }

    fun sendFeedback(strFeedback: String): MutableLiveData<Any> {
        // Replaces the inherited mutableResponse before the request starts, so the returned object
        // carries only this send's result.
        mutableResponse = MutableLiveData()
        val sendFeedbackRepository = SendFeedbackRepository(getApplication(), strFeedback, "post", mutableResponse)
        sendFeedbackRepository.requestApi()

        return mutableResponse
    }
}
