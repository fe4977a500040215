/*
 * Fetches the current lease balance and saves its currency code to preferences. It then posts the
 * parsed LeaseBalance through a LiveData that can also carry a NetworkErrorModel or the Int 200
 * for a successful empty body. requestApi sends an empty JSON body, and the listener passes only
 * JSONObject responses on to processResponse. That method parses the response with a custom
 * Installments deserializer before storing the currency and posting the result.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.payments.model.leasebalance.Installments
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper

import org.json.JSONException
import org.json.JSONObject

class LeaseBalanceRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any?>
) : BaseRepository() {
    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(jsonResponse: Any) {
            // Only a JSONObject is parsed; any other response type posts the shared parse error.
            // Here this is the anonymous listener, so its class name, not the repository's, is
            // used as the tag.
            if (jsonResponse is JSONObject) processResponse(jsonResponse) else throwErrorIncaseExceptionOccurredDuringParsingWithGson(
                cContext, mutableResponse, this::class.java.simpleName
            )
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }

    /**
     * API Request here...
     */
    fun requestApi() {
        // This is the same extended call as the lease details request, but it passes
        // ApiDebounceAndCacheHelper.leaseBalanceApi in place of the details entry.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getLeaseBalanceApiUrl(),
            null,
            null,
            false,
            ApiDebounceAndCacheHelper.leaseBalanceApi,
            false
        )
    }

    private fun buildRequest(): JSONObject {
        // An empty JSON object is sent as the request body.
        return JSONObject()
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            // A new Gson is built for each response, with Installments.InstallmentsDeserializer
            // registered for the Installments type. Installment data inside LeaseBalance is
            // therefore built by that class rather than by Gson's reflection.
            val gson = GsonBuilder()
                .registerTypeAdapter(object : TypeToken<Installments?>() {}.type, Installments.InstallmentsDeserializer())
                .create()
            val balance = gson.fromJson(jsonResponse.toString(), LeaseBalance::class.java)
            // The response must contain currencyCode, or the !! throws and a parse error is posted instead.
            // The code is saved to preferences before the balance is posted.
            PreferenceHelper.setCurrencyCode(balance.currencyCode!!)
            // postValue may be called off the main thread. If several values are posted before the
            // main thread runs, observers receive only the last one.
            mutableResponse.postValue(balance)
        } catch (jsonException: JSONException) {
            try {
                jsonException.printStackTrace()
            } catch (e: JSONException) {
                try {
                    e.printStackTrace()
                    throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, this::class.java.simpleName)
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                    throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, this::class.java.simpleName)
                }
            }
        } catch (e: Exception) {
            // Gson syntax errors and failures from the currency step land here. The stack trace is
            // logged before the shared parse error is posted.
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, this::class.java.simpleName)
        }
    }
}
