/*
 * Requests the options of one property service, identified by an ID string, and reports the result
 * through the caller's LiveData. buildRequest puts that ID under service_id, and requestApi sends
 * it with the caller's action to the service-options URL. The listener posts 200 for a bodyless
 * success and the NetworkErrorModel on failure. Any other reply goes to the base parse helper with
 * PropertyServiceOptionResponseModel as its target.
 */
package com.zaldevex.residentportal.repositories.propertyservices

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServiceOptionResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class ListServiceDetailsRepository(private val cContext: Context, private val cCustomParamObject: Any?, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    val PARAM_SERVICE_ID = "service_id"

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getPropertyServicesOptionsURL())
    }

    private fun buildRequest(): JSONObject {
        val jObject = JSONObject()
        // cCustomParamObject must be a non-null String; anything else makes this cast throw inside
        // requestApi, before HttpVolleyRequest is created.
        jObject.put(PARAM_SERVICE_ID, cCustomParamObject as String)
        return jObject
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(PropertyServiceOptionResponseModel::class.java, this::class.java.simpleName, it, cContext, mutableResponse)
        }
    }
}
