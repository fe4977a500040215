/*
 * Saves an event by turning a caller-supplied object into JSON and posting it, then reports the
 * result through one LiveData. requestApi builds the body with buildRequest and sends it with the
 * fixed method text post. The listener posts an error model, the Int 200 or the parsed
 * EventSaveResponseModel to cMutableResponse.
 */
package com.zaldevex.residentportal.repositories.events

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class EventSaveRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Network Response Listener
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                EventSaveResponseModel::class.java,
                javaClass.simpleName,
                jsonResponse,
                cContext,
                cMutableResponse
            )
        }
    }

    /**
     * Request For Api
     */
    fun requestApi() {

        /**
         * Http Volley Request To Call API
         */
        HttpVolleyRequest(
            cContext, buildRequest(),
            "post",
            networkResponseListener, NetworkApis.getEventsActionSaveApiUrl()
        )

    }

    /**
     * Build A Json Request
     */
    private fun buildRequest(): JSONObject {
        // Default Gson settings leave out null fields, so an object with title set to Fair and a
        // null location becomes {"title":"Fair"}.
        val gson: Gson = GsonBuilder().create()

        // Parsing throws JSONException when the object is null or serializes to an array or a
        // primitive, because Gson then yields text such as null or [...] that JSONObject rejects.
        return JSONObject(gson.toJson(cCustomParamObject))
    }

}
