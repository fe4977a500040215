package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

/**
 * A special repository for Money Gram Account Creation using API.
 */
class CreateMoneyGramAccountRepository(
    private var cContext: Context,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /** Request the Create Money Gram Account API. */
    fun requestApi() {

        // The request instance is not kept; results arrive only through networkResponseListener.
        HttpVolleyRequest(
            cContext, buildRequest(), "post",
            networkResponseListener, NetworkApis.getCreateMoneyGramApi())
    }

    /** Build the Volley Request. */
    private fun buildRequest() : JSONObject {
        /** Return a blank json object to actually call the API. */
        return JSONObject()
    }

    /** We need a return back to payment methods even if money gram data is blank. */
    private fun returnPaymentMehodsEvenIfMoneyGramDataIsBlank() {
        // Observers get a NetworkErrorModel here, not a MoneyGramResponse, so they must check the
        // type.
        mutableResponse.postValue(NetworkErrorModel("", 101, ""))
    }

    /** Parse the API response for Money Gram Account Creation API. */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        val gson = GsonBuilder().create()

        // JSON keys missing from the body leave the matching fields unset instead of failing.
        val response = gson.fromJson(jsonObjectResponse.toString(), MoneyGramResponse::class.java)

        // If posted twice before the main thread runs, observers see only the last value.
        mutableResponse.postValue(response)
    }

    /** Network Response Listener. */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            // Every error's details are dropped and replaced by the same fixed model.
            returnPaymentMehodsEvenIfMoneyGramDataIsBlank()
        }

        override fun onSuccess(it: Any) {
            // A success that is not a JSONObject posts nothing, so observers receive no value.
            if (it is JSONObject) {
                parseResponse(it)
                printLogd(this, "API RESPONSE -> $it")
            }
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
           // An empty 200 body takes the same path as an error.
           returnPaymentMehodsEvenIfMoneyGramDataIsBlank()
        }
    }

}
