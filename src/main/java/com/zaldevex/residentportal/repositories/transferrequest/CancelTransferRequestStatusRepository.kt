/*
 * Asks the server to cancel a transfer request and reports the outcome through the supplied
 * LiveData. requestApi builds an empty JSON body. It hands that body to HttpVolleyRequest along
 * with the action, the cancel URL and the listener. The listener then posts either the Int 200 or
 * a NetworkErrorModel, so observers must check the type of the value they receive.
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

class CancelTransferRequestStatusRepository constructor(
    private val cContext: Context,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Both success callbacks post the same 200, so observers cannot tell a bodyless success from
     * one with content. The response body is never read.
     */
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
            NetworkApis.cancelTransferRequestStatusApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }
}
