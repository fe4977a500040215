/*
 * Requests the property contact info endpoint with an empty JSON body and reports the outcome
 * through the supplied MutableLiveData. requestApi passes the request, the action string and an
 * anonymous listener to HttpVolleyRequest. The listener sends a JSONObject success body to
 * parseResponse, which maps it with Gson to OfficeInfoResponseModel and posts it. An empty 200
 * response posts the integer 200, and errors post the NetworkErrorModel, so observers must branch
 * on the posted value's type.
 */
package com.zaldevex.residentportal.repositories.officeinfo

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.officeinfo.model.OfficeInfoResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class GetContactInfoRepository(private val cContext : Context, private val cCustomParamObject: Any?, private val cAction : String, private val mutableResponse : MutableLiveData<Any>) : BaseRepository() {

    private var networkResponseListener : NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            // A success value that is not a JSONObject posts nothing, so observers get no update
            // for it.
            if(it is JSONObject){
                printLogd(this, "API RESPONSE -> " + it)
                parseResponse(it)
            }

        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // postValue hands the value to the main thread, so this works whichever thread the
            // callback runs on.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    }

    fun requestApi(){
        HttpVolleyRequest(cContext,buildRequest(),cAction,networkResponseListener,NetworkApis.getPropertyContactActionContactInfoApiUrl())
    }

    private fun buildRequest():JSONObject{

        val requestObject = JSONObject()

        return requestObject
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val responseModel: OfficeInfoResponseModel =
                gson.fromJson(jsonObjectResponse.toString(), OfficeInfoResponseModel::class.java)
            mutableResponse.postValue(responseModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
            // A Gson mapping failure posts BaseRepository's generic error model, built from the
            // context.
            mutableResponse.postValue(getGenericErrorModel(cContext))
        }
    }


}
