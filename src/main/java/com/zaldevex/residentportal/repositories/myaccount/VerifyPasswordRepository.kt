/*
 * Checks a password for the profile module and posts the outcome to a shared
 * MutableLiveData<Any?>. requestApi serializes the parameter model with Gson into the request
 * body. It hands that body, the action, the verify URL and the listener to HttpVolleyRequest. The
 * listener posts the Int 200 for an empty successful body, the NetworkErrorModel on error, or the
 * raw success payload, so observers branch on the value's type.
 */
package com.zaldevex.residentportal.repositories.myaccount

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.myaccount.phone.model.VerifyPasswordRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class VerifyPasswordRepository(
    private val context: Context,
    private val customParamAny: Any,
    private val action: String,
    private val mutableResponse: MutableLiveData<Any?>
) : BaseRepository() {
    /**
     * Gson is built with default settings, so the body's keys follow the model's property names or
     * serialized-name annotations, and null properties are left out.
     */
    val gson: Gson = GsonBuilder().create()
    private var networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            this@VerifyPasswordRepository.mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            this@VerifyPasswordRepository.mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            this@VerifyPasswordRepository.processResponse(it)
        }

    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = this@VerifyPasswordRepository.context,
            cRequestObject = buildRequest(),
            cAction = this@VerifyPasswordRepository.action,
            cNetworkResponseListener = this@VerifyPasswordRepository.networkResponseListener,
            cRequestUrl = NetworkApis.getVerifyPasswordApiUrlForProfileModule()
        )

    }

    private fun buildRequest(): JSONObject {
        // The cast throws ClassCastException when the parameter is of another type, so requestApi
        // fails before any request object is created.
        val model = customParamAny as VerifyPasswordRequestModel
        return JSONObject(gson.toJson(model))
    }

    private fun processResponse(jsonResponse: Any?) {
        try {
            mutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
