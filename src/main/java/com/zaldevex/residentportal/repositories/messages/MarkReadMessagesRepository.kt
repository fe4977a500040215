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
 * Marks the given ids as read. A success with a body is parsed as
 * MarkAndUnMarkSuccessResponseModel, the same type the unread repository posts.
 */
class MarkReadMessagesRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>,
    private var mSelectedMessagesId: ArrayList<Int>
) : BaseRepository() {

    /**
     * Same key the delete and unread request bodies use.
     */
    val MESSAGES_IDS = "message_ids"

    private var networkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Here 200 means success without a body, not a parsed model.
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
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener, NetworkApis.getMessagesActionMarkReadApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // JSONArray copies the ids at build time, so ids added to the list after requestApi
        // returns are not sent.
        jsonObject.put(MESSAGES_IDS, JSONArray(mSelectedMessagesId))
        return jsonObject
    }
}
