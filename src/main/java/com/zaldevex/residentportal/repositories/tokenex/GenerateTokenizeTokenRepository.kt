/*
 * Builds a tokenization request body from a TokenexRequestModel, sends it as a POST to an endpoint
 * chosen by the caller, and posts the outcome to the supplied MutableLiveData<Any>. Observers
 * receive a NetworkErrorModel on failure, the Int 200 for an empty successful reply, or a
 * TokenexResponseModel parsed from a JSON body. Other body types post nothing.
 */
package com.zaldevex.residentportal.repositories.tokenex

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.payments.model.TokenexRequestModel
import com.zaldevex.residentportal.modules.payments.model.TokenexResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class GenerateTokenizeTokenRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * These are the JSON keys of the request body; because they are public vars, a change made
     * before requestApi alters the names buildRequest writes.
     */
    var PARAM_TOKENEX_ID = "tokenexid"
    var PARAM_TOKENEX_TIMESTAMP = "timestamp"
    var PARAM_TOKENEX_AUTH_KEY = "authenticationKey"
    var PARAM_TOKENEX_DATA = "data"
    var PARAM_TOKENEX_SCHEME = "tokenScheme"
    var PARAM_CVV = "cvv"

    /**
     * The action is fixed to "post"; a null strEndPoint reaches HttpVolleyRequest as the text
     * "null" through Kotlin's toString on nullable values.
     */
    fun requestApi(strEndPoint: String?) {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            "post",
            networkResponseListener,
            strEndPoint.toString(),
            null,
            null,
            true
        )
    }

    private fun buildRequest(): JSONObject? {
        // cCustomParamObject must be a non-null TokenexRequestModel or this cast throws before any
        // request object is built.
        val requestModel = cCustomParamObject as TokenexRequestModel
        val jsonTokenexHashObj = JSONObject()
        // JSONObject.put with a null value removes the key, so any null field of the model is left
        // out of the body rather than sent as JSON null.
        jsonTokenexHashObj.put(PARAM_TOKENEX_ID, requestModel.tokenexid)
        jsonTokenexHashObj.put(PARAM_TOKENEX_TIMESTAMP, requestModel.timestamp)
        jsonTokenexHashObj.put(PARAM_TOKENEX_AUTH_KEY, requestModel.authenticationKey)
        jsonTokenexHashObj.put(PARAM_TOKENEX_DATA, requestModel.data)
        jsonTokenexHashObj.put(PARAM_TOKENEX_SCHEME, requestModel.tokenScheme)
        jsonTokenexHashObj.put(PARAM_CVV, requestModel.cvv)
        return jsonTokenexHashObj
    }

    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // Only a JSONObject payload is handled; any other success payload leads to no post, so
            // observers receive nothing for it.
            override fun onSuccess(it: Any) {
                if (it is JSONObject) {
                    printLogd(this, "API RESPONSE -> $it")
                    parseResponse(it)
                }
            }
        }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        // Only JSONException is caught here; Gson's own parse exceptions are not subclasses of it
        // and propagate out of parseResponse.
        try {
            val gson = GsonBuilder().create()
            val tokenExResponse: TokenexResponseModel = gson.fromJson(
                jsonObjectResponse.toString(),
                TokenexResponseModel::class.java
            )
            mutableResponse.postValue(tokenExResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
