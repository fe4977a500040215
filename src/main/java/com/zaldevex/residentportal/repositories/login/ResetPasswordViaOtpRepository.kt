/*
 * Sends a password update request for the profile module's OTP login path and reports the outcome
 * through the shared MutableLiveData. Calling requestApi builds a JSON body from the custom
 * parameter object and hands it, with the action and the listener, to HttpVolleyRequest. The
 * listener later posts a NetworkErrorModel on failure, the raw response on success, or the integer
 * 200 when a success has no body. Observers must therefore check the type of each value they
 * receive.
 */
package com.zaldevex.residentportal.repositories.login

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

class ResetPasswordViaOtpRepository(private val cContext: Context, private val cCustomParamObject: Any, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) :
    BaseRepository() {

    /**
     * Every callback uses postValue rather than setValue, so results can arrive from any thread,
     * and each outcome is a different type on the same LiveData.
     */
    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        /**
         * This method will give called after API success Response
         */
        override fun onSuccess(response: Any) {
            processResponse(response)
        }

        /**
         * This method will give called after API success Response with no response body but HTTP status code will be 200
         */
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }


    fun requestApi() {
        HttpVolleyRequest(cContext,
            buildRequest(),
            cAction, networkResponseListener,
            NetworkApis.getUpdatePasswordApiUrlForProfileModule())
    }

    private fun buildRequest(): JSONObject {
        val mJsonObject = JSONObject()
        // Only an UpdatePasswordRequestModel adds fields; any other parameter type yields an empty
        // JSON object, which is still sent.
        when (cCustomParamObject) {
            is UpdatePasswordRequestModel -> {
                val updatePasswordRequestModel = cCustomParamObject as UpdatePasswordRequestModel
                mJsonObject.put("new_password", updatePasswordRequestModel.oldPassword)
                // This flag is fixed to true for every request built by this repository.
                mJsonObject.put("login_from_otp", true)
            }
        }
        return mJsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            mutableResponse.postValue(jsonResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
