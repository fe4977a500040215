/*
 * Requests a one-time password for a username by POSTing {"username": value} to a URL built from a
 * country code. The outcome is reported through the supplied MutableLiveData: failure posts the
 * NetworkErrorModel itself, and success posts the integer 200.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

/**
 * cCustomParamObject is the username string placed in the request body.
 */
class GenerateOTPRepository(private val cContext: Context, private val cCustomParamObject:String, private val mutableResponse: MutableLiveData<Any>) :
    BaseRepository() {
    // Create the callback
    private val networkResponseListener = object :
        NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                processResponse(it)
            }
        }

        // An empty 200 body counts as success, exactly like a JSON reply with code 200.
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }

    fun requestGenerateOtpApi(countryCode : String?) {
        HttpVolleyRequest(
            cContext,
            buildGenerateOtpRequest(),
            "post",
            networkResponseListener,
            NetworkApis.getGenerateOTPAPIUrl(countryCode)
        )
    }

    private fun buildGenerateOtpRequest(): JSONObject {
        val generateOtpRequest = JSONObject()
        generateOtpRequest.put("username", cCustomParamObject)
        return generateOtpRequest
    }

    private fun processResponse(jsonResponse: JSONObject) {
        // Only a "code" field equal to 200 posts a value, so for any other code observers see no
        // update. JSONObject.get throws JSONException if "code" is missing.
        if(jsonResponse.get("code") == 200){
            mutableResponse.postValue(200)
        }
    }

}
