package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.MarkAndUnMarkSuccessResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONArray
import org.json.JSONObject

/**
 * Marks the given ids as unread. It differs from MarkReadMessagesRepository only in the endpoint,
 * so both post the same result types.
 */
class MarkUnReadMessagesRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>,
    private var cSelectedMessagesId: ArrayList<Int>
) : BaseRepository() {

    val MESSAGES_IDS = "message_ids"

    private var networkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                MarkAndUnMarkSuccessResponseModel::class.java,
                javaClass.simpleName, jsonResponse, cContext, cMutableResponse
            )
        }
    }

    fun requestApi() {
        // The HttpVolleyRequest is not stored, so nothing here can refer to it after this call.
        HttpVolleyRequest(cContext, buildRequest(),
            cAction, networkResponseListener, NetworkApis.getMessagesActionUnreadApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // An empty selection still produces {"message_ids":[]} and is sent as is.
        jsonObject.put(MESSAGES_IDS, JSONArray(cSelectedMessagesId))
        return jsonObject
    }
}
