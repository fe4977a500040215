/*
 * Cancels a pending renewal request with a POST of an empty JSON body to the cancel URL. Every
 * success path posts the Int 200 to cMutableResponse, and a failure posts the NetworkErrorModel,
 * so observers only need to tell those two types apart.
 */
package com.zaldevex.residentportal.repositories.requestrenewal

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class CancelRequestRenewalRepository(private var cContext: Context,
                                     private var cMutableResponse: MutableLiveData<Any>): BaseRepository() {
    private var networkResponseListener: NetworkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        // Any response body is ignored and reported as 200. A cancel that returns content
        // therefore looks the same to observers as a body-less success.
        override fun onSuccess(jsonResponse: Any) {
            cMutableResponse.postValue(
                200
            )
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            "post",
            networkResponseListener,
            NetworkApis.cancelRenewalRequestUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        val mJSONObject = JSONObject()

        return mJSONObject
    }
}
