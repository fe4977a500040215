package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.MessageContent
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

/**
 * Fetches one message's content by id. The id travels in the URL, so the body is always empty.
 */
class MessageGetContentRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        // A response body is parsed as MessageContent. With no body, the observer receives 200
        // instead.
        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(MessageContent::class.java,
                javaClass.simpleName, jsonResponse, cContext, cMutableResponse
            )
        }
    }

    /**
     * The id is a String here, while the ids in the other message requests are Ints.
     */
    fun requestApi(id: String) {
        HttpVolleyRequest(cContext,
            buildRequest(),
            cAction, networkResponseListener,NetworkApis.getMessagesContent(id)
        )
    }


    private fun buildRequest() = JSONObject()

}
