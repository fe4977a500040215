/*
 * Fetches the customer's inactive Plaid accounts with an empty request body. A JSONObject success
 * goes to the inherited parse helper together with PlaidInactiveAccountResponseModel. A success
 * with no body and any network error both post the same NetworkErrorModel built with code 101.
 * Because of this, observers cannot tell "no body" apart from a failure, and the details of the
 * original error are dropped.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidInactiveAccountResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class PlaidInActiveAccountsRepository (
    private val cContext: Context,
    private val cAction : String,
    private val cMutableResponse: MutableLiveData<Any>
): BaseRepository() {

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // A success with no body is reported the same way as an error.
            returnCustomerPlaidItemsIsBlank()
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            // The incoming error model is ignored and replaced by the fixed one.
            returnCustomerPlaidItemsIsBlank()
        }

        override fun onSuccess(response: Any) {
            // Responses that are not a JSONObject post nothing, so observers receive no value for
            // that call.
            if (response is JSONObject) {
                parseResponse(response)
                // Logging happens after parsing, so it runs even though the parse result was
                // already posted.
                printLogd("API RESPONSE -> $response")
            }
        }
    }

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getCustomerPlaidInActiveAccountsURL())
    }

    /**
     * The endpoint is called with an empty {} body.
     */
    private fun buildRequest() : JSONObject
        { val obj = JSONObject()
          return obj }

    private fun returnCustomerPlaidItemsIsBlank() {
        // Both paths post a new model with code 101 and empty strings, so observers have to check
        // for that code.
        val healthErrorModel = NetworkErrorModel("", 101, "")
        cMutableResponse.postValue(healthErrorModel)
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        // Here javaClass is the repository's class, so the tag is this repository's name; the
        // method is public and can be called with any JSONObject.
        parseResponseOfJsonObjectAndSendDataBackToView(PlaidInactiveAccountResponseModel::class.java,
                javaClass.simpleName, jsonObjectResponse, cContext, cMutableResponse)
    }

}
