/*
 * Cancels an IBT payment by sending the optional payment id in a JSON body to the cancel endpoint
 * with the caller's HTTP action. Every success, with or without a body, posts 200, and errors post
 * the NetworkErrorModel. Observers can therefore tell success from failure but never receive
 * response data.
 */
package com.zaldevex.residentportal.repositories.plaid

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class CancelIBTPaymentRepository(private var cContext: Context,
                                 private var cAction: String,
                                 private var cParams: String?,
                                 private var cMutableResponse: MutableLiveData<Any>)
    : BaseRepository() {

    var PAYMENT_ID = "ar_payment_id"

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        // The response body is ignored, and the result is reported the same way as a success
        // without a body.
        override fun onSuccess(it: Any) {
            cMutableResponse.postValue(200)
        }
    }

    @SuppressLint("CheckResult")
    fun requestApi() {
        HttpVolleyRequest(cContext = cContext,
                cRequestObject = buildRequest(),
                cAction = cAction,
                cNetworkResponseListener = networkResponseListener,
                cRequestUrl = NetworkApis.getCancelIbtPaymentURL())
    }


    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // When cParams is null the key is left out and an empty object is sent.
            cParams?.let {
                jsonObject.put(PAYMENT_ID, it)
            }
        } catch (ignored: Exception) {
        }

        return jsonObject
    }
}
