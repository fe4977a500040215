/*
 * Submits a new transfer request carrying a description and reports only whether it succeeded.
 * requestApi builds the body from the constructor's param object and passes it to
 * HttpVolleyRequest. The listener posts 200 on either kind of success or the NetworkErrorModel on
 * failure, so the response body is never exposed to observers.
 */
package com.zaldevex.residentportal.repositories.transferrequest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class SendRequestTransferRepository constructor(
    private val cContext: Context,
    private val cCustomParamObject: Any,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    val DESCRIPTION = "description"

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            cMutableResponse.postValue(200)
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.sendRequestTransferApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject().apply {
            // The cast requires cCustomParamObject to be a String. Any other type throws
            // ClassCastException here, during requestApi, before anything reaches
            // HttpVolleyRequest.
            put(DESCRIPTION, cCustomParamObject as String)
        }
    }
}
