/*
 * Submits a new password with a reset code to a country-specific update-password URL and reports
 * the result through the shared MutableLiveData. requestUpdatePasswordApi builds the body from a
 * ResetPasswordModel, and HttpVolleyRequest then delivers the reply to the listener. A byte array
 * reply is decoded to text and posted as a NetworkErrorModel, and a reply of an unexpected type
 * posts the base class's generic error model. A failure posts its NetworkErrorModel, and an empty
 * 200 reply posts the integer 200.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.android.volley.VolleyError
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

class UpdatePasswordRepository(private var cContext: Context, private var cCustomParamObject: Any, private var cAction: String, private var mutableResponse: MutableLiveData<Any>) :
    BaseRepository() {

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        /**
         * This method will give called after API success Response
         */
        override fun onSuccess(response: Any) {
            try {

                if (response is JSONObject) {
                    processResponse(response)
                } else if (response is ByteArray) {
                    // The bytes are decoded as UTF-8 and passed through
                    // CommonUtilityHelper.getStringFromHtmlText, whose result is both logged and
                    // used as the error message.
                    val stringFromHtmlText = CommonUtilityHelper.getStringFromHtmlText(String(response, Charsets.UTF_8))
                    printLoge(this, "This is byte array response of update password API -> $stringFromHtmlText")
                    // Only the third argument carries the decoded text; the other two are fixed to
                    // an empty string and 0 for this case.
                    val networkErrorModel = NetworkErrorModel("", 0, stringFromHtmlText)
                    mutableResponse.postValue(networkErrorModel)
                } else {
                    cContext?.also {
                        mutableResponse.postValue(getGenericErrorModel(it))
                    }
                }
            } catch (e:java.lang.Exception){
            }
        }

        /**
         * This method will give called after API success Response with no response body but HTTP status code will be 200
         */
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }


    /**
     * countryCode may be null and is passed unchanged to NetworkApis.getUpdatePasswordApiUrl,
     * which returns the URL the request is sent to.
     */
    @Throws(JSONException::class)
    fun requestUpdatePasswordApi(countryCode: String?) {
        HttpVolleyRequest(cContext,
            buildUpdatePasswordRequest(),
            cAction, networkResponseListener,
            NetworkApis.getUpdatePasswordApiUrl(countryCode)
           )
    }

    @Throws(JSONException::class)
    private fun buildUpdatePasswordRequest(): JSONObject {
        val mJsonObject = JSONObject()
        // Only a ResetPasswordModel contributes new_password and reset_code; any other parameter
        // object produces an empty body that is still sent.
        when (cCustomParamObject) {
            is ResetPasswordModel -> {
                val updatePasswordModel = cCustomParamObject as ResetPasswordModel
                mJsonObject.put("new_password", updatePasswordModel.new_password)
                mJsonObject.put("reset_code", updatePasswordModel.reset_code)

            }
        }
        return mJsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        if(jsonResponse is String && !TextUtils.isEmpty(jsonResponse) && jsonResponse == 200){
            mutableResponse.postValue(200)
        }

        if(jsonResponse is JsonObject){

        }

    }

    private fun processError(error: VolleyError) {

    }

}
