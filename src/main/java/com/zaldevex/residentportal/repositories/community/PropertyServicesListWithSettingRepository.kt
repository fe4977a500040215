/*
 * Fetches the property services list with settings, whose body is a JSON array. requestApi sends
 * an empty JSON object via HttpVolleyRequest, and networkResponseListener receives the outcome.
 * Unlike the object-based repositories, processResponse describes the element type with a Gson
 * TypeToken and uses the array parser in BaseRepository, which posts into cMutableResponse. Errors
 * post their NetworkErrorModel, and a body-less 200 posts the Int 200.
 */
package com.zaldevex.residentportal.repositories.community

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServicesResponseListModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class PropertyServicesListWithSettingRepository(private val cContext: Context,private val cAction: String,  private val cMutableResponse: MutableLiveData<Any>) : BaseRepository() {

    fun requestApi() {
        val mJsonObjectRequest = buildRequest()
        HttpVolleyRequest(cContext, mJsonObjectRequest, cAction, networkResponseListener, NetworkApis.getPropertyServicesListWithSettingsURL())
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            // An anonymous TypeToken subclass keeps the generic
            // List<PropertyServicesResponseListModel> type, which a plain class literal would lose
            // to erasure. This lets Gson build typed elements.
            val fooType = object : TypeToken<List<PropertyServicesResponseListModel>>() {}.type
            parseResponseOfJsonArrayAndSendDataBackToView(fooType, this@PropertyServicesListWithSettingRepository.javaClass.simpleName, jsonResponse, cContext, cMutableResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, cMutableResponse, javaClass.getSimpleName())
        }
    }

    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel){
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            // The body goes to the array parser without a type check, so any mismatch must be
            // handled there or in the JSONException catch.
            processResponse(jsonResponse)
        }
    }
}
