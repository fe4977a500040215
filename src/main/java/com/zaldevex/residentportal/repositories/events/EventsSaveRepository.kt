/*
 * Saves whether the user is attending an event and reports the result through the supplied
 * MutableLiveData. requestApi posts a body with the event id and the attending flag to the
 * save-settings URL. A reply with a body is handed to the base class parser as an
 * EventSaveSuccessModel. An empty 200 reply posts 200, and a failure posts the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.events

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class EventsSaveRepository(
    private val cContext: Context,
    private val cEventId: Int,
    private val cIsAttending: Boolean,
    private val mutableResponse: MutableLiveData<Any>
) :
    BaseRepository() {

    private val eventId: String by lazy {
        "event_id"
    }
    private val attending: String by lazy {
        "attending"
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // An empty 200 reply posts a plain 200 instead of an EventSaveSuccessModel, so
            // observers must handle both types.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // As in the other repositories, this refers to the anonymous listener, so its class
            // name is what gets passed.
            parseResponseOfJsonObjectAndSendDataBackToView(
                EventSaveSuccessModel::class.java,
                this::class.java.simpleName,
                it, cContext, mutableResponse
            )
        }

    }

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction = "post", cNetworkResponseListener = networkResponseListener, cRequestUrl = NetworkApis.getEventsActionSaveSettingsApiUrl());
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(eventId, cEventId)
        // Event 7 with attending true gives {"event_id":7,"attending":true}, and the flag stays a
        // JSON boolean.
        jsonObject.put(attending, cIsAttending)
        return jsonObject
    }
}
