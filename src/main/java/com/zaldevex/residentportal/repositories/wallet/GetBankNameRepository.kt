/*
 * Looks up a bank name for a routing number. requestApi puts the routing number into a JSON body
 * and passes it, with cAction and the listener, to HttpVolleyRequest for the bank-name URL. Every
 * outcome reaches the caller only through mutableResponse: a parsed BankNameResponseModel, the
 * string "Success" for a 200 with no body, or the NetworkErrorModel on error.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.wallet.model.BankNameResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class GetBankNameRepository(
    private val cContext: Context,
    private val cRoutingNumber: Any,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private val ROUTING_NUMBER = "routing_number"

    /**
     * Each branch posts with postValue, so observers get the value later on the main thread rather
     * than during this callback.
     */
    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // A success payload that is not a JSONObject is ignored, so nothing is posted and an
        // observer keeps waiting.
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this,"API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

    fun requestApi() {
        // The constructed object is not kept; results come back only through
        // networkResponseListener.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener,NetworkApis.getBanknNameApi())
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // The cast throws ClassCastException if cRoutingNumber is not a String, for example a
        // Long, before any request is made.
        jsonObject.put(ROUTING_NUMBER, cRoutingNumber as String)
        return jsonObject
    }

    fun parseResponse(jsonObjectResponse : JSONObject){
        try{
            // Gson parses the JSONObject's string form, so the model fields must match the
            // response keys.
            val returnedDataModel: BankNameResponseModel = GsonBuilder().create().fromJson(jsonObjectResponse.toString(),
                BankNameResponseModel::class.java)
            mutableResponse.postValue(returnedDataModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
