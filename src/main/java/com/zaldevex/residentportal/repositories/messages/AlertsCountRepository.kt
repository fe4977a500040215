/*
 * Requests the alert count with an empty JSON body, passing includeMessages into the URL builder.
 * It then posts 200, a NetworkErrorModel, or the parsed AlertsCountResponseModel result to
 * mutableResponse, and the observer tells these apart by type.
 */
package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.AlertsCountResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class AlertsCountRepository(
    private var cContext:Context,
    private var cAction:String,
    private var mutableResponse:MutableLiveData<Any>,
    private var includeMessages:Boolean
): BaseRepository() {


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener{

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {

            parseResponseOfJsonObjectAndSendDataBackToView(AlertsCountResponseModel::class.java, javaClass.simpleName,jsonResponse,cContext,mutableResponse)
        }

    }


    fun requestApi(){

            // The category is the literal "alerts/count" rather than a constant from
            // ApiDebounceAndCacheHelper, so any change to that key has to be made here by hand.
            HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener,NetworkApis.getAlertsActionCountApiUrl(includeMessages),cApiCategoryWithAction = "alerts/count")

    }


    /**
     * Holds no keys; the request carries only what the URL encodes.
     */
    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()

        return jsonObject
    }


}
