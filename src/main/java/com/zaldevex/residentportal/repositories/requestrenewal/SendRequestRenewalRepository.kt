/*
 * Submits a renewal request. buildRequest copies two fields from the RequestRenewalModel given at
 * construction into a JSON body, and requestApi POSTs it to the request-renewal URL. Any success,
 * with or without a body, posts the Int 200 to cMutableResponse, and a failure posts a
 * NetworkErrorModel. The body is built inside requestApi, so the model's values at call time are
 * the ones sent.
 */
package com.zaldevex.residentportal.repositories.requestrenewal

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.requestrenewal.phone.model.RequestRenewalModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class SendRequestRenewalRepository(private var cContext: Context,
                                   private var cCustomParamObject: RequestRenewalModel,
                                   private var cMutableResponse: MutableLiveData<Any>
): BaseRepository() {
    private var networkResponseListener: NetworkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        // The server's reply is discarded. Observers learn only that the submission succeeded,
        // never any data it returned.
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
            NetworkApis.getRequestRenewalUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        val mJSONObject = JSONObject()
        // These are the only two keys sent. If either property is null, org.json's put removes the
        // key instead of writing a JSON null, so the server would not receive it.
        mJSONObject.put("renewal_request", cCustomParamObject.renewalRequest)
        mJSONObject.put("customer_id", cCustomParamObject.customerId)
        return mJSONObject
    }
}
