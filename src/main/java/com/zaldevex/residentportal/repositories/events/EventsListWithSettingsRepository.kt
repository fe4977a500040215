/*
 * Fetches the events list with its settings and delivers the result as LiveData. requestApi sends
 * an empty JSON body with the caller-chosen action to the list-with-settings URL, tagged with the
 * "events/listWithSettings" category. A reply with a body goes to the base class parser with
 * EventsModel as the target type. An empty 200 reply posts 200, and a failure posts the
 * NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.events

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class EventsListWithSettingsRepository(private val cContext: Context, private val cCustomParamObject: Any?, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) :
    BaseRepository() {

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Inside the object expression, this is the anonymous listener, so the simple name
            // passed here is the listener's, not the repository's.
            parseResponseOfJsonObjectAndSendDataBackToView(
                EventsModel::class.java,
                this::class.java.simpleName,
                it, cContext, mutableResponse
            )
        }

    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getEventsActionListWithSettingsApiUrl(),cApiCategoryWithAction = "events/listWithSettings"
        );
    }

    private fun buildRequest(): JSONObject {
        // The list request carries no parameters, so the body is always an empty object.
        return JSONObject()
    }
}
