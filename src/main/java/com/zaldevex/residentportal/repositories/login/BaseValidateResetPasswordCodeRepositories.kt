/*
 * Checks a reset-password code with the server and posts the result on the caller's LiveData.
 * requestValidatePasswordApi builds a body holding username and code, then passes it with the
 * action name, the listener and a URL chosen by country code to HttpVolleyRequest. On a JSON reply
 * the listener hands the body to processResponse, which maps it with Gson into a
 * ValidatePasswordResponseModel and posts that model. Other outcomes post the Int 200 or a
 * NetworkErrorModel instead, so observers must check which type arrived.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.modules.login.model.ValidatePasswordResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONException
import org.json.JSONObject

open class BaseValidateResetPasswordCodeRepositories(private val cContext: Context, private val cCustomParamObject: Any, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository(){

    /**
     * This method will call when you need to hit the request on server to get response in reset password presenter
     */
    @Throws(JSONException::class)
    fun requestValidatePasswordApi(countryCode: String?) {
        // /Create request with requirement parameter
        HttpVolleyRequest(
            cContext,
            buildValidatePasswordRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getValidateResetPasswordCodeApiUrl(countryCode)
        )
    }


    /**
     * This method is building the request for api.
     */
    @Throws(JSONException::class)
    open fun buildValidatePasswordRequest(): JSONObject {
        //Prepare JSON request object here, before passing request to Network layer.
        val requestJsonObject = JSONObject()
        // Both fields come from the same ResetPasswordModel; any other parameter object sends an
        // empty JSON object.
        if (cCustomParamObject is ResetPasswordModel) {
            val resetPasswordModel: ResetPasswordModel =
                cCustomParamObject
            requestJsonObject.put("username", resetPasswordModel.username)
            requestJsonObject.put("code", resetPasswordModel.code)
        }
        return requestJsonObject
    }

    /**
     * Every branch reports through mutableResponse; the presenter watching it sees a model, an Int
     * or an error model depending on the branch taken.
     */
    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {
                try {
                    if(it is JSONObject){
                        processResponse(it)
                    }else if(it is ByteArray){
                        // A byte-array body is treated as an HTML page, decoded as UTF-8 and
                        // reduced to plain text for the error message.
                        val errorStringHtml=String(it)
                        val errorMessageString=CommonUtilityHelper.getStringFromHtmlText(errorStringHtml)
                        printLoge(this,"This is byte array response of validate password API -> "+errorMessageString)
                        // Empty first field and code 0 mark the error as built from the body
                        // rather than from a server error status.
                        mutableResponse.postValue(NetworkErrorModel("",0,errorMessageString))
                    }else{
                        // Any other body type falls back to the generic error model built from the
                        // context.
                        val networkErrorModel = getGenericErrorModel(cContext)
                        mutableResponse.postValue(networkErrorModel)
                    }

                }catch (e:Exception){

                }
            }

            // A body-less success posts 200 instead of a ValidatePasswordResponseModel.
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

        }

    private fun processResponse(validateResetPasswordResponse: Any?) {
        // A null body posts nothing, so observers receive no value for it.
        if (validateResetPasswordResponse != null) {
            try {
                // The JSONObject is turned back into a string with toString so Gson can map it;
                // JSON keys with no matching field are ignored and missing keys leave the field at
                // its default.
                val builderLogin: Gson = GsonBuilder().create()
                val loginResponseModel: ValidatePasswordResponseModel =
                    builderLogin.fromJson(
                        validateResetPasswordResponse.toString(),
                        ValidatePasswordResponseModel::class.java
                    )

                mutableResponse.postValue(loginResponseModel)

            } catch (e: JSONException) {
                try {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
