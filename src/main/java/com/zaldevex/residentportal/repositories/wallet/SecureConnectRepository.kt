/*
 * Fetches secure-connect data for a card by encoding the request model into a query-string URL and
 * handing it to HttpVolleyRequest with an empty JSON body. Callers construct the repository with a
 * SecureConnectRequestModel passed as Any, then call requestApi. A JSONArray success is parsed by
 * Gson into a list of SecureConnectResponseModel and posted to mutableResponse. Errors post a
 * NetworkErrorModel, and an empty 200 response posts the string "Success", so observers must check
 * the runtime type of each value.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SecureConnectRepository(
    private val cContext: Context,
    private val cSecureConnectRequestModel: Any,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The endpoint URL is built here, so a request model of the wrong type fails with
     * ClassCastException before any request object exists.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            getSecureConnectApi()
        )
    }

    /**
     * All parameters travel in the URL, so the body is an empty object.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    fun parseResponse(jsonArrayResponse: JSONArray) {
        try {
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()
            // A TypeToken is needed because a plain List class would lose its element type, and
            // Gson would return generic maps instead of SecureConnectResponseModel items.
            val type: Type = object : TypeToken<List<SecureConnectResponseModel>>() {}.type
            val objectData: ArrayList<SecureConnectResponseModel> = gson.fromJson(
                jsonArrayResponse.toString(),
                type
            )

            mutableResponse.postValue(objectData)
        } catch (e: JSONException) {
            // On a JSONException the error model is posted with the message "Record not found" in
            // place of a list.
            mutableResponse.postValue(NetworkErrorModel("", 707, "Record not found"))
            e.printStackTrace()
        }
    }

    /**
     * Only JSONArray payloads are handled on success; any other success type posts nothing, so
     * observers see no update.
     */
    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            if (it is JSONArray) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue("Success")
        }
    }

    /**
     * For example, company 5 and payment type 1 give
     * "<base>?format=json&management_company_id=5&payment_type_id=1&secure_data_type_id=2&cc_card_number=<number>".
     */
    private fun getSecureConnectApi(): String {
        val secureConnectApi = StringBuilder()
        val model = cSecureConnectRequestModel as SecureConnectRequestModel
        secureConnectApi.append(NetworkApis.getSecureConnectApi())
            .append("?format=json")
            .append(
                "&management_company_id=" + model.management_Company_Id
            )
            .append("&payment_type_id=" + model.paymentTypeId)
            .append("&secure_data_type_id=2")
        // Logged before the card number is appended so it never reaches the log
        printLoge(this, "Secure connect api is --------------->$secureConnectApi")
        secureConnectApi.append("&cc_card_number=" + model.cardNumber)
        return secureConnectApi.toString()
    }
}
