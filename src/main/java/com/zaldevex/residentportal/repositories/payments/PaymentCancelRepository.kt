/*
 * Cancels the payments whose ids were passed in. It sends those ids as a JSON array to the
 * cancel-payment URL and posts the outcome into the shared LiveData. Observers get the Int 200 for
 * a success with no body, a NetworkErrorModel on error, or the raw success response unchanged, so
 * they have to tell these apart by type.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PaymentCancelRepository(
        private val cContext : Context,
        private val cAction : String,
        private val cMutableResponse: MutableLiveData<Any>,
        private val cSelectedPaymentIds: ArrayList<String>
) : BaseRepository() {

    companion object {
        /**
         * Request key for the id array, created on first use and shared by all instances.
         */
        val PAYMENT_ID by lazy { "payment_ids" }
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Posted as an Int so an empty-body success does not look like a parsed response or an
            // error.
            cMutableResponse.postValue(200)
        }
        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }
        override fun onSuccess(response: Any) {
            // The response is passed on as is; nothing here parses it into a model.
            processResponse(response)
        }
    }

    fun requestApi() {
        // The body is built here at call time, so it holds the ids in the list when requestApi
        // runs.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getCancelPaymentURL())
    }

    private fun buildRequest() : JSONObject {
        val obj = JSONObject()
        // JSONArray copies the list's elements, so ["a","b"] gives {"payment_ids":["a","b"]} and
        // an empty list sends an empty array.
        obj.put(PAYMENT_ID, JSONArray(this@PaymentCancelRepository.cSelectedPaymentIds))
        return obj
    }

    private fun processResponse(it: Any) {
        try {
            cMutableResponse.postValue(it)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
