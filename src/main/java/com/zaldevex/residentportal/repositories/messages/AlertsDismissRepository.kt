/*
 * Dismisses the selected alerts. buildRequest puts the caller's JSONArray of ids under the ids
 * key, and requestApi sends it to the dismiss endpoint. networkResponseListener then posts 200, a
 * NetworkErrorModel or the parsed AlertsDismissResponseModel result to mutableResponse. Unlike
 * DeleteAlertRepository, no cached alert data is cleared on success.
 */
package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.AlertsDismissResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONArray
import org.json.JSONObject

class AlertsDismissRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>,
    private var selectedMessagesId: JSONArray
) : BaseRepository() {

    /**
     * Parameter define
     * */
    val IDS = "ids"


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {

            parseResponseOfJsonObjectAndSendDataBackToView(
                AlertsDismissResponseModel::class.java,
                javaClass.simpleName,
                jsonResponse,
                cContext,
                mutableResponse
            )
        }

    }


    fun requestApi() {


        // No cApiCategoryWithAction argument is passed here, unlike the list and count requests.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getAlertsActionDismissApiUrl()
        )

    }


    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()

        // The array goes in as given, so a caller passing [12, 15] produces {"ids":[12,15]}, and
        // an empty array still sends {"ids":[]}.
        jsonObject.put(IDS, selectedMessagesId)


        return jsonObject
    }


}
