/*
 * Requests the user-integration endpoint and reports the outcome through the shared
 * MutableLiveData<Any>. requestApi hands an empty JSON body, the action string, the listener and
 * the URL from NetworkApis to HttpVolleyRequest. The listener posts an empty string for a 200 with
 * no body, or the NetworkErrorModel on error, so observers tell the outcomes apart by the posted
 * value's type.
 */
package com.zaldevex.residentportal.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class GetUserIntegrationAPIRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The listener is created once per repository, so every requestApi call on one instance
     * reports into the same LiveData.
     */
    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getUserIntegrationApi()
        )
    }

    private fun buildRequest(): JSONObject {

        val jsonRequest = JSONObject()
        // No fields are added, so the body is always an empty object.
        return jsonRequest
    }
}
