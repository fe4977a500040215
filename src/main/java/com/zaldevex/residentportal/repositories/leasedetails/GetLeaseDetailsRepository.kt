/*
 * Loads lease details. requestApi sends an empty JSON body to NetworkApis.getLeaseDetailsURL(),
 * and the listener turns the reply into a LeaseDetailsResponseModel that it posts to
 * mutableResponse. Unlike the insurance repositories, this one parses locally with Gson instead of
 * through BaseRepository, and it logs the raw response first. An error posts a NetworkErrorModel,
 * and a bodiless 200 posts the Int 200.
 */
package com.zaldevex.residentportal.repositories.leasedetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.leasedetails.model.LeaseDetailsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class GetLeaseDetailsRepository(
    private val cContext : Context,
    private val cAction : String,
    private val mutableResponse : MutableLiveData<Any>) : BaseRepository() {

    private var networkResponseListener : NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {
                // Only a JSONObject is logged and parsed; a success of any other type posts
                // nothing, so observers see no change.
                if (it is JSONObject) {
                    printLogd(this,"API RESPONSE -> $it")
                    parseResponse(it)
                }
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }
        }

    /**
     * Round-trips the JSONObject through its string form so that Gson can map it onto
     * LeaseDetailsResponseModel, then posts the model; being public, it gives the same result for
     * a JSONObject supplied directly.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson: Gson = GsonBuilder().create()
            val modelTypeValue: LeaseDetailsResponseModel =
                gson.fromJson(jsonObjectResponse.toString(), LeaseDetailsResponseModel::class.java)

            mutableResponse.postValue(modelTypeValue)

        } catch (jEx: JSONException) {
            jEx.printStackTrace()
        }
    }
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getLeaseDetailsURL()
        )
    }

    private fun buildRequest() : JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }
}
