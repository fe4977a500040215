package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.DeleteResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the selected ids to the delete endpoint. Results reach mutableResponse as an Int, a
 * NetworkErrorModel or a parsed DeleteResponseModel, so observers must check the type.
 */
class DeleteMessagesRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>,
    private var selectedMessagesId: ArrayList<Int>
) : BaseRepository() {

    val MESSAGES_IDS = "message_ids"

    private var networkResponseListener = object :
        NetworkResponseListener {
        // A success with no body is reported as the plain status code 200, not as a model.
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                DeleteResponseModel::class.java,
                javaClass.simpleName, jsonResponse, cContext, mutableResponse
            )
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener, NetworkApis.getMessagesActionDeleteApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // Ids [3, 7] become {"message_ids":[3,7]}. An empty selection still sends an empty array.
        jsonObject.put(MESSAGES_IDS, JSONArray(selectedMessagesId))
        return jsonObject
    }

}
