/*
 * Sends an email-address update and reports the outcome through a shared MutableLiveData<Any>. The
 * request body is the whole UpdateEmailRequestModel serialized by Gson, and requestApi passes it,
 * with the listener, to HttpVolleyRequest. The listener posts the Int 200 for an empty-bodied
 * success, a NetworkErrorModel on error, or the raw response body on success.
 */
package com.zaldevex.residentportal.repositories.myaccount

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.myaccount.phone.model.UpdateEmailRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class UpdateEmailAddressRepository(
    private val context: Context,
    private val customParamObject: Any,
    private val action: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {


    val gson: Gson = GsonBuilder().create()

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            processResponse(it)
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            context, buildRequest(), action,
            networkResponseListener, NetworkApis.getUpdateEmailApiUrl()
        )
    }

    private fun buildRequest(): JSONObject {
        // Throws ClassCastException unless customParamObject is an UpdateEmailRequestModel.
        val updateEmailRequestModel = customParamObject as UpdateEmailRequestModel
        // Gson takes the body's keys from the model's fields and by default leaves out null
        // fields, so the JSON mirrors the model rather than a fixed list of keys.
        val json = gson.toJson(updateEmailRequestModel)
        val jsonObject = JSONObject(json)
        return jsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
          mutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
