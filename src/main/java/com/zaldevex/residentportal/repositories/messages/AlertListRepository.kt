/*
 * Fetches the alert list. requestApi passes days to NetworkApis to build the URL, sends an empty
 * JSON body and tags the call with the alert-list category from ApiDebounceAndCacheHelper. A JSON
 * array reply is parsed into a List of AlertsModel and posted to mutableResponse; an empty-bodied
 * success posts 200, and a failure posts the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper

import org.json.JSONObject

class AlertListRepository(
    private var cContext:Context,
    private var cAction:String,
    private var mutableResponse:MutableLiveData<Any>,
    private var days:Int
): BaseRepository() {


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener{

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            // The anonymous TypeToken subclass keeps the List<AlertsModel> element type, which
            // erasure would drop from a plain class literal, so Gson can build AlertsModel items.
            val typeToken = object : TypeToken<List<AlertsModel>>() {}.type
            parseResponseOfJsonArrayAndSendDataBackToView(typeToken,javaClass.simpleName,jsonResponse,cContext,mutableResponse)
        }

    }


    fun requestApi(){

            HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener,NetworkApis.getAlertsActionListApiUrl(days), cApiCategoryWithAction = ApiDebounceAndCacheHelper.alertsListApi)

    }


    /**
     * Always returns an empty object, since days reaches the server only through the URL.
     */
    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()

        return jsonObject
    }


}
