/*
 * Sends user feedback with a one-line device description and posts the result to mutableResponse.
 * buildRequest reads the OS release, the device model, the property and client ids stored in
 * PreferenceHelper, the package versionName and the application package name, and joins them into
 * device_info next to the feedback text. A JSONObject reply is converted to SendFeedbackResponse
 * with Gson. A bodiless 200 posts the Int 200 and an error posts the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories

import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.feedback.model.SendFeedbackResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper

import org.json.JSONException
import org.json.JSONObject

class SendFeedbackRepository(
    private var cContext: Context,
    private var cCustomParamObject: Any,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    val FEEDBACK = "feedback"
    val DEVICE_INFO = "device_info"

    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onSuccess(jsonResponse: Any) {
            // Success payloads that are not a JSONObject are dropped, and nothing is posted for
            // them.
            if(jsonResponse is JSONObject) {
                processResponse(jsonResponse)
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.sendFeedbackApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {

        var jsonRequest = JSONObject()
        // cCustomParamObject must be a String, otherwise the cast throws before any request is
        // built.
        jsonRequest.put(FEEDBACK, cCustomParamObject as String)
        val deviceRelease: String = Build.VERSION.RELEASE
        val deviceName: String = Build.MODEL
        // Either id may be null, and concatenation then writes the text null into device_info, for
        // example "PropertyId : null, ClientId : null".
        val propertyId: Int? = PreferenceHelper.getPropertyId()
        val cId: String? = PreferenceHelper.getCID()
        val versionName = cContext.packageManager.getPackageInfo(cContext.getPackageName(), 0).versionName

        val deviceInfo = ("App V5.67.2" + " android v" + deviceRelease + " Device " + deviceName
                + " PropertyId : " + propertyId + ", ClientId : " + cId + " BuildNumber : "
                + versionName + " BundleIdentifier : "
                + cContext.getApplicationContext().getPackageName())
        // JSONObject.put replaces the value under an existing key, so the body keeps a single
        // feedback entry.
        jsonRequest.put(FEEDBACK, cCustomParamObject as String)
        jsonRequest.put(DEVICE_INFO, deviceInfo)
        return jsonRequest
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            // Gson maps the JSON text onto SendFeedbackResponse by field name, and a new instance
            // is built for each response.
            val gson = GsonBuilder().create()
            val response = gson.fromJson(
                jsonResponse.toString(),
                SendFeedbackResponse::class.java
            )
            mutableResponse.postValue(response)
        } catch (e: JSONException) {
            try {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
