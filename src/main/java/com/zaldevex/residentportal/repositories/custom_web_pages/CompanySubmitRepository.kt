/*
 * Submits survey answers: Gson turns the SubmitSurveyRequestModel into a JSONObject, which becomes
 * the body sent to the company submit API. The result goes to cMutableResponse as 200 for an empty
 * success or as the NetworkErrorModel on failure. A response body is passed to the BaseRepository
 * helper for parsing into CompanyLinksSubmitResponse.
 */
package com.zaldevex.residentportal.repositories.custom_web_pages

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.CompanyLinksSubmitResponse
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.SubmitSurveyRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.lang.reflect.Type
import org.json.JSONObject

class CompanySubmitRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * One Gson instance is created per repository and reused for every request body.
     */
    val gsonBuilder = GsonBuilder()
    val gson: Gson = gsonBuilder.create()

    fun requestApi(requestModel: SubmitSurveyRequestModel?) {
        HttpVolleyRequest(
            cContext,
            buildRequest(requestModel),
            cAction,
            networkResponseListener,
            NetworkApis.getCompanySubmitApi()
        )
    }

    private fun buildRequest(requestModel: SubmitSurveyRequestModel?): JSONObject? {
        val type: Type = SubmitSurveyRequestModel::class.java
        // With a null model Gson writes the literal null, which JSONObject rejects with a
        // JSONException thrown out of requestApi before any request is made.
        val json = gson.toJson(requestModel, type)
        return JSONObject(json)
    }

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Inside this object expression javaClass is the anonymous listener's class, not
            // CompanySubmitRepository.
            parseResponseOfJsonObjectAndSendDataBackToView(
                CompanyLinksSubmitResponse::class.java,
                javaClass.simpleName,
                it,
                cContext,
                cMutableResponse
            )
        }
    }
}
