/*
 * Sends a delete request for one event and reports the outcome through the supplied
 * MutableLiveData. requestApi builds a JSON body holding the event id and passes it with the
 * listener to HttpVolleyRequest as a "post". The listener posts either the integer 200 or a
 * NetworkErrorModel, so observers must check the value's type.
 */
package com.zaldevex.residentportal.repositories.events

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class EventsDeleteRepository(private val cContext: Context, private val cEventId: Int, private val mutableResponse: MutableLiveData<Any>) :
    BaseRepository() {

    private val eventId: String by lazy {
        "event_id"
    }

    /**
     * Both success callbacks post 200, so any body the server returns is discarded.
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            mutableResponse.postValue(200)
        }

    }

    fun requestApi() {
        // The constructed request object is not kept; results reach the caller only through the
        // listener.
        HttpVolleyRequest(cContext, buildRequest(), cAction = "post", cNetworkResponseListener = networkResponseListener, cRequestUrl = NetworkApis.getEventsActionDeleteApiUrl());
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // For an event id of 42 the body is {"event_id":42}, with the id stored as a JSON number,
        // not a string.
        jsonObject.put(eventId, cEventId)
        return jsonObject
    }
}
