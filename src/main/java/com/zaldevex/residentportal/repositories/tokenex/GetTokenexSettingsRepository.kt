/*
 * Fetches the tokenization configuration with an empty JSON body and the caller's action, then
 * posts the result to the supplied MutableLiveData<Any>. Observers get a NetworkErrorModel on
 * failure, the Int 200 for an empty successful reply, or a TokenexConfigSettingsResponseModel
 * parsed from a JSON body.
 */
package com.zaldevex.residentportal.repositories.tokenex

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.payments.model.TokenexConfigSettingsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class GetTokenexSettingsRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The URL comes only from NetworkApis.getTokenexSettingsApiUrl, so the request carries no
     * parameters from this repository; cAction is passed through unchanged.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getTokenexSettingsApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        // A new empty object is made on each call; no repository state goes into the body.
        return JSONObject()
    }

    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // Payloads that are not a JSONObject are ignored and post nothing.
            override fun onSuccess(it: Any) {
                if (it is JSONObject) {
                    printLogd(this, "API RESPONSE -> $it")
                    parseResponse(it)
                }
            }
        }

    /**
     * Because this is public, a caller can feed it a JSONObject directly, and the parsed model is
     * posted to the same LiveData as network results. Gson parse failures are not JSONException
     * and are not caught here.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val tokenexSettingsResponse: TokenexConfigSettingsResponseModel = gson.fromJson(
                jsonObjectResponse.toString(),
                TokenexConfigSettingsResponseModel::class.java
            )
            mutableResponse.postValue(tokenexSettingsResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
