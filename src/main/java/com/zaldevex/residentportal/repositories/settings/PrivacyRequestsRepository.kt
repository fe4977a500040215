/*
 * Sends a privacy request to the server and reports the outcome through the supplied
 * MutableLiveData<Any>. sendPrivacyRequest serializes the caller's parameter object into a JSON
 * body and hands it, with cAction and the privacy-request URL, to HttpVolleyRequest along with
 * mNetworkResponseListener. That listener's callbacks post one of three kinds of value into the
 * same LiveData: the Int HTTP_OK for an empty 200, a NetworkErrorModel on error, or whatever the
 * base-class parser produces for a body. Observers must check the type of each value they receive.
 */
package com.zaldevex.residentportal.repositories.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zaldevex.residentportal.modules.settings.model.SendPrivacyRequest
import com.zaldevex.residentportal.modules.settings.model.SendPrivacyRequestResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject
import java.net.HttpURLConnection

class PrivacyRequestsRepository(private val cContext: Context,
                                private val cCustomParamObject: Any?,
                                private val cAction: String,
                                private val cMutableResponse: MutableLiveData<Any>) : BaseRepository() {
    private var mNetworkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // postValue can be called from a background thread; observers receive the plain Int
            // 200 here, not a response model.
            cMutableResponse.postValue(HttpURLConnection.HTTP_OK)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Names SendPrivacyRequestResponse as the target type; inside this anonymous object,
            // this refers to the listener, not the repository.
            parseResponseOfJsonObjectAndSendDataBackToView(SendPrivacyRequestResponse::class.java, this::class.java.simpleName,
                    it, cContext, cMutableResponse)
        }
    }

    fun sendPrivacyRequest() {
        HttpVolleyRequest(cContext, createSendPrivacyRequestObject(), cAction, mNetworkResponseListener, NetworkApis.getSendPrivacyRequestUrl())
    }

    private fun createSendPrivacyRequestObject(): JSONObject? {
        var jsonObject: JSONObject? = null

        // Any other type, including null, leaves jsonObject null, so HttpVolleyRequest receives
        // null as the body.
        if (cCustomParamObject is SendPrivacyRequest) {
            val gson = Gson()
            // Gson writes the model's fields as JSON keys, and JSONObject reparses that string
            // into the form HttpVolleyRequest takes.
            val jsonString = gson.toJson(cCustomParamObject, SendPrivacyRequest::class.java)
            jsonObject = JSONObject(jsonString)
        }

        return jsonObject
    }
}
