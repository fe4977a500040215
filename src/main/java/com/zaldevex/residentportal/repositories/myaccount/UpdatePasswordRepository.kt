/*
 * Sends a password change for the profile module and reports the outcome through one shared
 * MutableLiveData<Any?>. requestApi builds a JSON body from the parameter object. It passes that
 * body, the action string, the endpoint URL and the listener to HttpVolleyRequest. The listener's
 * callbacks then post to the LiveData. Observers tell results apart by type: the Int 200 for an
 * empty successful body, a NetworkErrorModel on failure, or otherwise the raw success payload.
 */
package com.zaldevex.residentportal.repositories.myaccount

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.myaccount.phone.model.UpdatePasswordRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class UpdatePasswordRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any?>
) : BaseRepository() {


    /**
     * The callbacks use postValue, so they may be called off the main thread. If several values
     * are posted before the main thread runs, observers see only the last one.
     */
    private var networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            this@UpdatePasswordRepository.mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            this@UpdatePasswordRepository.mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            this@UpdatePasswordRepository.processResponse(it)
        }

    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = this@UpdatePasswordRepository.cContext,
            cRequestObject = buildRequest(),
            cAction = this@UpdatePasswordRepository.cAction,
            cNetworkResponseListener = this@UpdatePasswordRepository.networkResponseListener,
            cRequestUrl = NetworkApis.getUpdatePasswordApiUrlForProfileModule()
        )
    }

    /**
     * With oldPassword "a" and newPassword "b", the body is
     * {"old_password":"a","new_password":"b"}. Any other parameter type gives an empty {} body.
     */
    private fun buildRequest(): JSONObject {
        val obj = JSONObject()
        if (cCustomParamObject is UpdatePasswordRequestModel) {
            obj.put("old_password", cCustomParamObject.oldPassword)
            obj.put("new_password", cCustomParamObject.newPassword)
        }

        return obj
    }

    private fun processResponse(jsonResponse: Any?) {
        try {
            mutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
