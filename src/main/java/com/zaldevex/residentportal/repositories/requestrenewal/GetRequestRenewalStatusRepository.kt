/*
 * Fetches the current renewal request details with a GET to the details URL, sending an empty JSON
 * body. A response with a body is parsed by the base class into RenewalRequestDetailsModel and
 * posted to cMutableResponse. A body-less 200 posts the Int 200, and errors post a
 * NetworkErrorModel. Because of this, an observer that expects details must also handle 200, which
 * means success with nothing to show.
 */
package com.zaldevex.residentportal.repositories.requestrenewal

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.requestrenewal.phone.model.RenewalRequestDetailsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class GetRequestRenewalStatusRepository(private var cContext: Context,
                                        private var cMutableResponse: MutableLiveData<Any>): BaseRepository() {
    private var networkResponseListener: NetworkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            // this::class here is the anonymous listener's class, not
            // GetRequestRenewalStatusRepository, so that is the name the parser receives.
            parseResponseOfJsonObjectAndSendDataBackToView(
                RenewalRequestDetailsModel::class.java,
                this::class.java.simpleName,
                jsonResponse,
                cContext,
                cMutableResponse
            )
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            "get",
            networkResponseListener,
            NetworkApis.getRenewalRequestDetailsUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        val mJSONObject = JSONObject()

        return mJSONObject
    }
}
