/*
 * Sends a payment id to the receipt-download endpoint and passes the outcome to a MutableLiveData
 * that the caller owns. requestApi builds a one-field JSON body and hands it to HttpVolleyRequest,
 * together with the caller's action string and networkResponseListener. The listener then posts
 * one of three things: the raw success payload, a NetworkErrorModel, or the Int 200 for a
 * successful reply with no body. Observers must therefore check the value's type.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class DownloadReceiptRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getDownLoadReceiptAPIUrl())
    }

    private fun buildRequest(): JSONObject {
        val transInfoObject = JSONObject()
        // The id object is stored as given under the "payment_id" key, for example {"payment_id":
        // 42} when 42 is passed.
        transInfoObject.put(PAYMENT_ID, cCustomParamObject)
        return transInfoObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            // postValue lets the listener deliver from any thread. The payload is handed on
            // unparsed.
            mutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccess(it: Any) {
            processResponse(it)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }

    companion object {
        /**
         * The key string is created on first access and reused after that.
         */
        val PAYMENT_ID by lazy {
            "payment_id"
        }
    }
}
