/*
 * Adds a property service and delivers the parsed reply or an error through the caller's LiveData.
 * requestApi serialises cCustomParamObject with Gson into the JSON body and sends it with the
 * fixed "post" action to the add-services URL. The listener posts 200 for a bodyless success and
 * the NetworkErrorModel on failure. Any other reply goes to the base class's parse helper with
 * AddOrUpdatePropertyServicesRequestResponseModel as its target.
 */
package com.zaldevex.residentportal.repositories.propertyservices

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.AddOrUpdatePropertyServicesRequestResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class AddPropertyServiceRepository(private val cContext: Context, private val cCustomParamObject: Any?, private val cMutableResponse: MutableLiveData<Any>) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), "post", networkResponseListener, NetworkApis.getPropertyServicesAddURL())
    }

    private fun buildRequest(): JSONObject {
        // The param must serialise to a JSON object; null or a non-object value makes the
        // JSONObject constructor throw.
        return JSONObject(GsonBuilder().create().toJson(cCustomParamObject))
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(AddOrUpdatePropertyServicesRequestResponseModel::class.java, this::class.java.simpleName, it, cContext, cMutableResponse)
        }
    }

}
