/*
 * Saves the user's language preference on the server and delivers the result through the supplied
 * MutableLiveData<Any>. requestApi builds a one-key JSON body from cCustomParamObject and passes
 * it, with cAction and the save-settings URL, to HttpVolleyRequest along with
 * networkResponseListener. The listener posts HTTP_OK for an empty 200 and a NetworkErrorModel on
 * error; a JSONObject body is logged and handed to parseResponse, which maps it onto
 * PropertyAssociationResponseModel and posts that. networkResponseListener is declared below
 * requestApi but initialized in the constructor, so it is set before requestApi can run.
 */
package com.zaldevex.residentportal.repositories.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.settings.model.PropertyAssociationResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

class SaveSettingsApiRepository(private val cContext: Context,
                                private val cAction: String,
                                private val cCustomParamObject: Any?,
                                private val mutableResponse: MutableLiveData<Any>)
    : BaseRepository() {
    /**
     * Key of the only field in the request body.
     */
    private val LANGUAGE_PREFERENCE = "language_preference"

    fun requestApi() {
        HttpVolleyRequest(cContext,
                buildRequest(), cAction, networkResponseListener,
                NetworkApis.getRequestAccountSaveSettingsApiUrl())
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(HttpURLConnection.HTTP_OK)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // A success body of any other type posts nothing to mutableResponse.
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> " + it)
                parseResponse(it)
            }
        }
    }

    private fun buildRequest(): JSONObject? {
        val rootJsonObject = JSONObject()
        // The cast throws ClassCastException before any request is built if cCustomParamObject is
        // null or not a String; for example "es" yields {"language_preference":"es"}.
        rootJsonObject.put(LANGUAGE_PREFERENCE, cCustomParamObject as String)
        return rootJsonObject
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val rsp: PropertyAssociationResponseModel = gson.fromJson(jsonObjectResponse.toString(),
                    PropertyAssociationResponseModel::class.java)

            // Observers must tell this model apart from the Int and NetworkErrorModel values
            // posted by the listener.
            mutableResponse.postValue(rsp)

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }
}
