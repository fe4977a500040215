package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.GenerateAlertsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper

import org.json.JSONObject

/**
 * Requests alert generation with an empty body. Results arrive through mutableResponse as 200, a
 * NetworkErrorModel or a GenerateAlertsResponseModel.
 */
class GenerateAlertsRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // postValue may be called off the main thread. If several values are posted before the
            // main thread runs, observers see only the last one.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                GenerateAlertsResponseModel::class.java,
                javaClass.simpleName, jsonResponse, cContext, mutableResponse
            )
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getAlertsActionGenerateApiUrl(),
            // debounced and cached through the helper's alerts-generate key
            cApiCategoryWithAction = ApiDebounceAndCacheHelper.alertsGenerateApi
        )
    }

    /**
     * Always an empty JSON object; nothing about this request travels in the body.
     */
    private fun buildRequest() = JSONObject()
}
