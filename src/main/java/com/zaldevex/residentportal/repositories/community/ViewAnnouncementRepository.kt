/*
 * Fetches a single announcement attachment and passes the reply on untouched. requestApi takes the
 * attachment id and auth token, both nullable, and gives them to NetworkApis to build the URL. The
 * request body is an empty JSON object. Success posts the raw response object, a body-less reply
 * posts the Int 200, and a failure posts its NetworkErrorModel, all into mutableResponse.
 */
package com.zaldevex.residentportal.repositories.community

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class ViewAnnouncementRepository(private val cContext: Context, private val cCustomParamObject: Any, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    fun requestApi(attachment_id: Int?, authToken: String?) {
        val mJsonObjectRequest = buildRequest()
        HttpVolleyRequest(cContext, mJsonObjectRequest, cAction, networkResponseListener, NetworkApis.getViewAnnouncementApiUrl(attachment_id, authToken))
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            // No model parsing happens here, so the observer receives whatever type the network
            // layer delivered.
            mutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel){
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            processResponse(jsonResponse)
        }
    }
}
