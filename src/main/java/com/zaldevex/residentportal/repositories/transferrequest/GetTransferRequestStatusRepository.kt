/*
 * Fetches the current transfer request status and delivers it through the supplied LiveData.
 * requestApi passes an empty JSON body and the status URL to HttpVolleyRequest. When the call
 * ends, the listener posts 200 for a bodyless success or a NetworkErrorModel on failure. If a body
 * arrives, the listener hands it to the shared parsing helper with TransferRequestStatus as the
 * target type.
 */
package com.zaldevex.residentportal.repositories.transferrequest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.transferRequest.model.TransferRequestStatus
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class GetTransferRequestStatusRepository constructor(
    private val cContext: Context,
    private val cAction: String,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                TransferRequestStatus::class.java,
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
            cAction,
            networkResponseListener,
            NetworkApis.getTransferRequestStatusApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }
}
