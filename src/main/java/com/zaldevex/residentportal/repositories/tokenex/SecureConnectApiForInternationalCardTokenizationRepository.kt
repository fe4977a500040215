/*
 * Requests a conversion of a card token from a secure-connect address and delivers the outcome
 * through the caller's MutableLiveData. requestApi hands HttpVolleyRequest an empty JSON body, the
 * caller's action, the listener and a URL built from the base address and token. The listener
 * sends JSON object replies through parseResponse, which maps them with Gson to
 * SecureConnectResponseModelForInternationalCardPayments and posts the result. Errors post the
 * NetworkErrorModel, and an empty 200 reply posts the string "Success", so observers must check
 * the type of each value.
 */
package com.zaldevex.residentportal.repositories.tokenex

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModelForInternationalCardPayments
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

/**
 * The token and base URL are nullable, and a Kotlin string template writes a null value into the
 * query string as the text "null".
 */
class SecureConnectApiForInternationalCardTokenizationRepository(
    private val cContext: Context,
    private val strTokenexToken: String?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>,
    private val strSecureConnectUrl: String?
) :
    BaseRepository() {

    fun requestApi() {
        // cAction is passed through exactly as the caller gave it, and the request is flagged as
        // going to a third-party URL.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, getSecureConnectApi() , isTokenexThirdPartyUrlCalled = true)
    }

    private fun getSecureConnectApi(): String{
        // Only the base and token vary: a base X and token T give
        // X?module=tokenize&action=convert_tokenex&token=T&is_test=1. The token is inserted
        // without URL encoding.
        val strFullUrl = "$strSecureConnectUrl?module=tokenize&action=convert_tokenex&token=$strTokenexToken&is_test=1"
        // The card token is kept out of the log
        printLoge(this, "Secure connect api is --------------->$strSecureConnectUrl")
        return strFullUrl
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

    /**
     * Only JSONException is caught here; when it is caught, BaseRepository's generic error model
     * is posted if one is available.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()
            val responseModel: SecureConnectResponseModelForInternationalCardPayments = gson.fromJson(
                jsonObjectResponse.toString(),
                SecureConnectResponseModelForInternationalCardPayments::class.java
            )
            // postValue may be called off the main thread, and observers receive the value later
            // on the main thread; a second post before delivery replaces the first.
            mutableResponse.postValue(responseModel)
        } catch (e: JSONException) {
            e.printStackTrace()
            printLoge(this, "Generic exception occurred")
            if (getGenericErrorModel(cContext) != null) {
                mutableResponse.postValue(getGenericErrorModel(cContext))
            }
        }
    }

    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Replies that are not a JSONObject, such as a JSON array, are dropped, and nothing is
            // posted.
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

}
