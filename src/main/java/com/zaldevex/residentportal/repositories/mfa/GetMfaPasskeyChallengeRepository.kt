/*
 * Turns a passkey challenge response into an MfaPasskeyChallengeResponseModel. The listener passes
 * a JSONObject body to parseResponse, which maps it with Gson and posts the model to the shared
 * mutableResponse. A success without a body posts the Int 200 and a failure posts the
 * NetworkErrorModel, so observers tell outcomes apart by type.
 */
package com.zaldevex.residentportal.repositories.mfa

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.mfa.model.MfaPasskeyChallengeResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class GetMfaPasskeyChallengeRepository(
    private val cContext: Context,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            // Any other payload type, such as a JSONArray, posts nothing.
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
                gson.fromJson(jsonObjectResponse.toString(), MfaPasskeyChallengeResponseModel::class.java)
            mutableResponse.postValue(model)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
