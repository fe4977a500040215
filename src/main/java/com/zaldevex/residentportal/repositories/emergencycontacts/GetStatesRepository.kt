/*
 * Fetches the list of state names for address entry and posts it to mutableResponse as a
 * List<String>. requestApi sends an empty body with the action to the states URL. Only a JSONArray
 * success is parsed. A body-less success posts 200 and a failure posts the NetworkErrorModel, so
 * observers must check which type arrived.
 */
package com.zaldevex.residentportal.repositories.emergencycontacts

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONArray
import org.json.JSONObject

class GetStatesRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    private var arrVehicleModel: ArrayList<String> = ArrayList()

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Success bodies that are not a JSONArray are ignored and nothing is posted.
            if (it is JSONArray) {
                this.printLogd("API RESPONSE -> "+it)
                parseResponse(it)
            }
        }
    }

    fun requestApi() {

        HttpVolleyRequest(
                cContext, buildRequest(), cAction,
                networkResponseListener, NetworkApis.getAddressActionStatesApiUrl()
        )

    }

    /**
     * The states call needs no input, so the body is always an empty JSON object.
     */
    private fun buildRequest(): JSONObject {
        return JSONObject()
    }


    /**
     * Gson reads the array text into a List<String>, so ["A","B"] becomes a two-element list. The
     * result replaces arrVehicleModel and is posted as is. An empty array posts an empty list.
     */
    fun parseResponse(jsonArrayResponse: JSONArray) {
        val gson: Gson = GsonBuilder().create()
        arrVehicleModel = gson.fromJson(
                jsonArrayResponse.toString(),
                object : TypeToken<List<String>>() {}.type
        )
        mutableResponse.postValue(arrVehicleModel)
    }


}
