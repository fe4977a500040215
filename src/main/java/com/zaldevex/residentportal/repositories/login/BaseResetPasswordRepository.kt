/*
 * Sends a reset-password request for one username and turns the server's answer into a value
 * posted on the caller's LiveData. requestResetPasswordApi builds the JSON body and hands it to
 * HttpVolleyRequest, with the action name, the listener and a URL chosen by country code. The
 * listener later gets the outcome and posts it to mutableResponse: the Int 200 for success, or a
 * NetworkErrorModel for errors and unusable bodies. Observers of mutableResponse must therefore
 * check the runtime type of each value.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.login.model.ResetPasswordModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * Base reset password repository
 *
 */
open class BaseResetPasswordRepository(private val cContext: Context, private val cCustomParamObject: Any, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository(){

    /**
     * This method will call when you need to hit the request on server to get response in reset password presenter
     */
    @Throws(JSONException::class)
    fun requestResetPasswordApi(countryCode: String?) {
        // /Create request with requirement parameter
        HttpVolleyRequest(
            cContext,
            buildResetPasswordRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getResetPasswordApiUrl(countryCode)
        )
    }


    /**
     * This method is building the request for api.
     */
    @Throws(JSONException::class)
    open fun buildResetPasswordRequest(): JSONObject {
        //Prepare JSON request object here, before passing request to Network layer.
        val requestJsonObject = JSONObject()
        // Only a ResetPasswordModel adds the username; any other parameter object leaves the body
        // as an empty JSON object, which is still sent.
        if (cCustomParamObject is ResetPasswordModel) {
            val resetPasswordModel: ResetPasswordModel =
                cCustomParamObject
            requestJsonObject.put("username", resetPasswordModel.username)

        }
        return requestJsonObject
    }

    /**
     * Built once per repository and passed to every request, so all replies for this instance land
     * on the same mutableResponse.
     */
    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // A success with no body posts the same 200 as a success with a JSON body, so
            // observers cannot tell the two apart.
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onSuccess(it: Any) {
                try {
                    if(it is JSONObject){
                        processResponse(it)
                    }else if(it is ByteArray){
                        // A byte-array body is treated as an HTML page: it is decoded as UTF-8
                        // text and stripped of markup before being posted as the error message.
                        val errorStringHtml=String(it)
                        val errorMessageString=CommonUtilityHelper.getStringFromHtmlText(errorStringHtml)
                        printLoge(this,"This is byte array response of reset password API -> "+errorMessageString)
                        // Empty first field and code 0 mark this error as built locally from the
                        // body rather than received as an error status.
                        mutableResponse.postValue(NetworkErrorModel("",0,errorMessageString))
                    }else{
                        // Any body type other than JSONObject or ByteArray falls back to the
                        // generic error model built from the context.
                        val networkErrorModel = getGenericErrorModel(cContext)
                        mutableResponse.postValue(networkErrorModel)
                    }

                }catch (e:Exception){

                }
            }

        }

    /**
     * Method to handle response.
     *
     * @param jsonResponse
     */
    private fun processResponse(jsonResponse: Any) {
        // The JSON content is never read; receiving any JSON object counts as success and posts
        // 200.
        if (jsonResponse is JSONObject) {
            mutableResponse.postValue(200)
        } else if(jsonResponse is String) {
            if (!TextUtils.isEmpty(jsonResponse)) {
                if ((jsonResponse as Any) == 200) {
                    mutableResponse.postValue(200)
                }
            }
        }
    }
}
