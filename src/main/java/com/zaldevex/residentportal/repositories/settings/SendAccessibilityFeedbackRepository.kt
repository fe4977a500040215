/*
 * Sends accessibility feedback text together with device information to the server and reports the
 * result through the supplied MutableLiveData<Any>. requestApi builds the body from
 * cCustomParamObject and CommonUtilityHelper.getDeviceInfo, then passes it, with cAction and the
 * feedback URL, to HttpVolleyRequest along with networkResponseListener. That listener posts
 * HTTP_OK for an empty 200 response, a NetworkErrorModel on error, and, for a JSONObject body, a
 * SendFeedbackResponse built by processResponse. Observers of this single LiveData therefore
 * receive values of these three types and must tell them apart.
 */
package com.zaldevex.residentportal.repositories.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.feedback.model.SendFeedbackResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

class SendAccessibilityFeedbackRepository(private val cContext: Context,
                                          private val cAction: String,
                                          private val cCustomParamObject: Any?,
                                          private val mutableResponse: MutableLiveData<Any>)
    : BaseRepository() {
    private val FEEDBACK = "feedback"
    /**
     * Key under which the result of getDeviceInfo is stored in the body.
     */
    val DEVICE_INFO = "device_info"

    fun requestApi() {
        HttpVolleyRequest(cContext,
                buildRequest(), cAction, networkResponseListener,
                NetworkApis.sendAccessibilityFeedbackApiUrl())
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(HttpURLConnection.HTTP_OK)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // A success body that is not a JSONObject posts nothing.
        override fun onSuccess(jsonResponse: Any) {
            if (jsonResponse is JSONObject) {
                processResponse(jsonResponse)
            }
        }
    }

    private fun buildRequest(): JSONObject? {
        var jsonRequest = JSONObject()

        val rootJsonObject = JSONObject()
        // Throws ClassCastException if the parameter is null or not a String, so the feedback must
        // be passed as text.
        rootJsonObject.put(FEEDBACK, cCustomParamObject as String)

        val deviceInfo = CommonUtilityHelper.getDeviceInfo(cContext)
        rootJsonObject.put(FEEDBACK, cCustomParamObject as String)
        // If deviceInfo is null, JSONObject.put removes the key instead of storing null, leaving
        // only the feedback key in the body.
        rootJsonObject.put(DEVICE_INFO, deviceInfo)
        return rootJsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            try {
                val gson = GsonBuilder().create()
                // toString reserializes the JSONObject so that Gson can map its keys onto
                // SendFeedbackResponse fields by name.
                val rsp = gson.fromJson(jsonResponse.toString(),
                        SendFeedbackResponse::class.java)

                // postValue can be called from a background thread; observers then see this
                // SendFeedbackResponse as the latest value.
                mutableResponse.postValue(rsp)

            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
