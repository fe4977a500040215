/*
 * Reports an app error, with stack traces and device info, to the URL returned by
 * NetworkApis.getNewRelicApiURL, and signals completion through a shared MutableLiveData<Any?>.
 * requestApi builds the body with buildRequest, which subclasses may override. It passes the body,
 * the action and the listener to HttpVolleyRequest. A success is reduced to the Int 200, whether
 * the body was empty or a JSONObject, and an error posts the NetworkErrorModel. A successful
 * payload of any other type posts nothing, so observers then receive no value.
 */
package com.zaldevex.residentportal.repositories.newrelic

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.plaid.model.NewRelicRequestMode
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

open class NewRelicRepository(private var cContext: Context, private var cCustomParamObject: Any, private var cAction: String, private var mutableResponse: MutableLiveData<Any?>) : BaseRepository() {

    /**
     * These are the keys written into the nested error object. They are public, so subclasses that
     * override buildRequest can reuse them.
     */
    val COMPONENT_STACK_TRACE = "component_stack_trace"
    val DEVICE_INFO = "device_info"
    val ERROR_MESSAGE = "error_message"
    val STACK_TRACE = "stack_trace"
    val ERROR_DATA = "error_data"


    private var networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            this@NewRelicRepository.mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            this@NewRelicRepository.mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject)
                this@NewRelicRepository.processResponse(it)
        }

    }

    @Throws(JSONException::class)
    fun requestApi() {
        HttpVolleyRequest(
            cContext = this@NewRelicRepository.cContext,
            cRequestObject = buildRequest(),
            cAction = this@NewRelicRepository.cAction,
            cNetworkResponseListener = this@NewRelicRepository.networkResponseListener,
            cRequestUrl = NetworkApis.getNewRelicApiURL()
        )

    }

    @Throws(JSONException::class)
    open fun buildRequest(): JSONObject {
        val obj = JSONObject()
        val customParamObject = cCustomParamObject
        // A parameter of another type produces an empty {} body. Otherwise the four fields are
        // nested under one key, as in {"error_data":{"error_message":"...",...}}. A null field is
        // left out, because JSONObject.put with a null value removes that key.
        if (customParamObject is NewRelicRequestMode) {
            var newRelicRequestMode: NewRelicRequestMode = customParamObject
            val eventData = JSONObject()

            eventData.put(COMPONENT_STACK_TRACE, newRelicRequestMode.component_stack_trace)
            eventData.put(DEVICE_INFO, newRelicRequestMode.device_info)
            eventData.put(ERROR_MESSAGE, newRelicRequestMode.error_message)
            eventData.put(STACK_TRACE, newRelicRequestMode.stack_trace)

            obj.put(ERROR_DATA, eventData)
        }

        return obj
    }

    private fun processResponse(response: Any?) {
        if (response is JSONObject) {
            mutableResponse.postValue(200)
        } else if (response is String && !TextUtils.isEmpty(response as String?)) {
            if (response.equals(200)) {
                mutableResponse.postValue(200)
            }
        }
    }

}
