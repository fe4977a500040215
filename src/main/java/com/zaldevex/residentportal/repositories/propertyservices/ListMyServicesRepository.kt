/*
 * Requests the list from the my-services URL with an empty JSON body and the caller's action, then
 * reports through the caller's LiveData. A success with a body is logged and handed to the base
 * class's parse helper with ServicesMainModel as its target. An empty success posts the Int 200
 * and a failure posts the NetworkErrorModel, so observers must check the type of the value they
 * receive.
 */
package com.zaldevex.residentportal.repositories.propertyservices

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServicesMainModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class ListMyServicesRepository(private val cContext: Context, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getListMyServicesURL())
    }

    private fun buildRequest(): JSONObject {
        // No parameters are sent, so the body is always an empty object.
        return JSONObject()
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // The full raw response is written to the debug log before parsing.
            printLogd(this, "API RESPONSE -> $it")

            parseResponseOfJsonObjectAndSendDataBackToView(ServicesMainModel::class.java, this::class.java.simpleName, it, cContext, mutableResponse)
        }
    }
}
