/*
 * Handles passkey verification. requestApi turns an MfaVerifyPasskeyRequestModel into a JSONObject
 * through Gson, and the listener maps a JSON response into an MfaVerifyPasskeyResponseModel posted
 * to the shared mutableResponse. Successes without a body post the Int 200 and failures post the
 * NetworkErrorModel, so observers must check the posted value's type.
 */
package com.zaldevex.residentportal.repositories.mfa

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.mfa.model.MfaVerifyPasskeyRequestModel
import com.zaldevex.residentportal.modules.mfa.model.MfaVerifyPasskeyResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class VerifyMfaPasskeyRepository(
    private val cContext: Context,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Serializes the request model into a JSON object.
     */
    @Throws(JSONException::class)
    fun requestApi(requestModel: MfaVerifyPasskeyRequestModel) {
        // The model is written to a Gson string and parsed back by JSONObject. As declared above,
        // that constructor throws JSONException if the text is not a JSON object.
        val gson = GsonBuilder().create()
        JSONObject(gson.toJson(requestModel))
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            // Only object bodies are parsed; other payloads post nothing.
            if (it is JSONObject) {
                parseResponse(it)
            }
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }
    }

    private fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val model =
                gson.fromJson(jsonObjectResponse.toString(), MfaVerifyPasskeyResponseModel::class.java)
            mutableResponse.postValue(model)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
