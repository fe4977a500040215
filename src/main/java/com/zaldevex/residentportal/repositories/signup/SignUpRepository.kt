/*
 * Sends the two sign-up calls, the enrollment-settings lookup and the enrollment itself, through
 * HttpVolleyRequest, and reports each outcome by posting to a caller-supplied
 * MutableLiveData<Any>. Both calls share one listener, so observers must check the posted type. It
 * is a NetworkErrorModel for failures, the Int 200 for an empty successful reply, or an
 * EnrollmentSettingsResponseModel for a JSON body. Use the four-argument constructor before either
 * request method, because the action, parameter object and LiveData are lateinit.
 */
package com.zaldevex.residentportal.repositories.signup

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.signup.model.EnrollmentSettingsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

class SignUpRepository : BaseRepository {

    /**
     * Delegates to the context-only constructor and then fills the fields that the request methods
     * and listener read; mContext is assigned again with the same value.
     */
    constructor(cContext: Context, cCustomParamObject: Any, cAction: String, mutableResponse: MutableLiveData<Any>) : this(
        cContext
    ) {
        mContext = cContext
        mAction = cAction
        mCustomParamObject = cCustomParamObject
        this.mutableResponse = mutableResponse
    }

    /**
     * Leaves mAction, mCustomParamObject and mutableResponse unset, so calling a request method on
     * an instance built only this way throws UninitializedPropertyAccessException.
     */
    constructor(cContext: Context) {
        mContext = cContext
    }

    private lateinit var mAction: String
    private lateinit var mCustomParamObject: Any
    private lateinit var mContext: Context


    private lateinit var mutableResponse: MutableLiveData<Any>

    fun requestEnrollmentSettingsApi() {
        // mCustomParamObject must be an Int here or the cast throws ClassCastException. The id
        // goes both into the query and into the JSON body; for example, 42 appends
        // "&property_id=42" to the settings URL.
        val propertyId = "property_id=" + mCustomParamObject as Int
        HttpVolleyRequest(
            mContext,
            buildEnrollmentSettingsRequest(),
            mAction,
            networkResponseListener,
            NetworkApis.getUserActionEnrollSettingApiUrl() + "&" + propertyId
        )
    }

    /**
     * countryCode only selects the URL through NetworkApis; the response lands in the shared
     * listener and is parsed as enrollment settings like any other JSON body.
     */
    fun requestEnrollApi(countryCode: String?) {
        HttpVolleyRequest(
            mContext,
            buildEnrollRequest(),
            mAction,
            networkResponseListener,
            NetworkApis.getUserActionEnrollApiUrl(countryCode)
        )
    }

    private fun buildEnrollmentSettingsRequest(): JSONObject {
        val propertyRequestData = JSONObject()
        if (mCustomParamObject is Int) {
            propertyRequestData.put("property_id", mCustomParamObject as Int)
        }
        return propertyRequestData
    }

    private fun buildEnrollRequest(): JSONObject {
        // The body is the Gson serialization of mCustomParamObject, so that object's field names
        // become the JSON keys sent for enrollment.
        return JSONObject(Gson().toJson(mCustomParamObject))
    }

    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            // A JSONObject is parsed into settings. A ByteArray body is handled as an error page:
            // it is decoded as UTF-8, turned into text by the helper and posted as a
            // NetworkErrorModel with an empty first field and 0. Any other type posts
            // BaseRepository's generic error.
            override fun onSuccess(it: Any) {
                try {

                    if (it is JSONObject) {
                        processResponse(it)
                    } else if (it is ByteArray) {
                        val str = String(it, Charsets.UTF_8)
                        val errorJson: String =
                            CommonUtilityHelper.getStringFromHtmlText(str)
                        printLoge(
                            this,
                            "This is byte array response of sign up API -> $errorJson"
                        )
                        val genericErrorModel = NetworkErrorModel("", 0, errorJson)
                        mutableResponse.postValue(genericErrorModel)
                    } else {
                        val context = mContext
                        if (context != null) {
                            mutableResponse.postValue(getGenericErrorModel(context))
                        }
                    }
                } catch (ex: Exception) {
                    // This catch also receives Gson parse failures from processResponse, since
                    // those are not JSONException and escape its own catch, so a malformed body
                    // still yields the generic error.
                    mutableResponse.postValue(getGenericErrorModel(mContext))
                }
            }
        }

    private fun processResponse(jsonResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val signUpSettingsResponse: EnrollmentSettingsResponseModel =
                gson.fromJson(
                    jsonResponse.toString(),
                    EnrollmentSettingsResponseModel::class.java
                )
            // postValue hands the value to the main thread, so a value posted right after another,
            // before that thread runs, can replace it for observers.
            mutableResponse.postValue(signUpSettingsResponse)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
